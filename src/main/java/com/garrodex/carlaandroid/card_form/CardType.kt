/*
 * Classifies a card number by its leading digits and checks it. forCardNumber picks the network,
 * and validate then requires that network's length range, digits only, its prefix and a correct
 * Luhn check digit. Each type also carries the security-code length and gap positions that the
 * form fields read.
 */
package com.garrodex.carlaandroid.card_form

import com.garrodex.carlaandroid.R

/**
 * Card networks told apart by the number's leading digits. UNKNOWN takes any other number of 12
 * to 19 digits. Numbers are digits only; the gaps are drawn by SpaceSpan at spaceIndices.
 */
enum class CardType(
    private val prefix: Regex,
    val frontResource: Int,
    val minCardLength: Int,
    val maxCardLength: Int,
    val securityCodeLength: Int,
    val spaceIndices: IntArray
) {
    VISA(Regex("^4\\d*"), R.drawable.card_unknown, 16, 16, 3, intArrayOf(4, 8, 12)),
    MASTERCARD(
        Regex("^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)\\d*"),
        R.drawable.card_unknown, 16, 16, 3, intArrayOf(4, 8, 12)
    ),
    UNKNOWN(Regex("\\d*"), R.drawable.card_unknown, 12, 19, 3, intArrayOf(4, 8, 12, 16));

    /** True for a number of this type's length whose Luhn check digit is right. */
    fun validate(cardNumber: String): Boolean {
        // Length is tested first, so a 13-digit number starting with 4 fails for VISA here and
        // Luhn never runs.
        if (cardNumber.length !in minCardLength..maxCardLength) return false
        if (!cardNumber.all { it.isDigit() } || !prefix.matches(cardNumber)) return false
        return isLuhnValid(cardNumber)
    }

    companion object {
        /** The first type whose prefix the number starts with; UNKNOWN when none does. */
        fun forCardNumber(cardNumber: String): CardType {
            // UNKNOWN is skipped in the search because its pattern matches any digit string, even
            // an empty one. "51" gives MASTERCARD, but "5" alone matches no network yet and gives
            // UNKNOWN.
            return values().firstOrNull { it != UNKNOWN && it.prefix.matches(cardNumber) } ?: UNKNOWN
        }

        private fun isLuhnValid(cardNumber: String): Boolean {
            // From the right, every second digit is doubled (minus 9 when above 9); the sum must
            // end in 0.
            var sum = 0
            cardNumber.reversed().forEachIndexed { index, char ->
                var digit = char - '0'
                // Example: "18" reversed is "81". Index 0 adds 8 and index 1 doubles 1 to 2, so
                // the sum is 10 and the number passes.
                if (index % 2 == 1) {
                    digit *= 2
                    if (digit > 9) digit -= 9
                }
                sum += digit
            }
            return sum % 10 == 0
        }
    }
}
