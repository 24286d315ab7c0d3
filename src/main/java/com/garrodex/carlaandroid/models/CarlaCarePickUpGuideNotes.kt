/*
 * Serializable pick-up guide note pairing an image URL with its text content.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class CarlaCarePickUpGuideNotes (val noticeImageUrl:String, val noticeContent:String):Serializable
