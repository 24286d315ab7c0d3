package com.garrodex.carlaandroid.ui.user_credit

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentReferAFriendBinding
import com.garrodex.carlaandroid.databinding.ReferAFriendCardBinding
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.Prefs

/**
 * The refer-a-friend page: loads the referral text of the first verified email and shares it.
 * Reached from user credit and from email verification, which verifies that email first.
 */
class ReferAFriendFragment : Fragment() {
    private val viewModel: UserCreditViewModel by viewModels()
    private val fbAnalytics by lazy { Firebase.analytics }
    private lateinit var binding: FragmentReferAFriendBinding
    private lateinit var cardBinding: ReferAFriendCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReferAFriendBinding.inflate(inflater, container, false)
        cardBinding = ReferAFriendCardBinding.inflate(inflater, binding.root as ViewGroup, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.referralTextResponseBody.observe(viewLifecycleOwner) { referral ->
            // An empty answer leaves the card without text and without a share action.
            if (referral == null || referral.content.isNullOrEmpty()) return@observe
            val creditAmount = CurrencyUtils.localizedTinderPrice(referral.creditAmount)
            cardBinding.referFriendTitle.text = getString(R.string.referral_text, creditAmount, creditAmount)
            cardBinding.referFriendSubtitle.text =
                getString(R.string.refer_subTitle_with_amount, referral.code, creditAmount)
            cardBinding.referFriendButton.setOnClickListener {
                fbAnalytics.logEvent("ReferAFriendShareClicked", null)
                startActivity(Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, referral.content)
                    type = "text/plain"
                })
            }
        }
        viewModel.referralReceiveFail.observe(viewLifecycleOwner) { failed ->
            if (failed == true) DialogManager.warningSnackbar(binding.root, getString(R.string.something_went_wrong))
        }
        Prefs(requireContext()).verifiedReservations.emails.firstOrNull()?.let { viewModel.getCredit(it) }
    }
}
