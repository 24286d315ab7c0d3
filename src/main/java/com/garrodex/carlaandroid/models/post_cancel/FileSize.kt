/*
 * Pairs a numeric size with its unit and formats it for display.
 */
package com.garrodex.carlaandroid.models.post_cancel

import java.io.Serializable
import kotlin.math.roundToInt

data class FileSize(val size: Double, val byteType: ByteType): Serializable {
  /**
   * Kilobytes round to a whole number, while megabytes keep one decimal: 2.46 megabytes shows as
   * 2.5 plus the unit symbol.
   */
  val displayString get() = when (byteType) {
    ByteType.Kilobytes -> "${size.roundToInt()} ${byteType.symbol}"
    ByteType.Megabytes -> "${"%.1f".format(size)} ${byteType.symbol}"
  }
}
