/*
 * Display values for a call-center view, with an optional closed flag.
 */
package com.garrodex.carlaandroid.models

data class CallCenterBindingData (val title:String, val subTitle:String, val isClosed:Boolean?, val image:Int, val showCallButton : Boolean)
