/*
 * Serializable wrapper holding one CarlaPlusStatus for a Carla Plus case.
 */
package com.garrodex.carlaandroid.models

import java.io.Serializable

data class CarlaPlusCases(val status: CarlaPlusStatus) : Serializable
