/*
 * Shows a full-screen dialog about the subscription offer. Depending on the page it was opened
 * from, it either hands the join action back to the booking flow or opens a bottom sheet to buy
 * directly. The detail passed to the constructor is published into the activity-scoped booking
 * view model during setup. The MainPage button reads it back from there to fill the sheet's perk
 * list and price. Confirming in the sheet calls getCarlaPlusInfo on this fragment's own view
 * model. Its loading flag locks or unlocks the sheet, and its status either closes everything and
 * signals the main view model, or shows an error toast.
 */
package com.garrodex.carlaandroid.ui.carla_plus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CarlaPlusPurchaseBottomSheetBinding
import com.garrodex.carlaandroid.databinding.FragmentCarlaPlusPageBinding
import com.garrodex.carlaandroid.models.CarlaPlusDetail
import com.garrodex.carlaandroid.models.CarlaPlusInfo
import com.garrodex.carlaandroid.models.CarlaPlusStatus
import com.garrodex.carlaandroid.models.PurchaseCarlaPlusPage
import com.garrodex.carlaandroid.ui.activities.BookingActivityViewModel
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.DialogManager

class CarlaPlusPage : DialogFragment {


    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    private var _binding: FragmentCarlaPlusPageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val bookingViewModel: BookingActivityViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: CarlaPlusViewModel by viewModels()

    /**
     * Values from the secondary constructor live only in fields. An instance built through the
     * no-arg constructor therefore starts with BookingPage, a null detail and an empty email.
     */
    private var purchaseCarlaPlusPage: PurchaseCarlaPlusPage = PurchaseCarlaPlusPage.BookingPage
    private var carlaPlusDetail: CarlaPlusDetail? = null
    /**
     * When null, the sheet's confirm button does nothing, because its handler runs only inside let
     * on this value.
     */
    private var carlaPlusSubscribeEmail: String? = ""
    private var bottomSheetBinding: CarlaPlusPurchaseBottomSheetBinding? = null
    /**
     * Kept as a field so the observers and cancelableAndDraggableBottomSheet can reach the sheet
     * built in the click handler. It stays null until the MainPage button is first pressed.
     */
    private var bottomDialog: BottomSheetDialog? = null

    constructor() : super()

    constructor(
        purchaseCarlaPlusPage: PurchaseCarlaPlusPage,
        carlaPlusDetail: CarlaPlusDetail?,
        carlaPlusSubscribeEmail: String?
    ) : super(R.layout.fragment_carla_plus_page) {
        this.purchaseCarlaPlusPage = purchaseCarlaPlusPage
        this.carlaPlusDetail = carlaPlusDetail
        this.carlaPlusSubscribeEmail = carlaPlusSubscribeEmail
    }

    override fun onStart() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, and the dialog is
        // created after onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenStyle)
        dialog?.window?.statusBarColor = R.style.FullScreenStyle
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCarlaPlusPageBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    private fun setup() {
        // Listeners come first, then the detail is published, then observers attach. By the time a
        // click can read the shared detail, it has already been written.
        setListeners()
        setDefaultConfigs()
        subscribeObservers()
    }

    private fun setListeners() {
        binding.okButton.setOnClickListener {
            when (purchaseCarlaPlusPage) {
                PurchaseCarlaPlusPage.BookingPage -> {
                    // Both flags go to the shared booking view model. closeCarlaPlusPopup is
                    // observed below and dismisses this page.
                    bookingViewModel.applyCarlaPlusClicked.value = true
                    bookingViewModel.closeCarlaPlusPopup.value = true
                    fbAnalytics.logEvent("CarlaPlusLearnMoreJoinNowClicked", null)
                }
                PurchaseCarlaPlusPage.MainPage -> {
                    // If no detail was published, pressing the button on MainPage has no effect.
                    bookingViewModel.carlaPlusInfo.value?.let { detail ->
                        val bottomDialog = BottomSheetDialog(requireContext())
                        this.bottomDialog = bottomDialog
                        bottomSheetBinding = CarlaPlusPurchaseBottomSheetBinding.inflate(layoutInflater, null, false)
                        bottomSheetBinding?.let { binding ->
                            val alertDialog: AlertDialog = AlertDialog.Builder(requireContext())
                                .setView(binding.root)
                                .create()

                            alertDialog.window?.let { window ->
                                DialogManager.configureWindow(window, 24f)
                            }
                            // Each perk string becomes one row with its first two fields empty, so
                            // three perks give three rows.
                            val carlaPlusInfo: MutableList<CarlaPlusInfo> = mutableListOf()
                            carlaPlusInfo.addAll(
                                detail.perksList.map {
                                    CarlaPlusInfo("", "", it)
                                }
                            )

                            val benefitsAdapter = CarlaPlusInfoAdapter(carlaPlusInfo)
                            binding.benefits.adapter = benefitsAdapter
                            binding.confirmButton.setOnClickListener {
                                carlaPlusSubscribeEmail?.let { email ->
                                    viewModel.getCarlaPlusInfo(email)
                                    // Locks the sheet at once, so it cannot be dismissed in the
                                    // gap before the isLoading observer takes over.
                                    cancelableAndDraggableBottomSheet(false)
                                }
                            }
                            binding.noThanks.setOnClickListener {
                                // Dismisses only the sheet; this page stays open behind it.
                                fbAnalytics.logEvent("CarlaPlusSideMenuNoThanksClicked", null)
                                bottomDialog.dismiss()
                            }

                            binding.onlyForText.text = detail.priceText
                            // The sheet starts cancelable; the loading observer toggles this while
                            // a request runs.
                            cancelableAndDraggableBottomSheet(true)
                            bottomDialog.setContentView(binding.root)
                            bottomDialog.show()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun subscribeObservers() {
        bookingViewModel.closeCarlaPlusPopup.observe(viewLifecycleOwner) {
            if (it == true) {
                this.dismiss()
                // LiveData hands its latest value to new observers. Resetting the shared flag
                // keeps a later instance of this page from dismissing itself as soon as it
                // observes.
                bookingViewModel.closeCarlaPlusPopup.value = false
            }
        }
        viewModel.carlaPlusInfo.observe(viewLifecycleOwner) {
            it?.let {
                when (it.status) {
                    // On success the sheet is dismissed first, then this page, and the main view
                    // model is told the purchase completed.
                    CarlaPlusStatus.HAS_PURCHASED -> {
                        fbAnalytics.logEvent("CarlaPlusSideMenuPurchased", null)
                        bottomDialog?.dismiss()
                        dismiss()
                        mainViewModel.carlaPlusPurchaseCompleteSuccessfully.value = true
                    }
                    // All other statuses are ignored here.
                    CarlaPlusStatus.NOT_AVAILABLE, CarlaPlusStatus.ERROR -> {
                        Toast.makeText(
                            requireContext(),
                            resources.getString(R.string.something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    else -> {}
                }
            }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            it?.let { isLoading ->
                bottomSheetBinding?.let { binding ->
                    if (isLoading) {
                        binding.subscribingProgressBar.visibility = View.VISIBLE
                        // INVISIBLE keeps the button's space in the layout, so the progress bar
                        // swaps in without shifting the sheet.
                        binding.confirmButton.visibility = View.INVISIBLE
                        binding.confirmButton.isClickable = false
                        // While loading, the sheet cannot be closed by back press or outside
                        // touch, so a pending request keeps its controls. When loading ends, these
                        // are restored.
                        cancelableAndDraggableBottomSheet(false)
                    } else {
                        binding.subscribingProgressBar.visibility = View.INVISIBLE
                        binding.confirmButton.visibility = View.VISIBLE
                        binding.confirmButton.isClickable = true
                        cancelableAndDraggableBottomSheet(true)
                    }
                }
            }
        }
    }

    private fun setDefaultConfigs() {
        // Overwrites whatever detail the shared model already held, even with null, so the
        // MainPage button always reads this page's detail.
        bookingViewModel.carlaPlusInfo.value = carlaPlusDetail
    }
    
    /**
     * Applies one flag to both back-press cancelling and outside-touch cancelling. Does nothing
     * when no sheet has been created.
     */
    private fun cancelableAndDraggableBottomSheet(cancelableAndDraggable: Boolean) {
        bottomDialog?.let {
            it.setCancelable(cancelableAndDraggable)
            it.setCanceledOnTouchOutside(cancelableAndDraggable)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views once the view is destroyed. The host activity's
        // status bar color is then set back to colorPrimary.
        _binding = null
        activity?.let {
            CarlaUtils.changeStatusBarColor(
                it,
                R.color.colorPrimary
            )
        }
    }

}
