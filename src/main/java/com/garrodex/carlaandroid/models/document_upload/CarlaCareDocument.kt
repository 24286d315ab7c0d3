/*
 * One document, described only by its file URL and file type strings.
 */
package com.garrodex.carlaandroid.models.document_upload

data class CarlaCareDocument(
    val fileUrl: String,
    val fileType: String
)
