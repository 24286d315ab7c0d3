/*
 * Computes MD5 digests and HMAC-SHA512 values keyed by hashKey, using the strings' default-charset
 * bytes, and returns them as lowercase hex.
 */
package com.garrodex.carlaandroid.utils

import java.security.MessageDigest
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HashUtils {
    fun String.toMD5(): String {
        val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
        return bytes.toHex()
    }
    private fun ByteArray.toHex() : String {
        // "%02x" keeps the leading zero, so each byte becomes two characters: 32 for MD5 and 128
        // for SHA-512.
        return joinToString("") { "%02x".format(it) }
    }

    fun hashWithSHA512(password: String, hashKey: String) :String{
        val hmac512 = Mac.getInstance("HmacSHA512")
        val secretKey = SecretKeySpec(hashKey.toByteArray(), "HmacSHA512")
        hmac512.init(secretKey)
        return hmac512.doFinal(password.toByteArray()).toHex()
    }
}
