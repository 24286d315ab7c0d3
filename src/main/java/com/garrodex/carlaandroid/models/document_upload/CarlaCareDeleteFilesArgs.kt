/*
 * Pairs an email with a list of file URL strings; unlike the contact-us and conversion models, it
 * is not Serializable.
 */
package com.garrodex.carlaandroid.models.document_upload

data class CarlaCareDeleteFilesArgs(
    val email: String,
    val fileUrls: List<String>
)
