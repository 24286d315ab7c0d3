/*
 * Holds an account id and a name that may be null.
 */
package com.garrodex.carlaandroid.models.carla_card

data class AccountResponse (val accountId : String, val accountNameAndSurname : String?)
