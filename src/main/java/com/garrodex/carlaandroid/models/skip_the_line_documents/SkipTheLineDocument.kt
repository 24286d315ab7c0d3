/*
 * Serializable link between a reservation id and the URL of a document file.
 */
package com.garrodex.carlaandroid.models.skip_the_line_documents

import java.io.Serializable

data class SkipTheLineDocument(
    val reservationId: Long,
    val fileUrl: String
) : Serializable
