/*
 * The three stages that SupportProgress.status can hold when it is not null.
 */
package com.garrodex.carlaandroid.models.contact_us

enum class SupportStatus{
    RECEIVED,REVIEWING,SOLVED
}
