package com.garrodex.carlaandroid.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.garrodex.carlaandroid.services.ApiClient
import java.io.File
import java.util.zip.ZipInputStream
import kotlin.concurrent.thread

/**
 * Keeps the backend's icon set on disk. The set is a zip of "<iconName>.png" files; it is
 * unpacked into files/icons/<version>/, and files/icons/version names the set in use, which is
 * sent to the backend so that texts name only icons the app has.
 */
object IconManager {
    private const val ICON_DIR = "icons"
    private const val VERSION_FILE = "version"

    private var iconDir: File? = null

    /**
     * Checks the latest icon set in the background and downloads it when its version differs from
     * the one on disk. Failures leave the current set in place.
     */
    fun initialize(filesDir: File) {
        val dir = File(filesDir, ICON_DIR)
        iconDir = dir
        thread(name = "IconManager") {
            try {
                val iconSet = ApiClient.latestIconSetService.latestIconSet().execute().body()
                    ?: return@thread
                if (iconSet.version == getCurrentVersion()) return@thread
                val body = ApiClient.latestIconFileService.downloadFileWithFixedUrl(iconSet.url)
                    .execute().body() ?: return@thread
                val versionDir = File(dir, iconSet.version)
                versionDir.mkdirs()
                ZipInputStream(body.byteStream()).use { zip ->
                    var entry = zip.nextEntry
                    while (entry != null) {
                        if (!entry.isDirectory) {
                            // Only the file name is kept, so an entry cannot write outside the
                            // version directory.
                            File(versionDir, File(entry.name).name).outputStream().use { zip.copyTo(it) }
                        }
                        entry = zip.nextEntry
                    }
                }
                // Written last, so a set only counts once it is fully unpacked.
                File(dir, VERSION_FILE).writeText(iconSet.version)
            } catch (e: Exception) {
                SentryLogger.logError("Icon set update failed", e)
            }
        }
    }

    /**
     * The version of the icon set on disk, or null before one has been downloaded.
     */
    fun getCurrentVersion(): String? {
        val versionFile = File(iconDir ?: return null, VERSION_FILE)
        return if (versionFile.exists()) versionFile.readText().trim().ifEmpty { null } else null
    }

    /**
     * The icon of that name from the current set, or null when there is none.
     */
    fun getIcon(iconName: String): Bitmap? {
        val version = getCurrentVersion() ?: return null
        val file = File(File(iconDir, version), "$iconName.png")
        return if (file.exists()) BitmapFactory.decodeFile(file.path) else null
    }
}
