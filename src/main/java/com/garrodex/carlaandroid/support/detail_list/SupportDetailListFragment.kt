/*
 * Shows one self-help answer from its navigation arguments. It sets the title, loads the optional
 * image with Glide, wraps the answer's HTML in a styled page for the WebView, and wires the yes/no
 * feedback buttons. onCreateView must assign binding before setComponents runs, because every view
 * access goes through it. Each button logs a Firebase Analytics event and then navigates: "no"
 * goes to the contact screen with the title as subject, and "yes" goes home.
 */
package com.garrodex.carlaandroid.support.detail_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentSupportDetailListBinding
import com.garrodex.carlaandroid.support.SupportViewModel

class SupportDetailListFragment : Fragment() {

    private val viewModel: SupportViewModel by viewModels()
    private val args: SupportDetailListFragmentArgs by navArgs()
    private val fbAnalytics: FirebaseAnalytics by lazy { Firebase.analytics }
    /**
     * This is lateinit, so reading it before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSupportDetailListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSupportDetailListBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        // Called after binding is inflated and bound to the view model, since it reads args and
        // writes straight into the bound views.
        setComponents()
        return binding.root
    }

    private fun setComponents() {
        // set details and headers
        binding.detailTitle.text = args.parentTitle

        // set up image view with Glide
        val imageUrl = args.responseObject?.explanation?.imageUrl
        // A null response, explanation or URL gives null here through the safe calls, and an empty
        // URL counts the same. In both cases the image view is removed from the layout instead of
        // keeping its space.
        if (imageUrl.isNullOrEmpty()) binding.imageView.visibility = View.GONE
        else {
            // The placeholder drawable shows until Glide finishes loading the URL into the view.
            Glide.with(this)
                .load(imageUrl)
                .placeholder(resources.getDrawable(R.drawable.carla_holder_crop))
                .into(binding.imageView)
        }

        // set the body text
        val htmlText = args.responseObject?.explanation?.htmlString
        // The answer's body is wrapped in a stylesheet that declares the Quicksand font from the
        // app's font resources and sets its size and color for the whole body.
        val html = "<html>" +
                "<head>" +
                "<style type=\"text/css\">" +
                "@font-face {" +
                "font-family: Quicksand;" +
                "src: url(\"file:" + "///android_res/font/quicksand_regular.ttf\")" +
                "}" +
                "body {font-family: Quicksand;font-size: medium; color: #525266;}" +
                "</style></head>" +
                "<body>" +
                htmlText +
                "</body></html>"

        // The page is passed in as a string instead of a URL, so the markup itself is never
        // fetched.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8,", null)

        binding.noButton.setOnClickListener {
            fbAnalytics.logEvent("supportNoButtonClicked", null)
            val action =
                SupportDetailListFragmentDirections.toContactUs(supportSubject = args.parentTitle)
            findNavController().navigate(action)
        }

        binding.yesButton.setOnClickListener {
            fbAnalytics.logEvent("supportYesButtonClicked", null)
            val action = SupportDetailListFragmentDirections.toHome()
            findNavController().navigate(action)
        }
    }
}
