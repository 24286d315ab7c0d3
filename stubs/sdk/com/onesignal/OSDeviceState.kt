// Stand-in for OneSignal's device state (com.onesignal.OSDeviceState): the device's user (player) id.
package com.onesignal

/**
 * Carries only the user id, without the SDK's push token and subscription flags.
 */
class OSDeviceState(val userId: String?)
