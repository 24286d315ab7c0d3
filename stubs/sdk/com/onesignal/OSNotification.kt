// Stand-in for a received OneSignal push (com.onesignal.OSNotification): title, body, custom data, buttons.
package com.onesignal

import org.json.JSONObject
import java.io.Serializable

/**
 * Keeps only four of the SDK's notification fields.
 */
class OSNotification(
    val title: String?,
    val body: String,
    val additionalData: JSONObject = JSONObject(),
    val actionButtons: List<ActionButton>? = null,
) {
    /** A button of the push; kept plain because the app stores it with Gson. */
    data class ActionButton(
        val id: String? = null,
        val text: String? = null,
        val icon: String? = null,
    ) : Serializable
}
