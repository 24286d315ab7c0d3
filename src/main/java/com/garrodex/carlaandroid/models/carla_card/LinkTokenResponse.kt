/*
 * Carries the single Plaid link token string returned in a response.
 */
package com.garrodex.carlaandroid.models.carla_card

data class LinkTokenResponse(val plaidLinkToken : String)
