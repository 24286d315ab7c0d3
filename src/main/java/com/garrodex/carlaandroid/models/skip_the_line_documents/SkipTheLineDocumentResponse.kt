/*
 * Serializable response pairing an email with its documents; the list may be null, not just empty,
 * so callers must check.
 */
package com.garrodex.carlaandroid.models.skip_the_line_documents

import java.io.Serializable

data class SkipTheLineDocumentResponse(
    val email: String,
    val documents: List<SkipTheLineDocument>?
) : Serializable
