/*
 * Shows a web page or a PDF, passed in through the fragment arguments, inside a WebView, and can
 * offer to delete that PDF. onViewCreated runs setup, which wires the click listeners and LiveData
 * observers, applies the delete-icon flag and then builds the URL to load. PDFs are wrapped in the
 * Google Docs viewer, and plain URLs load as given. Deleting takes two taps and sends the stored
 * email plus the raw PDF URL to the view model. When the view model emits uploadedDocuments, the
 * screen pops off the back stack.
 */
package com.garrodex.carlaandroid.ui.deeplink_ui

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.CarlaWebViewFragmentBinding
import com.garrodex.carlaandroid.models.document_upload.CarlaCareDeleteFilesArgs
import com.garrodex.carlaandroid.utils.Prefs

class CarlaWebViewFragment : Fragment() {

    private lateinit var binding: CarlaWebViewFragmentBinding
    private lateinit var webView: WebView
    private var baseURL: String? = null
    /**
     * Holds the raw "BaseURL" argument, unwrapped, so that deletion sends the file's own URL and
     * not the viewer link.
     */
    private var pdfUrl: String? = null
    private val viewModel: CarlaWebViewViewModel by viewModels()
    /**
     * The first tap on the delete icon sets this flag, and only a tap while it is true deletes.
     * Nothing here resets it to false.
     */
    private var showSureImage = false
    // PDFs are shown through the Google Docs viewer
    private val googlePdfLauncherUrl = "https://docs.google.com/gview?embedded=true&url="
    private val fbAnalytics by lazy { Firebase.analytics }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CarlaWebViewFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.webView = binding.rectACarWithADebitCardBlogPage
        setup()
    }

    private fun setup() {
        setListeners()
        setObservers()
        setDefaultConfigs()
        baseURL = setBaseUrl()
        // A null or empty URL closes the screen without configuring the WebView, so settingWebView
        // never receives a blank string.
        when (baseURL.isNullOrEmpty()) {
            false -> settingWebView(baseURL!!)
            true -> goHome()
        }
    }

    private fun setDefaultConfigs() {
        // Without the "showDeleteIcon" flag, the delete icon and the back image keep whatever the
        // layout defines.
        val showDeleteIcon = arguments?.getBoolean("showDeleteIcon") ?: false
        if (showDeleteIcon) {
            binding.goBack.setImageResource(R.drawable.document_go_back)
            binding.deleteImage.isVisible = true
        }
    }

    private fun CarlaWebViewFragment.setListeners() {
        binding.goBack.setOnClickListener { goHome() }
        binding.deleteImage.setOnClickListener {
            if (!showSureImage) {
                binding.deleteImage.setImageResource(R.drawable.sure)
                showSureImage = true
            } else {
                // If the stored notes, their email or pdfUrl is null, the tap does nothing and
                // shows no feedback.
                val pickUpNotesLocal = Prefs(requireContext()).carlaCarePickUpGuidNotes
                pickUpNotesLocal?.let { it ->
                    it.email?.let { email ->
                        pdfUrl?.let { url ->
                            val carlaCareDeleteFilesArgs = CarlaCareDeleteFilesArgs(
                                email = email.trim(),
                                fileUrls = listOf(url)
                            )
                            // The trailing lambda goes to deleteDocument, so that method decides
                            // when, or whether, the analytics event is logged.
                            viewModel.deleteDocument(carlaCareDeleteFilesArgs) {
                                fbAnalytics.logEvent(
                                    "DocumentAccessDocDeleted",
                                    null
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setObservers() {
        // Any emission, whatever its value, leaves this screen. This is how a finished deletion
        // returns to the previous screen.
        viewModel.uploadedDocuments.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // A null value counts as not loading and hides the delete progress bar.
            when (it == true) {
                true -> {
                    binding.webViewProgressBarDelete.isVisible = true
                }

                false -> {
                    binding.webViewProgressBarDelete.isVisible = false
                }

            }
        }
    }

    private fun setBaseUrl(): String? {
        pdfUrl = arguments?.getString("BaseURL")
        val isPdfUrl = arguments?.getBoolean("isPdfUrl") ?: false
        return when (isPdfUrl) {
            // The URL is encoded, so any query string in it stays inside the url parameter. With a
            // null argument this yields the prefix plus "null", which is non-empty and gets loaded.
            true -> googlePdfLauncherUrl + Uri.encode(pdfUrl)
            false -> pdfUrl
        }

    }

    private fun settingWebView(url: String) {
        webView.settings.apply {
            this.builtInZoomControls = true
            this.setSupportZoom(true)
            this.javaScriptCanOpenWindowsAutomatically = false
            this.allowFileAccess = false
            this.domStorageEnabled = true
            this.javaScriptEnabled = true
            this.useWideViewPort = true
            // With loadWithOverviewMode and useWideViewPort, this scale makes the page open zoomed
            // out to fit the screen width.
            webView.setInitialScale(1)
            this.loadWithOverviewMode = true
            this.useWideViewPort = true
        }
        webView.webViewClient = eventsWebView()
        loadURL(url)
    }


    private fun eventsWebView(): WebViewClient {
        return object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The progress bar hides as soon as the first page starts loading, not when it
                // finishes. Later pages never show it again.
                if (binding.webViewProgressBar.isVisible) {
                    binding.webViewProgressBar.isVisible = false
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // An error for the main page leaves the screen; sub-resource errors are ignored.
                if (request?.isForMainFrame == true) {
                    goHome()
                }
            }
        }
    }

    private fun loadURL(url: String) {
        webView.loadUrl(url)
    }

    private fun goHome() {
        // The cast throws if the root view's context is not an Activity. Leaving goes through the
        // activity's back handling, not the nav controller.
        val activity = binding.root.context as Activity
        activity.onBackPressed()
    }

}
