/*
 * Shows a hotel search's location and dates, and lets the user pick a rental car to add or go on
 * without one. The list of cars is fetched by the fragment's view model when the fragment is
 * created, and arrives through the preFetchCars observer. Pickup time, drop-off time and driver
 * age live in the activity-scoped MainViewModel, which is reset to defaults on each view setup.
 * Changes to age or drop-off time rebuild the check-in and check-out strings and start a new car
 * search. A companion flag on MainActivity and static fields on TimePickerFragment carry state
 * between this screen and the pickers.
 */
package com.garrodex.carlaandroid.ui.hotel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.observe
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentHotelWithCarBinding
import com.garrodex.carlaandroid.models.car.CarRentalProduct
import com.garrodex.carlaandroid.ui.HotelWithCarViewModelFactory
import com.garrodex.carlaandroid.ui.home.MainActivity
import com.garrodex.carlaandroid.ui.home.MainViewModel
import com.garrodex.carlaandroid.ui.hotel.adapters.CarsWithHotelAdapter
import com.garrodex.carlaandroid.ui.loc_date_time.AgePickerFragment
import com.garrodex.carlaandroid.ui.loc_date_time.TimePickerFragment

class HotelWithCarFragment : Fragment(R.layout.fragment_hotel_with_car) {

    /**
     * Navigation arguments; the view-model factory reads them, and formatterCheckInCheckOutTime
     * reads the search dates from them again.
     */
    private val args : HotelWithCarFragmentArgs by navArgs()

    /**
     * Scoped to this fragment and built by the factory from args, so args must be readable on
     * first access.
     */
    private val viewModel: HotelWithCarViewModel by viewModels(){
        HotelWithCarViewModelFactory(args = args)
    }
    /**
     * Used only for its supportFragmentManager when showing the pickers; the cast fails if another
     * activity hosts this fragment.
     */
    private val mainActivity: MainActivity by lazy{
        (activity as MainActivity)
    }
    /**
     * Shared with the activity, so the pickupTime, dropOffTime and age values written here are the
     * same instances other screens of MainActivity see.
     */
    private val mainViewModel : MainViewModel by activityViewModels()

    private lateinit var binding: FragmentHotelWithCarBinding

    private lateinit var adapter: CarsWithHotelAdapter

    /**
     * Copied from viewModel.selectedCar by an observer; while null, the with-car button does
     * nothing.
     */
    private var selectedCar: CarRentalProduct? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built once in onCreate rather than per view, so it outlives view recreation; it starts
        // empty, and tapping a car forwards the product and position to viewModel.selectCar.
        adapter = CarsWithHotelAdapter(carList = ArrayList(), selectedCarPosition = null, selectedCarFun = {carRentalProduct, position ->
            this@HotelWithCarFragment.viewModel.selectCar(carRentalProduct, position)
        })
        // Fetching here rather than in view setup avoids a new request each time the view is
        // rebuilt.
        getCars()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHotelWithCarBinding.inflate(inflater).apply {
            vm = viewModel
            mainVM = mainViewModel
            lifecycleOwner = this@HotelWithCarFragment

        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()

    }

    private fun setup() {
        // Defaults must be written before setObservers, because the observers capture lastAge and
        // lastDropOff from these values; the first emission then matches and starts no search.
        setMainViewModelData()

        setDataBinding()
        setClickListener()
        setObservers()
        setCarsRecyclerViewAdapter()
    }

    private fun setMainViewModelData() {
        // Overwrites any earlier choice with 10:30 and age 26 every time the view is set up.
        mainViewModel.pickupTime.value = Pair(10, 30)
        mainViewModel.dropOffTime.value = Pair(10, 30)
        mainViewModel.age.value = 26
        MainActivity.isSelectedAge = 0
    }

    private fun setClickListener() {
        binding.nextButtonHotel.setOnClickListener { viewModel.onHotelWithoutCarsButtonClicked(binding.root) }
        binding.nextButtonWithCar.setOnClickListener {
            selectedCar?.let { viewModel.onHotelWithCarsButtonClicked( carRentalProduct = it, binding.root) }
        }


    }

    private fun getCars() {
        viewModel.getCars()
    }

    private fun setCarsRecyclerViewAdapter() {
        val manager = LinearLayoutManager(requireContext())
        binding.RecyclerViewCar.layoutManager = manager
        binding.RecyclerViewCar.adapter = adapter
    }


    private fun setDataBinding() {
        viewModel.hotelSearchParams.location
        binding.locationText.text = viewModel.hotelSearchParams.location?.prettyName
        binding.DatesText.text = viewModel.hotelSearchParams.datePairDisplayable

        // Position 1 with the flag at 0 opens the age picker, shows the age field and sets the
        // flag to 1, so a later move to 1 won't reopen the picker; position 0 resets age to 26 and
        // hides the field.
        binding.ageValidationButton.setOnPositionChangedListener {
            val isSelectedAge =  MainActivity.isSelectedAge

            if (isSelectedAge == 0 &&  binding.ageValidationButton.position == 1
            ) {

                AgePickerFragment().show(mainActivity.supportFragmentManager, "");
                binding.ageEditText.visibility = View.VISIBLE
                binding.enterAgeText.visibility = View.VISIBLE
                MainActivity.isSelectedAge = 1


            } else if ( binding.ageValidationButton.position == 0
            ) {
                MainActivity.isSelectedAge = 0
                 binding.mainVM?.age?.value = 26
                binding.ageEditText.visibility = View.GONE
                binding.enterAgeText.visibility = View.GONE

            }
        }
        binding.pickupTimeButton.setOnClickListener {
           // The picker's mode and current time go through static fields set before a new instance
           // is shown, not through fragment arguments.
           TimePickerFragment.type = "pickup"
           binding.mainVM?.pickupTime?.value?.let { pair -> TimePickerFragment.hourMinutePair = pair }
            TimePickerFragment().show(mainActivity.supportFragmentManager,"")
        }
        binding.dropOffTimeButton.setOnClickListener {
            TimePickerFragment.type = "dropOff"
            binding.mainVM?.dropOffTime?.value?.let { pair -> TimePickerFragment.hourMinutePair = pair }
          TimePickerFragment().show(mainActivity.supportFragmentManager,"")
        }

        binding.ageEditText.setOnClickListener {
            AgePickerFragment().show(mainActivity.supportFragmentManager,"")
        }
    }

    private fun setObservers() {
        // The current selected position is passed along so the highlighted car stays marked when
        // the list is replaced.
        viewModel.preFetchCars.observe(viewLifecycleOwner){
            it?.let {
                adapter.updateList(newList = it.cars, viewModel.selectedCarPosition.value)
            }

        }

        viewModel.selectedCar.observe(viewLifecycleOwner){
            selectedCar = it
        }

        // Searches only on a real change with both values non-null. Example: default 26, picker
        // gives 22, so a search runs with 22, lastAge becomes 22, and the button moves to position
        // 1.
        var lastAge = mainViewModel.age.value
        mainViewModel.age.observe(viewLifecycleOwner){ age ->
            if( age != lastAge && age != null && lastAge != null){

                val pair = formatterCheckInCheckOutTime()
                viewModel.searchCars(age = age, checkInDateTime = pair.first, checkOutDateTime = pair.second)
                lastAge = age

            }
            if (age >= 26){
                if (binding.ageValidationButton.position != 0){
                    binding.ageValidationButton.setPosition(0, true)
                }
            } else{
                if (binding.ageValidationButton.position != 1){
                    binding.ageValidationButton.setPosition(1, true)
                }
            }

        }

        // Hour and minute are compared separately. The search uses lastAge, the age last searched.
        // pickupTime has no observer, so a pickup change alone starts no search and is only
        // included in the next one.
        var lastDropOff = mainViewModel.dropOffTime.value

        mainViewModel.dropOffTime.observe(viewLifecycleOwner) { dropOff ->
            if (dropOff != null && lastDropOff != null){
                if(lastDropOff!!.first != dropOff.first || lastDropOff!!.second != dropOff.second){
                    val pair = formatterCheckInCheckOutTime()
                    viewModel.searchCars(age = lastAge, checkInDateTime = pair.first, checkOutDateTime = pair.second)
                    lastDropOff = dropOff
                }
            }

        }

        // Any other click type leaves both cards as they are.
        viewModel.clickType.observe(viewLifecycleOwner){
            if(it == HotelWithCarViewModel.ClickType.SKIP){
                binding.CardViewHotel.visibility = View.VISIBLE
                binding.CardViewWithCar.visibility = View.GONE
            }
            if (it == HotelWithCarViewModel.ClickType.RENT_CAR){
                binding.CardViewHotel.visibility = View.GONE
                binding.CardViewWithCar.visibility = View.VISIBLE
            }
        }

    }
    /**
     * Builds "yyyyMMdd"-style prefix plus HHmm from the first eight characters of each search
     * date. Check-in takes the pickup time and check-out the drop-off time. Example: checkIn
     * "20240105..." with pickup (9, 5) gives "202401050905". A null time pads "null" to four
     * characters, so callers rely on both times being set.
     */
    private fun formatterCheckInCheckOutTime(): Pair<String, String> {
        // subSequence(0, 8) throws if a search date is shorter than eight characters.
        val dateInString = args.hotelSearchParams.checkInDateTime.subSequence(0,8).toString()
        val pickupHour = "${mainViewModel.pickupTime.value?.first}".padStart(2,'0')
        val pickupMinutes = "${mainViewModel.pickupTime.value?.second}".padStart(2,'0')
        val dateOutString = args.hotelSearchParams.checkOutDateTime.subSequence(0,8).toString()
        val dropOffHour = "${mainViewModel.dropOffTime.value?.first}".padStart(2,'0')
        val dropOffMinutes = "${mainViewModel.dropOffTime.value?.second}".padStart(2,'0')


        return Pair(dateInString + pickupHour + pickupMinutes , dateOutString + dropOffHour + dropOffMinutes)
    }
}
