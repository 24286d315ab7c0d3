/*
 * Shows a full-screen dialog with a 3-D Secure page in a WebView and turns the page's form
 * submission target into an Ok or Fail response. The companion fields must be set before the view
 * model is first used, because its factory reads them. After the view is created, the view model
 * supplies HTML, which the WebView loads. After each other page finishes, injected script collects
 * every form's action and fields. dispatchFormResults and FormDataInterface map the action URL to
 * a result and post it, and the observer then dismisses the dialog and passes the response to the
 * hosting BookingActivity.
 */
package com.garrodex.carlaandroid.ui.three_ds

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.databinding.FragmentThreeDsBinding
import com.garrodex.carlaandroid.models.ReturnUrlType
import com.garrodex.carlaandroid.models.ThreeDSInfo
import com.garrodex.carlaandroid.models.ThreeDSRequest
import com.garrodex.carlaandroid.models.ThreeDSResponse
import com.garrodex.carlaandroid.ui.ThreeDSViewModelFactory
import com.garrodex.carlaandroid.ui.activities.BookingActivity
import com.garrodex.carlaandroid.utils.JSUtils
import org.json.JSONArray
import org.json.JSONException

class ThreeDSFragment : DialogFragment() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        var threeDSRequest: ThreeDSRequest? = null

        @SuppressLint("StaticFieldLeak")
        var threeDSInfo: ThreeDSInfo? = null
    }

    /**
     * Lazy: the factory is built on first access in onViewCreated, capturing whatever the
     * companion fields hold at that moment.
     */
    val viewModel: ThreeDSViewModel by viewModels { ThreeDSViewModelFactory(threeDSInfo, threeDSRequest) }

    lateinit var binding: FragmentThreeDsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        this.binding = FragmentThreeDsBinding.inflate(this.layoutInflater)
        // Must run before onViewCreated loads HTML, so the settings and client are in place for
        // the first page.
        this.configureWebView()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.viewModel.retrievePageHtml()
        this.viewModel.pageHtml.observe(this.viewLifecycleOwner) { data ->
            data?.also {
                // With no base URL, the HTML is loaded as UTF-8 text of type text/html.
                this.binding.webView.loadDataWithBaseURL(null, it, "text/html", "UTF-8", null)
            }
        }

        this.binding.threeDSToolbar.setNavigationOnClickListener { this.dismiss() }

        // Values arrive through postValue from the form callbacks. The cast throws if the host
        // activity is not a BookingActivity.
        this.viewModel.threeDSResponse.observe(this.viewLifecycleOwner) {
            it?.also { threeDSResponse ->
                this.dismiss()
                (this.activity as BookingActivity).handleThreeDSResponse(threeDSResponse)

            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.FullScreenStyle)
    }

    override fun onStart() {
        super.onStart()

        this.dialog?.window?.apply {
            // The dialog window exists only by onStart, so the full-size layout is applied here.
            this.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() = with(this.binding.webView) {
        this.settings.apply {
            // JavaScript is required for the evaluateJavascript form scraping in onPageFinished.
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        this.webViewClient = CustomWebViewClient()
    }

    /**
     * result is the script's return value as JSON. For example, [["…/t/success/x","a=1&b=2&"]]
     * gives one call processFormData("…/t/success/x", "a=1&b=2&"). A null or non-array result is
     * ignored. Non-array entries are skipped, and missing positions become empty strings through
     * optString.
     */
    private fun dispatchFormResults(result: String?) {
        val forms = try {
            JSONArray(result ?: return)
        } catch (e: JSONException) {
            return
        }
        val formDataInterface = FormDataInterface()
        for (i in 0 until forms.length()) {
            val form = forms.optJSONArray(i) ?: continue
            formDataInterface.processFormData(form.optString(0), form.optString(1))
        }
    }

    inner class FormDataInterface {
        @Suppress("unused")
        @JavascriptInterface
        fun processFormData(url: String, formData: String) {
            // Failure is tested first, so a URL containing both "/t/failure/" and "/t/success/"
            // maps to Fail. A URL containing neither posts nothing.
            val returnType = when {
                url.contains("/t/failure/") -> ReturnUrlType.Fail
                else -> null
            } ?: when {
                url.contains("/t/success/") -> ReturnUrlType.Ok
                else -> null
            }

            if (returnType != null) {
                // postValue allows the call from a thread other than the main thread. The form
                // string is converted to a map by JSUtils.formDataToMap.
                this@ThreeDSFragment.viewModel.threeDSResponse.postValue(ThreeDSResponse(returnType, JSUtils.formDataToMap(formData)))
            }
        }
    }

    inner class CustomWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // The ok and fail URLs are lowercased, but url is not, so a match needs url to be
            // their exact lowercase form. If there is no request, both entries are null, and a
            // null url matches.
            if (listOf(
                    this@ThreeDSFragment.viewModel.threeDSRequest?.okUrl?.lowercase(),
                    this@ThreeDSFragment.viewModel.threeDSRequest?.failUrl?.lowercase()
                ).contains(url)
            ) {
                view?.stopLoading()
                return
            } else {
                super.onPageStarted(view, url, favicon)
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            if (listOf(
                    this@ThreeDSFragment.viewModel.threeDSRequest?.okUrl?.lowercase(),
                    this@ThreeDSFragment.viewModel.threeDSRequest?.failUrl?.lowercase()
                ).contains(url)
            ) {
                // The return pages are not scraped.
                return
            } else {
                //language=js
                val jsCode = """(function() { var results=[]; function parseForm(form){var values='';for(var i=0 ; i< form.elements.length; i++){   values+=form.elements[i].name+'='+form.elements[i].value+'&'}var url=form.action;console.log('parse form fired');results.push([url,values]);   }for(var i=0 ; i< document.forms.length ; i++){   parseForm(document.forms[i]);};return results;})()"""

                view?.evaluateJavascript(jsCode) { result ->
                    this@ThreeDSFragment.dispatchFormResults(result)
                }

                super.onPageFinished(view, url)
            }
        }
    }
}
