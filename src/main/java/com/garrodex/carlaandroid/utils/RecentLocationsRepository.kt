/*
 * Keeps, per location mode, a short most-recent-first list of locations, held in memory and
 * written back to Prefs on every add. Callers get one process-wide instance through shared, whose
 * implementation loads both lists from Prefs once when built and then serves reads from memory.
 */
package com.garrodex.carlaandroid.utils

import com.garrodex.carlaandroid.models.Location
import com.garrodex.carlaandroid.models.LocationMode

/**
 * Repository for keeping the last locations that the user selected in a search for each pickup and dropoff category
 */
interface RecentLocationsRepository {

	fun getRecentLocations(mode: LocationMode): List<Location>

	fun addToRecentLocations(location: Location, mode: LocationMode)

	companion object {
		private var shared: RecentLocationsRepository? = null

		// Later calls return the first instance built and ignore the prefs they pass.
		fun shared(prefs: Prefs): RecentLocationsRepository {
			val shared = this.shared
			if (shared != null) return shared
			val newShared = RecentLocationsRepositoryImpl(prefs)
			this.shared = newShared
			return newShared
		}
	}

	private class RecentLocationsRepositoryImpl(private val prefs: Prefs) : RecentLocationsRepository {

		private var recentPickupLocations = prefs.recentPickupLocations.toMutableList()
		private var recentDropOffLocations = prefs.recentDropOffLocations.toMutableList()

		override fun getRecentLocations(mode: LocationMode): List<Location> = when (mode) {
			LocationMode.Pickup -> recentPickupLocations
			LocationMode.DropOff -> recentDropOffLocations
		}

		override fun addToRecentLocations(location: Location, mode: LocationMode) = when (mode) {
			LocationMode.Pickup -> {
				recentPickupLocations.add(0, location)
				// Keeps the first copy of each id, so re-adding a location moves it to the front:
				// [A, B] plus B gives [B, A, B], then [B, A]; [A, B] plus C gives [C, A].
				recentPickupLocations = recentPickupLocations.distinctBy { it.id }.take(2).toMutableList()
				prefs.recentPickupLocations = recentPickupLocations
			}
			LocationMode.DropOff -> {
				recentDropOffLocations.add(0, location)
				recentDropOffLocations = recentDropOffLocations.distinctBy { it.id }.take(2).toMutableList()
				prefs.recentDropOffLocations = recentDropOffLocations
			}
		}
	}
}
