/*
 * Exposes three existing car filters under the names the card screen's prefetch code uses, so no
 * filtering logic of its own lives here.
 */
package com.garrodex.carlaandroid.ui.activities

/**
 * The car filters the card screen prefetches with: quotes go to cars that show insurance and need
 * no modification, modifications to the cars that need one.
 */
internal object PrefetchFunc {
    val onlyNoModifications = noModificationFilter
    val stdOnly = insuranceShownFilter
    val onlyModificationsStd = modificationFilter
}
