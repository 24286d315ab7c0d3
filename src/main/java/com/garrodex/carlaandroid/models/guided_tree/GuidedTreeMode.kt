/*
 * Lists the two guided tree modes, which carry no extra data.
 */
package com.garrodex.carlaandroid.models.guided_tree

enum class GuidedTreeMode {
    POST_CANCEL,
    CARLA_CARE,
}
