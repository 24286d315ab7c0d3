/*
 * Shows an upgrade offer for a car rental from the navigation arguments and fills the price and
 * wording text from them. When the view model reports a rebooking result, it pops a success
 * dialog. onCreateView binds the layout to the view model, fills the static text through setViews
 * and then registers the observer. The view model's factory is built from the same args, so the
 * screen and the view model read the same offer. The upgrade type string picks one of three sets
 * of label, background colour and button text.
 */
package com.garrodex.carlaandroid.ui.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CustomAlertBinding
import com.garrodex.carlaandroid.databinding.FragmentUpgradeDetailsBinding
import com.garrodex.carlaandroid.models.CustomAlertFields
import com.garrodex.carlaandroid.ui.UpgradeDetailsViewModelFactory
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.DialogManager

class UpgradeDetailsFragment : Fragment() {

    private lateinit var binding: FragmentUpgradeDetailsBinding
    private val args: UpgradeDetailsFragmentArgs by navArgs()
    /**
     * The factory is created lazily on first access, so args must already be readable by then;
     * first access is inside onCreateView.
     */
    private val viewModel: UpgradeDetailsViewModel by viewModels {
        UpgradeDetailsViewModelFactory(args)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpgradeDetailsBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        // Giving the binding a lifecycle owner lets layout expressions that read LiveData on vm
        // refresh themselves.
        binding.lifecycleOwner = this
        setViews()
        setObserver()
        activity?.let { CarlaUtils.changeNavigationBarColor(it, R.color.white) }
        return binding.root
    }

    private fun setObserver(){
        viewModel.rebookResponse.observe(viewLifecycleOwner){
            // A null value means no rebook response is present, so no dialog is built for it.
            if (it==null)
                return@observe
            val field = CustomAlertFields(
                R.drawable.icon_success, title = getString(
                    R.string.upgrade_succcess
                ), subtitle = null, positiveButtonText = getString(android.R.string.ok), negativeButtonText = null)
            // The alert layout is inflated without a parent, so the dialog holds the only
            // reference to its root view.
            val alertBinding = CustomAlertBinding.inflate(layoutInflater)
            val dialog = AlertDialog.Builder(requireContext())
                .setView(alertBinding.root)
                .create()
            dialog.setCancelable(true)
            // The window can be null, so the DialogManager styling is applied only when a window
            // exists.
            dialog.window?.let { window ->
                DialogManager.configureWindow(
                    window,
                    32.0f
                )
            }

            alertBinding.customAlertFields = field
            alertBinding.positiveButton.apply {
                // Navigation to reservations happens first, and the dialog is dismissed afterwards
                // in the same click.
                setOnClickListener {
                    findNavController().navigate(R.id.toReservations)
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
    }


    private fun setViews() {
        binding.carName.text = args.name
        binding.carGroup.text = args.upgradeArgs.carRentalProduct.car.groupDescription
        // The old total comes from args.totalPrice. The offer total below comes from the product's
        // actualTotal. Both are formatted with the product's currency.
        binding.totalPrice.text = "Total Price: ${
            CurrencyUtils.formattedLocalizedPrice(
                args.totalPrice.toDouble(),
                args.upgradeArgs.carRentalProduct.price.currency
            )
        }"
        binding.offerTotalPrice.text = "Total Price: ${
            CurrencyUtils.formattedLocalizedPrice(
                args.upgradeArgs.carRentalProduct.price.actualTotal,
                args.upgradeArgs.carRentalProduct.price.currency
            )
        }"
        // A missing chargeFromCard or payAtCounter is shown as a zero amount rather than being
        // left blank.
        binding.row1.text = "${
            CurrencyUtils.formattedLocalizedPrice(
                args.upgradeArgs.details.chargeFromCard
                    ?: 0.0,
                args.upgradeArgs.carRentalProduct.price.currency
            )
        } more will be charged from your card now to upgrade your reservation."
        binding.row2.text = "You will pay ${
            CurrencyUtils.formattedLocalizedPrice(
                args.upgradeArgs.details.payAtCounter
                    ?: 0.0,
                args.upgradeArgs.carRentalProduct.price.currency
            )
        } at the counter"
        binding.row3.text =
            "Your insurance will be updated to cover your new rental duration."


        // Branches are chosen by exact string match on upgradeType. Any other value, including
        // null, falls to the generic paid-upgrade setup.
        when {
            // The free upgrade shows the no-fees text and shows no amount.
            args.upgradeArgs.details.upgradeType == "FREE_UPGRADE" -> {
                binding.apply {
                    upgradeType.setText(R.string.free_upgrade)
                    detailTitle.setText(R.string.free_upgrade)
                    upgradeTypeBack.setBackgroundResource(R.drawable.back_green_rnd)
                    paying.setText(R.string.no_additional_fees)
                    sendCodeButton.apply {
                        text = "Upgrade Now"
                    }
                }
            }
            args.upgradeArgs.details.upgradeType == "PAY_LESS" -> {
                binding.apply {
                    upgradeType.setText(R.string.pay_less)
                    detailTitle.setText(R.string.pay_less)
                    upgradeTypeBack.setBackgroundResource(R.drawable.back_blue_rnd)
                    // The fee is shown as its absolute value, and a null fee counts as 0.0. For
                    // example, an additionalFee of -15.0 becomes 0.0 - (-15.0) = 15.0, so the text
                    // reads "Pay 15.00 less" in the formatted currency.
                    paying.text = "Pay ${
                        CurrencyUtils.formattedLocalizedPrice(
                            if ((args.upgradeArgs.details.additionalFee ?: 0.0) >= 0.0)
                                (args.upgradeArgs.details.additionalFee ?: 0.0) else 0.0 - (args.upgradeArgs.details.additionalFee
                                ?: 0.0),
                            args.upgradeArgs.carRentalProduct.price.currency
                        )
                    } less at the counter"
                    sendCodeButton.apply {
                        setText(R.string.pay_less)
                    }
                }
            }
            else -> {
                binding.apply {
                    upgradeType.setText(R.string.upgrade)
                    detailTitle.setText(R.string.upgrade)
                    upgradeTypeBack.setBackgroundResource(R.drawable.back_orange_rnd)
                    // The same absolute-value rule applies here. A fee of 20.0 stays 20.0, and a
                    // fee of -20.0 also shows as 20.0 "more".
                    paying.text = "Only ${
                        CurrencyUtils.formattedLocalizedPrice(
                            if ((args.upgradeArgs.details.additionalFee ?: 0.0) >= 0.0)
                                (args.upgradeArgs.details.additionalFee ?: 0.0) else 0.0 - (args.upgradeArgs.details.additionalFee
                                ?: 0.0),
                            args.upgradeArgs.carRentalProduct.price.currency
                        )
                    } more"
                    sendCodeButton.apply {
                        text = "Upgrade Now"
                    }
                }
            }
        }
    }
}
