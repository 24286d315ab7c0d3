/*
 * The fields of CarlaCareDocument plus a fileName, with all three strings non-null.
 */
package com.garrodex.carlaandroid.models.document_upload

data class CarlaCareDocumentWithName(
    val fileUrl:String,
    val fileType:String,
    val fileName:String
)
