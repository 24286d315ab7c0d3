/*
 * Same shape as MapDoubleClickListener, but a separate type, so implementing one does not
 * implement the other.
 */
package com.garrodex.carlaandroid.ui.activities

interface MapDoubleClickListenerNearMe {

    fun onMapDoubleClickListener()

}
