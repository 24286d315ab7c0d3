/*
 * A single-method callback interface named for map double clicks.
 */
package com.garrodex.carlaandroid.ui.activities

interface MapDoubleClickListener {

    fun onMapDoubleClickListener()

}
