/*
 * Lists the two page modes, Apply and Form, with no further data.
 */
package com.garrodex.carlaandroid.models.carla_card

enum class CarlaCardPageMode {
    Apply,
    Form
}
