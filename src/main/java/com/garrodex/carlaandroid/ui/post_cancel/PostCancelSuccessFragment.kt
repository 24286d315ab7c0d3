/*
 * Shows the post-cancel success screen by binding the view model and the pcParams argument into
 * its layout. Each time the view is created, it also sets the navigation bar to white and clears
 * the last CarlaCare answer held in Prefs.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentPostCancelSuccessBinding
import com.garrodex.carlaandroid.ui.carla_card.carlacard_carlacare_manager.CarlaCareRepository
import com.garrodex.carlaandroid.utils.CarlaUtils
import com.garrodex.carlaandroid.utils.Prefs

class PostCancelSuccessFragment : Fragment() {

  val viewModel: PostCancelSuccessViewModel by viewModels()
  private val args: PostCancelSuccessFragmentArgs by navArgs()
  lateinit var binding: FragmentPostCancelSuccessBinding
  /**
   * The lazy delegate defers requireContext until first use in onCreateView, when the fragment is
   * attached.
   */
  private val prefs: Prefs by lazy { Prefs(requireContext()) }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentPostCancelSuccessBinding.inflate(layoutInflater, container, false)
    binding.vm = viewModel
    binding.pcParams = args.pcParams
    // With a lifecycle owner set, the binding can observe LiveData used in the layout while this
    // fragment is active.
    binding.lifecycleOwner = this
    activity?.let {
      CarlaUtils.changeNavigationBarColor(it, R.color.white)
    }

    val carlaCareRepository = CarlaCareRepository(prefs = prefs)
    carlaCareRepository.deleteCarlaCareLastAnswer()

    return binding.root
  }

}
