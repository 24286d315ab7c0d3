/*
 * Lists the accepted file kinds, each with the MIME types it allows.
 */
package com.garrodex.carlaandroid.models.post_cancel

enum class FileType(val validMimes: List<String>) {
  Image(listOf("image/*", "image/jpeg", "image/png")),
  Pdf( listOf("application/pdf" ))
}
