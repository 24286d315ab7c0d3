/*
 * Describes one page of a question flow: its question id, page type, display texts, options, form
 * fields, image, progress and whether it ends the flow.
 */
package com.garrodex.carlaandroid.models.post_cancel

import com.garrodex.carlaandroid.models.PriceBreakdown
import java.io.Serializable

/**
 * Nullable fields may be absent; Serializable allows Java serialization.
 */
data class PCParams(
    val questionId: String,
    val type: PCPageType,
    val header: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val options: List<CancellationOption>,
    val formFields: List<FormField>,
    val refundText: String?,
    val mandatory: Boolean?,
    val infoBags: List<InfoBag>,
    val imageUrl: String,
    val endNode: Boolean,
    val showReferral: Boolean?,
    val progress: Double,
    val priceBreakdown: PriceBreakdown?,
    val progressText: String
) : Serializable
