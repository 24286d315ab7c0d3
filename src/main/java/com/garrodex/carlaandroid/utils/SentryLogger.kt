package com.garrodex.carlaandroid.utils

import android.util.Log
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.protocol.User

/**
 * Helper class used for sending logs to Sentry
 */
object SentryLogger {

	private var userName: String? = null
	var email: String? = null
	var deviceId: String? = null

	/**
	 * Send a log to Sentry with optional a throwable, sentry level and extra parameters
	 * @param message The message to include in the log
	 * @param throwable The throwable that caused the error
	 * @param level Sentry level to include in the log
	 * @param extras Extra parameters to include in the log
	 */
	fun logError(message: String, throwable: Throwable? = null, level: SentryLevel = SentryLevel.INFO, extras: Map<String, Any?>? = null) {
		// The user is rebuilt on every call, so the current email, user name and device id are
		// sent.
		val user = User()
		user.email = email
		user.username = userName
		user.id = deviceId
		// Extras are set on the global scope and stay attached to later events too. Values are
		// JSON-encoded so any type can be sent.
		extras?.forEach { (key, value) ->
			Sentry.setExtra(key, Serializer.gson.toJson(value))
		}

		throwable?.let {
			Sentry.setExtra("Exception", it.javaClass.simpleName)
			Sentry.setExtra("Exception Details", Log.getStackTraceString(it))
		}

		Sentry.setUser(user)
		Sentry.captureMessage(message, level)
		// Breadcrumbs are cleared after capture so the next log starts without them.
		Sentry.clearBreadcrumbs()
	}
}
