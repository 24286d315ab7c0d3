/*
 * Reads a Uri's mime type, display name and byte size, and turns them into the app's FileSize and
 * FileType models. Uris with the "file" scheme are read from their path. Other Uris are queried
 * through the ContentResolver using the OpenableColumns. A missing column, an empty cursor or a
 * null query result falls back to "" or 0L.
 */
package com.garrodex.carlaandroid.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.garrodex.carlaandroid.models.post_cancel.ByteType
import com.garrodex.carlaandroid.models.post_cancel.FileSize
import com.garrodex.carlaandroid.models.post_cancel.FileType
import java.io.File
import java.util.Locale

object FileUtils {
    fun mimeType(uri: Uri, context: Context): String? {
      return  if (uri.scheme == ContentResolver.SCHEME_CONTENT){
          context.contentResolver.getType(uri)
        }else{
            val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.ENGLISH))
        }
    }


    fun getFileName(uri: Uri, context: Context): String {
      return  if (uri.scheme == "file") {
            uri.lastPathSegment ?: ""
        } else {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val col = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // A column index below zero means the provider does not supply the column.
                if (col < 0 || !cursor.moveToFirst()) return@use null
                cursor.getString(col)
            } ?: ""
        }
    }

    fun getFileSize(uri: Uri, context: Context): Long {
        return if (uri.scheme=="file"){
           // File.length() returns 0 for a file that does not exist.
           uri.path?.run { File(this).length() } ?:0L
        }else{
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                val col= cursor.getColumnIndex(OpenableColumns.SIZE)
                if (col < 0 || !cursor.moveToFirst()) return@use null
                cursor.getLong(col)
            }?:0L
        }
    }

    fun toFileSizeObj(uri: Uri, context: Context):FileSize{
        // Decimal units are used, with integer division first: 2,500,000 bytes gives 2500 KB and
        // then 2.5 MB, while 800,500 bytes gives 800 KB. Exactly 1000 KB stays in kilobytes.
        val kilobytes = getFileSize(uri, context) / 1000
        return if (kilobytes > 1000L){
             FileSize(kilobytes / 1000.0, ByteType.Megabytes)
        }else{
            FileSize(kilobytes.toDouble(),ByteType.Kilobytes)
        }
    }

    private fun Uri.getMimeType(context:Context):String{
        val mimeType = if (ContentResolver.SCHEME_CONTENT == this.scheme){
            val cr = context.contentResolver
            cr.getType(this)
        }else{
            MimeTypeMap.getFileExtensionFromUrl(this.toString())?.run {
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(lowercase(Locale.ENGLISH))
            }
        }
        // A null type becomes "", which matches only a FileType that lists "" among its
        // validMimes.
        return mimeType?:""
    }

    /**
     * The first FileType in declaration order whose validMimes contains the type wins, and Image
     * is the fallback when none match.
     */
    fun toFileType(uri: Uri, context: Context):FileType{
        return FileType
            .values()
            .firstOrNull { uri.getMimeType(context) in it.validMimes }
            ?:FileType.Image
    }


}
