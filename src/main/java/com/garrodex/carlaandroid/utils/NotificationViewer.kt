/*
 * Subclass of c0 whose a(z0) hands the incoming z0 to a NotificationCustomizer and stores that
 * customizer on a c0.a() object. The customizer's a(j) works out a NotificationType from a URI
 * taken from the notification. For the listed types it copies the first j entry's j_3 text into
 * the notification and into the builder's B bundle under "uri". It then sets sound, D, l and a
 * light pattern on the builder on every path and returns that same builder.
 */
package com.garrodex.carlaandroid.utils

import android.annotation.SuppressLint
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.garrodex.carlaandroid.models.NotificationType
import i.l.c0
import i.l.w0
import i.l.z0
import q.a.b.b.a
import r.i.e.j
import r.i.e.k
import v.b.b

class NotificationViewer :c0() {
    class NotificationCustomizer(private val notification:z0) : k {
        override fun a(builder: j): j {
            var uri: Uri? = null
            try {
                // An empty f list or an unparsable value throws here; the catch leaves uri null,
                // so the type stays OTHER.
                val urlString = notification.a.f[0].b
                uri = Uri.parse(urlString)
            } catch (e:Exception) {
            }
            var notificationType = NotificationType.OTHER

            if(uri != null)
            {
                try {
                    // Matches the second path segment against each value, so "/a/b" compares "b";
                    // a path with fewer than two segments throws, and the catch below handles it.
                    notificationType =
                            NotificationType.values().firstOrNull { s -> s.value == uri.pathSegments[1] }
                                    ?: NotificationType.OTHER
                }
                catch (e: Exception)
                {
                    // Records the URI and the exception through b; notificationType keeps OTHER.
                    b.a().a("uri", uri.toString())
                    b.a().a("Exception", e)
                    b.a().a("Exception Details", Log.getStackTraceString(e))
                    b.a("NotificationType Parsing Error")
                    b.a().a()
                }
            }
            when (notificationType)
            {
                // Needs both b_3 and f to be non-empty, since index 0 is read from each.
                NotificationType.MESSAGE,NotificationType.FEEDBACK,NotificationType.PAYSLIP, NotificationType.PROFILE_PROOFS,NotificationType.OTHER -> if (builder.b_3.isNotEmpty() && notification.a.f.isNotEmpty()) {
                    val title = builder.b_3[0].j_3
                    notification.a.f[0].a = title.toString()
                    val bundleData = a.a(Pair("uri", title))
                    // Merges the extras into an existing B, or creates B from them when it is
                    // null.
                    builder.B?.putAll(bundleData) ?: run { builder.B = Bundle(bundleData) }

                    if(notificationType == NotificationType.FEEDBACK) {
                        builder.b_3[0].j_3 = "Yes"           // Feedback specific buttons.
                        builder.b_3[1].j_3 = "No"
                    }
                }
                else -> {}
            }

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            builder.D = 1
            builder.l = 2
            builder.a(defaultSoundUri)
            builder.a(android.graphics.Color.GREEN, 2000, 2000) // Green light, 2 seconds on and 2 seconds off
            return builder
        }
    }
    @SuppressLint("RestrictedApi")
    override fun a(notification: z0): Boolean {
        val receivedExtender = c0.a()
        receivedExtender.a = NotificationCustomizer(notification)
        // Only the first call, while x is null, builds x; later calls reuse it.
        if (x == null) {
            val current = X1
            if (current != null) {
                val id = current.b
                if (id != null) {
                    receivedExtender.b = id
                }
            }

            x = w0()
            val mBuilder = c()
            mBuilder.l = receivedExtender
            x?.let {
                it.a = i.j.a.a.k.f.b.a(mBuilder)
            }
        }

        return true
    }
}
