// Stand-in for Plaid Link's activity-result contract (com.plaid.link.OpenPlaidLink): no Plaid screen here.
package com.plaid.link

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.plaid.link.result.LinkAccount
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult
import com.plaid.link.result.LinkSuccess
import com.plaid.link.result.LinkSuccessMetadata

/**
 * The launch intent (action [ACTION_OPEN], the link token under [EXTRA_LINK_TOKEN]) goes to no
 * screen here; a test answers it (e.g. Robolectric's receiveResult). RESULT_OK gives a LinkSuccess
 * whose public token and account id come from the link token launched; any other result a LinkExit.
 */
class OpenPlaidLink : ActivityResultContract<LinkTokenConfiguration, LinkResult>() {

    private var launchedToken: String? = null

    override fun createIntent(context: Context, input: LinkTokenConfiguration): Intent {
        launchedToken = input.token
        return Intent(ACTION_OPEN).setPackage(context.packageName).putExtra(EXTRA_LINK_TOKEN, input.token)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): LinkResult {
        val token = intent?.getStringExtra(EXTRA_LINK_TOKEN) ?: launchedToken
        if (resultCode != Activity.RESULT_OK || token == null) return LinkExit()
        return LinkSuccess("public-$token", LinkSuccessMetadata(listOf(LinkAccount("account-$token"))))
    }

    companion object {
        const val ACTION_OPEN = "com.plaid.link.OPEN"
        const val EXTRA_LINK_TOKEN = "link_token"
    }
}
