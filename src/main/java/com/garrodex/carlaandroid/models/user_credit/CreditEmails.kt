/*
 * Wraps a list of email strings as a single immutable value.
 */
package com.garrodex.carlaandroid.models.user_credit

data class CreditEmails(
    val emails: List<String>
)
