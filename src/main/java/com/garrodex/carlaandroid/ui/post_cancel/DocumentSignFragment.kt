/*
 * Shows a PDF inside a WebView by loading Google Drive's embedded viewer, with the PDF address
 * from the navigation arguments URL-encoded into the viewer's url parameter. The arguments come
 * from navArgs and also feed the view model factory, so the fragment and its view model see the
 * same values. The binding gets the view model and the fragment as lifecycle owner. The
 * WebViewClient uses the view model's pdfLoaded flag to reload the viewer once after the first
 * page finishes.
 */
package com.garrodex.carlaandroid.ui.post_cancel

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentDocumentSignBinding
import com.garrodex.carlaandroid.ui.DocumentSignViewModelFactory
import com.garrodex.carlaandroid.utils.CarlaUtils

class DocumentSignFragment : Fragment() {

    lateinit var binding: FragmentDocumentSignBinding

    private val args: DocumentSignFragmentArgs by navArgs()
    /**
     * The factory builds the view model from the navigation arguments, and viewModels scopes it to
     * this fragment, so it and its pdfLoaded flag outlive a rebuilt view.
     */
    private val viewModel: DocumentSignViewModel by viewModels { DocumentSignViewModelFactory(args) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentDocumentSignBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            // Without a lifecycle owner, LiveData used in the layout's bindings would not push
            // updates to the views.
            lifecycleOwner = this@DocumentSignFragment
        }

        activity?.let {
            CarlaUtils.changeNavigationBarColor(it, R.color.white)
        }

        configureWebView()

        return binding.root
    }

    private fun configureWebView() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            webChromeClient = WebChromeClient()
            isNestedScrollingEnabled = true
            settings.builtInZoomControls = true
            // pdfUrl is URL encoded, so any query characters in it stay inside the url parameter
            // instead of becoming part of the viewer's own query.
            this.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(args.pdfUrl)}")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Load the document a second time after the first page load finishes
                    if (viewModel.pdfLoaded.value == false) {
                        this@apply.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(args.pdfUrl)}")
                    }
                    // Set after the check, so the first finish sees false and reloads, and the
                    // reload's own finish then sees true and does not reload again.
                    viewModel.pdfLoaded.value = true
                }
            }
        }
    }
}
