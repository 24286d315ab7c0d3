/*
 * Wraps one area id string as a Parcelable, with the Parcel code generated by @Parcelize.
 */
package com.garrodex.carlaandroid.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AreaIdContainer(val areaId: String) : Parcelable
