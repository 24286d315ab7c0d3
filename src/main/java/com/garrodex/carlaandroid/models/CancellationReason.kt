/*
 * Lists cancellation reasons; each constant carries a fixed string in reason that differs from the
 * constant's own name.
 */
package com.garrodex.carlaandroid.models

enum class CancellationReason (val reason:String) {
    CONFIRMATION_NUMBER_F("CancelledConfirmationNumber"),
    BETTER_DEAL_F("CancelledForBetterDeal"),
    CREDIT_CARD_F("CancelledCreditCard"),
    MISSING_DOCUMENTS_F("CancelledMissingDocuments"),
    DEPOSIT_F("CancelledDeposit"),
    OTHER_F("CancelledForOtherReason")
}
