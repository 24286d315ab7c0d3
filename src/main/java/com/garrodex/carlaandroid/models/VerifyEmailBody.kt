/*
 * Pairs an email with a verification code in an immutable value.
 */
package com.garrodex.carlaandroid.models

data class VerifyEmailBody(val email: String, val verificationCode: String)
