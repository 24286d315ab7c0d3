/*
 * Ties each document type to its serialized name and its drawable icon, and getResId delegates to
 * resourceId, so both return the same id.
 */
package com.garrodex.carlaandroid.models

import com.google.gson.annotations.SerializedName
import com.garrodex.carlaandroid.R

/**
 * Document types enum.
 */
enum class DocumentType {

    /**
     * Gson maps the JSON string "License" to LICENSE and back.
     */
    @SerializedName("License")
    LICENSE,

    @SerializedName("Bill")
    BILL,

    @SerializedName("Ticket")
    TICKET,

    @SerializedName("Card")
    CARD,

    @SerializedName("Insurance")
    INSURANCE,

    @SerializedName("Other")
    OTHER;

    companion object {

        @JvmStatic
        fun resourceId(type: DocumentType) = when (type) {
            LICENSE -> R.drawable.document_license
            BILL -> R.drawable.document_bill
            TICKET -> R.drawable.document_ticket
            CARD -> R.drawable.document_card
            INSURANCE -> R.drawable.document_insurance
            OTHER -> R.drawable.document_other
        }

        @JvmStatic
        fun getResId(documentType: DocumentType): Int = resourceId(documentType)
    }
}
