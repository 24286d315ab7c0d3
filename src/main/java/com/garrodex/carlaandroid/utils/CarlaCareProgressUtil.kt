/*
 * Maps a fractional progress value, expected in 0 to 1, to a progress-indicator drawable and
 * returns it with the caller's text, unchanged, in a ProgressDetails. The single method tests
 * closed ranges in order and returns on the first match.
 */
package com.garrodex.carlaandroid.utils

import com.garrodex.carlaandroid.R

object CarlaCareProgressUtil {
    fun determineCorrespondingImageRes(progress: Double, progressText: String): ProgressDetails {
        // Ranges are closed and tested top to bottom, so a boundary value goes to the earlier
        // branch: 0.1 matches 0.0..0.1 and yields ic_progress_10, not the 20 image.
        return when (progress) {
            in 0.0..0.1 -> {
                ProgressDetails(R.drawable.ic_progress_10, progressText)
            }
            in 0.1..0.2 -> {
                ProgressDetails(R.drawable.ic_progress_indicator_20, progressText)
            }
            in 0.21..0.3 -> {
                ProgressDetails(R.drawable.ic_progress_indicator_30, progressText)
            }
            in 0.31..0.4 -> {
                ProgressDetails(R.drawable.ic_progress_indicator_40, progressText)
            }
            in 0.41..0.5 -> {
                ProgressDetails(R.drawable.ic_progress_indicator_50, progressText)
            }
            in 0.51..0.6 -> {
                ProgressDetails(R.drawable.ic_progress_indicator_50, progressText)
            }
            in 0.61..0.7 -> {
                ProgressDetails(R.drawable.ic_progress_indicator_70, progressText)
            }
            in 0.71..0.8 -> {
                ProgressDetails(R.drawable.ic_progress_indicator_70, progressText)
            }
            in 0.81..0.9 -> {
                ProgressDetails(R.drawable.ic_progress_indicator_90, progressText)
            }
            in 0.91..1.0 -> {
                ProgressDetails(R.drawable.ic_progress_indicator_finish, progressText)
            }
            else -> {
                ProgressDetails(R.drawable.ic_progress_indicator_finish, progressText)
            }
        }
    }
}
