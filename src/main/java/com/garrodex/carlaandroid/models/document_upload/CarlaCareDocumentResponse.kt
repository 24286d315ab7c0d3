/*
 * Wraps a nullable list of CarlaCareDocument, so callers must handle null separately from an empty
 * list.
 */
package com.garrodex.carlaandroid.models.document_upload

data class CarlaCareDocumentResponse(
    val documents: List<CarlaCareDocument>?
)
