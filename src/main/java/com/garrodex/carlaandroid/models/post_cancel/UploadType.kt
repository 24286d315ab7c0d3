/*
 * The two kinds of document that an upload can be tagged with.
 */
package com.garrodex.carlaandroid.models.post_cancel

enum class UploadType {
    SignedDocument,
    SupportingDocument
}
