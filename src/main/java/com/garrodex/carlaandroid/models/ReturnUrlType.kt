/*
 * Two-valued enum naming the kind of a return URL: Ok or Fail.
 */
package com.garrodex.carlaandroid.models

enum class ReturnUrlType {
    Ok,
    Fail
}
