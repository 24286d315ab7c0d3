/*
 * Groups the texts for transferring money to a card, each defaulting to fixed English copy.
 */
package com.garrodex.carlaandroid.models.user_credit

/**
 * A no-argument call yields every default; named arguments replace single texts.
 */
data class TransferMoneyInfo(
    val title: String = "Transfer Money to \nCarla Card",
    val subTitle: String = "Please select an amount to load into your Carla Credit Card. \n\nPay for your rental expenses at the counter, and cover deposit using your Carla credit card. \n\nIt will take up to 3 days for the money to be transferred to your card. You will be notified via email.",
    val enterAmountTitle: String = "Enter amount (USD)",
    val amountHint: String = "Enter Amount",
    val transferButton: String = "ACH Transfer"
)
