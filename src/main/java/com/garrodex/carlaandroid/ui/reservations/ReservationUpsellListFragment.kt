/*
 * Shows the user's verified car reservations, each with an insurance upsell quote, and lets the
 * user buy the quotes for the checked rows in one request. onCreate asks the view model for the
 * reservations. The observer then collects their IDs and fetches quotes, and the returned quote
 * map both builds the list adapter and filters the purchase. Checking a row calls back into
 * onCheckReservation, which keeps selectedResIds, checkedUpsells and the running total btnPrice in
 * step. Tapping the button turns the selected quotes into one purchase payload, and a success
 * opens a blocking dialog whose OK button leaves the screen.
 */
package com.garrodex.carlaandroid.ui.reservations

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentReservationUpsellListBinding
import com.garrodex.carlaandroid.databinding.PopupSuccessBinding
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.CarlinError
import com.garrodex.carlaandroid.models.InsuranceRequest
import com.garrodex.carlaandroid.models.InsuranceUpsell
import com.garrodex.carlaandroid.models.Reservation.CarReservation
import com.garrodex.carlaandroid.models.reservation_upsell.AncillaryPurchasePayload
import com.garrodex.carlaandroid.models.reservation_upsell.AncillaryUpsellPurchase
import com.garrodex.carlaandroid.models.reservation_upsell.ReservationUpsellMap
import com.garrodex.carlaandroid.services.ApiClient
import com.garrodex.carlaandroid.services.Result
import com.garrodex.carlaandroid.ui.reservations.adapters.ReservationUpsellAdapter
import com.garrodex.carlaandroid.utils.CurrencyUtils
import com.garrodex.carlaandroid.utils.DialogManager
import com.garrodex.carlaandroid.utils.Prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Serves as the adapter's CheckReservationListener, so check changes on any row arrive in
 * onCheckReservation.
 */
class ReservationUpsellListFragment : Fragment(),
    ReservationUpsellAdapter.CheckReservationListener {
    private lateinit var binding: FragmentReservationUpsellListBinding
    private val viewModel: ReservationUpsellListViewModel by viewModels()
    /**
     * Lazy because requireContext throws until the fragment is attached; the first read happens in
     * onCreate.
     */
    private val prefs by lazy { Prefs(requireContext()) }
    /**
     * Reservation IDs in list order, sent as the quote request. Rows exist only after that request
     * succeeds, and it is sent only once this list has an entry, so the resIds[0] reads in
     * onCheckReservation find an element.
     */
    private val resIds = mutableListOf<String>()
    /**
     * IDs of the rows checked right now; the click handler keeps only the quotes whose keys appear
     * here.
     */
    private val selectedResIds= mutableListOf<String>()
    /**
     * Running sum of the checked rows' quote prices, shown as the total on the button.
     */
    private var btnPrice = 0.0
    /**
     * Quotes keyed by reservation ID as a string. It is assigned only in the getInsurance
     * callbacks, so reading it before one of them runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reservationInsurance: Map<String, AncillaryQuotes>
    private lateinit var adapter: ReservationUpsellAdapter
    private var insuranceRequest: InsuranceRequest? = null
    private var carReservationUpsell: CarReservation? = null
    private var insurancePurchaseRequest: AncillaryPurchasePayload? = null
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReservationUpsellListBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        setObserver()
        setListener()

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so the fetch starts before setObserver attaches. The
        // observer then receives the value the view model holds.
        viewModel.retrieveReservations(prefs.verifiedReservations)
    }

    private fun setListener() {
        binding.sendCodeLayout.setOnClickListener {
            // checkedUpsells gains an entry per checked row. When it is empty the user has selected
            // nothing, and no request is sent.
            if (checkedUpsells.size > 0) {
                if (selectedResIds.size > 0){
                    fbAnalytics.logEvent("UpsellInsuranceMultipleReservationScreenTapped") {
                        param("reservationId", selectedResIds.toString())
                    }
                }
                if (reservationInsurance.isNotEmpty()){
                    // Example: with keys "101", "102" and "103" and only "102" checked, the result
                    // holds one entry, so the payload carries one purchase.
                    val filteredReservations = reservationInsurance.filterKeys { selectedResIds.contains(it) }

                    val upsells = filteredReservations.map {
                        // The string key becomes the numeric reservation ID, and toLong throws
                        // NumberFormatException if a key is not numeric. The second argument is
                        // the quote's id.
                        AncillaryUpsellPurchase(it.key.toLong(), it.value.id)
                    }

                    val insurancePurchaseRequest = AncillaryPurchasePayload(upsells)
                    this.insurancePurchaseRequest=insurancePurchaseRequest
                    insurancePurchase(insurancePurchaseRequest)
                    // Hides the button and disables taps while the request runs, so a second tap
                    // cannot send a duplicate purchase. These views are restored when a response
                    // arrives.
                    binding.layButton.visibility = View.GONE
                    binding.sendCodeProgressBar.visibility = View.VISIBLE
                    binding.sendCodeLayout.isEnabled = false
                }
            } else {
                DialogManager.warningSnackbar(binding.scroll, "please select")
            }
        }
    }

    private fun setObserver() {
        viewModel.carReservations.observe(viewLifecycleOwner) { carReservations ->
            if (carReservations != null) {
                // Caches the fetched list in Prefs before building the quote request.
                prefs.reservations = carReservations
                for (carReservation in carReservations)
                {
                    resIds.add(carReservation.reservationId)
                    // Resets the total to zero in the reservation's currency. Inside the loop each
                    // pass overwrites the text, so the last reservation's currency is the one
                    // shown.
                    binding.totalInsurancePrice.text = CurrencyUtils.localizedTinderPrice(
                        0.0,
                        carReservation.rentalProduct.currency
                    )
                }

                // With no reservations no quote request is sent, so the list and the button stay
                // as the layout declares them.
                if (resIds.isEmpty()) return@observe
                val insuranceRequest = InsuranceRequest(resIds)
                this.insuranceRequest = insuranceRequest
                getInsurance(insuranceRequest)
            }
        }
    }

    private fun setAdapter(resIns: Map<String, AncillaryQuotes>) {
        // The same list goes to the constructor and to swap, so the adapter shows the reservations
        // the view model holds now.
        val data = viewModel.carReservations.value ?: listOf()
        adapter =
            ReservationUpsellAdapter(data, requireContext(), this@ReservationUpsellListFragment, resIns)
        binding.reservationsList.adapter = adapter
        adapter.swap(viewModel.carReservations.value ?: listOf())
    }

    private fun getInsurance(insuranceRequest: InsuranceRequest) {
        ApiClient.apiService.getReservationInsurance(insuranceRequest).enqueue(object :
            Callback<ReservationUpsellMap> {
            override fun onResponse(
                call: Call<ReservationUpsellMap>,
                response: Response<ReservationUpsellMap>
            ) {
                val result = Result.Success(call, response)
                // A missing body or map becomes an empty map. The adapter is then not built and no
                // rows appear, yet the button below is still shown, and its click sends nothing.
                reservationInsurance = result.response.body()?.reservationUpsellMap ?: mapOf()
                if (reservationInsurance.isNotEmpty()) {
                    setAdapter(reservationInsurance)
                }
                binding.sendCodeLayout.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }

            override fun onFailure(call: Call<ReservationUpsellMap>, error: Throwable) {
                val result: Result<ReservationUpsellMap> = Result.Failure(call, error)
                if (result is Result.Success) {
                    reservationInsurance = result.response.body()?.reservationUpsellMap ?: mapOf()
                    if (reservationInsurance.isNotEmpty()) {
                        setAdapter(reservationInsurance)
                    }
                    binding.sendCodeLayout.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                } else {
                    // An empty map makes the purchase branch of the click handler do nothing.
                    reservationInsurance = mapOf()
                }
            }
        })
    }

    private fun insurancePurchase(insPurchRequest: AncillaryPurchasePayload) {
        ApiClient.apiService.upsellAncillaryProducts(insPurchRequest).enqueue(object :
            Callback<CarlinError> {
            override fun onResponse(call: Call<CarlinError>, response: Response<CarlinError>) {
                val result = Result.Success(call, response)
                // A non-null data field means the purchase succeeded, and its text becomes the
                // dialog message. Otherwise the button is shown again with the server's message.
                if (result.response.body()?.data != null) {
                    binding.layButton.visibility = View.VISIBLE
                    binding.sendCodeProgressBar.visibility = View.INVISIBLE
                    binding.sendCodeLayout.isEnabled = true
                    fbAnalytics.logEvent("UpsellInsuranceMultipleReservationScreenSuccess") {
                        param("reservationId", selectedResIds.toString())
                    }
                    // The data field's toString output is shown as the dialog text. The button
                    // views were already restored above, so they are ready if the dialog is
                    // dismissed.
                    successDialog(result.response.body()?.data.toString())
                } else {
                    binding.layButton.visibility = View.VISIBLE
                    binding.sendCodeProgressBar.visibility = View.INVISIBLE
                    binding.sendCodeLayout.isEnabled = true
                    // The server's message is shown as text; a missing body or message shows as
                    // "null" through toString.
                    DialogManager.warningSnackbar(
                        binding.scroll,
                        result.response.body()?.message.toString()
                    )
                }
            }

            override fun onFailure(call: Call<CarlinError>, error: Throwable) {
                val result: Result<CarlinError> = Result.Failure(call, error)
                if (result is Result.Success) {
                    if (result.response.body()?.data != null) {
                        binding.layButton.visibility = View.VISIBLE
                        binding.sendCodeProgressBar.visibility = View.INVISIBLE
                        binding.sendCodeLayout.isEnabled = true
                        fbAnalytics.logEvent("UpsellInsuranceMultipleReservationScreenSuccess") {
                            param("reservationId", selectedResIds.toString())
                        }
                        successDialog(result.response.body()?.data.toString())
                    } else {
                        DialogManager.warningSnackbar(
                            binding.scroll,
                            result.response.body()?.message.toString()
                        )
                    }
                } else {
                    // The generic string resource is shown when the call itself failed and no
                    // server message exists.
                    DialogManager.warningSnackbar(
                        binding.scroll,
                        getString(R.string.something_went_wrong)
                    )
                }
            }
        })
    }

    private fun successDialog(data: String) {
        // This local binding hides the fragment's binding field, so every view named inside
        // belongs to the popup.
        val binding = PopupSuccessBinding.inflate(layoutInflater)
        val dialogBuilder = AlertDialog.Builder(requireContext()).setView(binding.root)
        val custom = dialogBuilder.create()
        binding.succesText.text = data
        binding.okButton.setOnClickListener {
            custom.dismiss()
            // After the dialog closes, the host activity's back handling runs, which takes the
            // user off this screen.
            activity?.onBackPressed()
        }
        custom.window?.let { DialogManager.configureWindow(it, 24f) }
        // With both flags false, neither the back key nor a tap outside closes the dialog, so the
        // OK button is the only way out.
        custom.setCancelable(false)
        custom.setCanceledOnTouchOutside(false)
        custom.show()
    }

    private val checkedUpsells= mutableListOf<InsuranceUpsell>()
    override fun onCheckReservation(
        carReservation: CarReservation,
        value: Boolean,
        upsellInsurance: AncillaryQuotes?
    ) {
        if (value) {
            // Adds the ID to the set that the click handler uses to filter the quote map.
            selectedResIds.add(carReservation.reservationId)
            checkedUpsells.add(InsuranceUpsell(carReservation.reservationId,reservationInsurance[resIds[0]]))
            // A quote with no price counts as 0.0. Example: checking rows priced 12.5 and 7.5
            // makes the total 20.0, and unchecking the first leaves 7.5.
            btnPrice = btnPrice.plus(upsellInsurance?.price?.price ?: 0.0)
            // The total is formatted in the currency of the row that just changed.
            binding.totalInsurancePrice.text = CurrencyUtils.localizedTinderPrice(
                btnPrice,
                carReservation.rentalProduct.currency
            )
        } else {
            // Removes one occurrence of the ID, so the payload built on the next tap leaves this
            // row out.
            selectedResIds.remove(carReservation.reservationId)
            checkedUpsells.remove(InsuranceUpsell(carReservation.reservationId,reservationInsurance[resIds[0]]))
            // Subtracts the same amount that checking the row added, so the total returns to what
            // it was before the row was checked.
            btnPrice = btnPrice.minus(upsellInsurance?.price?.price ?: 0.0)
            binding.totalInsurancePrice.text = CurrencyUtils.localizedTinderPrice(
                btnPrice,
                carReservation.rentalProduct.currency
            )
        }
    }
}
