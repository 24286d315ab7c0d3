/*
 * Same shape as CarlaCareDocumentResponse, but each element is a CarlaCareDocumentWithName.
 */
package com.garrodex.carlaandroid.models.document_upload

data class CarlaCareDocumentResponseWithName(
    val documents:List<CarlaCareDocumentWithName>?
)
