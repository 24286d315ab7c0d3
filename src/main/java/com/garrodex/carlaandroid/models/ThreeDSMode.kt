/*
 * Names the two 3-D Secure flow kinds: authentication or payment.
 */
package com.garrodex.carlaandroid.models

enum class ThreeDSMode {
    Authentication, Payment
}
