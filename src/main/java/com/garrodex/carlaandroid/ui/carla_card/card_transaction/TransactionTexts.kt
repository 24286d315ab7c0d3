/*
 * Supplies the copy for the top-up screens as HTML rendered to Spanned. Two builders pair a plain
 * title with a formatted body, and the third returns only the body.
 */
package com.garrodex.carlaandroid.ui.carla_card.card_transaction

import android.text.Html
import android.text.Spanned

/**
 * Static copy for the top-up screens; texts are built on each call.
 */
class TransactionTexts {

    companion object {
        /**
         * Flag 0 is the legacy HTML mode, in which each br tag becomes a line break.
         */
        fun getFirstInfoTexts() = Pair(
            "Add Funds To Your",
            Html.fromHtml("Pay for your rental expenses at the counter, and cover deposit using your credit card." +
                    "<br/><br/>" +
                    "Please enter an amount to add to your Carla Card from your bank account.<br/><br/>" +
                    "It might take up to 5 days for the money to be transferred to your card. You will be notified via email.",
                0
            )
        )

        /**
         * The inline colour style on the span is rendered, so the waiting period stands out in the
         * text.
         */
        fun getSuccessFirstTopUpContentTexts() = Pair(
            "Congratz on your first top-up to your",
            Html.fromHtml("You can start to use your Carla Card after your transfer is processed." + "<br/><br/>" +
                    "It might take up to <span style=\"color:#ff7d0e;\">5 business days</span> for the money to show up in your card balance." + "<br/><br/>" +
                    "You will be notifed via email.",
                0
            )
        )

        /**
         * Returns a single Spanned because this screen needs no separate title.
         */
        fun getSuccessTopUpContentTexts(): Spanned =
            Html.fromHtml("Your transfer is being processed. It might take up to <span style=\"color:#ff7d0e;\">5 business days</span>. We will notify you via email!", 0)
    }
}
