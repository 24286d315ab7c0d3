/*
 * Holds a picked file's Uri together with its name, display size, type and raw byte count, as a
 * Serializable data class.
 */
package com.garrodex.carlaandroid.models.post_cancel

import android.content.Context
import android.net.Uri
import com.garrodex.carlaandroid.utils.FileUtils
import java.io.Serializable

data class FileInfo(
        val uri: Uri,
        val fileName: String,
        val fileSize: FileSize,
        val fileType: FileType,
        val originalFileSize: Long
) : Serializable {
  /**
   * Fills every field by passing the same Uri and Context to FileUtils, so each lookup runs once,
   * at construction.
   */
  constructor(
      uri: Uri,
      context: Context
  ): this(
      uri = uri,
      fileName = FileUtils.getFileName(uri, context),
      fileSize = FileUtils.toFileSizeObj(uri, context),
      fileType = FileUtils.toFileType(uri, context),
      originalFileSize = FileUtils.getFileSize(uri, context)
  )
}
