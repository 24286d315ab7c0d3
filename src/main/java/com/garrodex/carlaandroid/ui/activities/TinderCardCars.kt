/*
 * Yields the stored search response's cars, or an empty list.
 */
package com.garrodex.carlaandroid.ui.activities

internal val carsList = {
            TinderCardActivity.carSearchResponse?.cars ?: listOf()
}
