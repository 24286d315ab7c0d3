/*
 * Gathers helpers for device country lookup, email checks, view sizing and coloring, bitmap output
 * and unit conversion, alongside process-wide mutable fields that any caller can read or
 * overwrite. The two email checks differ: isValidEmail trims the input and rejects a fixed list of
 * misspelled domains before the platform email pattern, while the isEmailValid extension applies
 * only the pattern. tryOrNull and tryOrIgnore run a block and swallow any Throwable, returning
 * null or Unit instead.
 */
package com.garrodex.carlaandroid.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.garrodex.carlaandroid.models.AncillaryQuotes
import com.garrodex.carlaandroid.models.car.XO1Details
import com.garrodex.carlaandroid.models.car.XO2Details

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Locale

object CarlaUtils {
    /**
     * These vars live in a singleton object, so every caller shares one copy per process; no
     * method in this object sets or clears them.
     */
    var isHDNC = false
    var xo1Details : XO1Details? = null
    var xo2Detail : XO2Details? = null
    var isPromoCodeApplied = false
    var promoCodeAppliedMessage: String? = null
    var isSingleSession = true
    var reservationID : Long? = null

    var x02FromSavedList = false

    var selectedAncilleriesList: List<AncillaryQuotes>? = null


    /**
     * Prefers the SIM country and falls back to the network country only on non-CDMA phones; only
     * a two-letter code is accepted, and any exception, such as a failed service cast, yields null
     * through tryOrNull.
     */
    fun getCountryBasedOnSimCardOrNetwork(context: Context): String? {
        return tryOrNull {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simCountryIso = tm.simCountryIso
            if (simCountryIso != null && simCountryIso.length == 2) {
                // Locale.ENGLISH keeps uppercasing independent of the device locale, so "tr"
                // always becomes "TR".
                simCountryIso.uppercase(Locale.ENGLISH)
            } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                val networkCountryIso = tm.networkCountryIso
                if (networkCountryIso != null && networkCountryIso.length == 2) {
                    networkCountryIso.uppercase(Locale.ENGLISH)
                } else {
                    null
                }
            } else {
                null
            }
        }
    }


    fun isValidEmail(text: String?) : Boolean{
        // The trim predicate strips spaces and control characters at both ends, not just blanks.
        val email = text?.trim { it <= ' ' }
        // If there is no "@", substringAfter returns the whole string, so "foo" gives domain
        // "foo".
        val domain = email?.substringAfter("@")
        val invalidDomains = listOf(
            "@gmail.cm", "@gmail.con", "@gmail.clm",
            "@gnail.cm", "@gnail.con", "@gnail.clm",
            "@gmal.cim", "@gmail.ckm",
            "@gmal.con", "@gmal.clm", "@gmal.cn",
            "@hotmal.cm", "@hotmal.con", "@hotmal.clm", "@hotmal.cim", "@hotmal.cin", "@hotmal.cn", "@hotmal.ckm",
            "@yaho.cm", "@yaho.con", "@yaho.clm",
            "@yahoo.ckm", "@yahoo.clm", "@yahoo.cim", "@yahoo.cin",
            "@iclud.cm", "@iclud.con", "@iclud.clm",
            "@iclod.cm", "@iclod.con", "@iclod.clm",
            "@outlok.cm", "@outlok.con", "@outlok.clm",
            "@rentcarl.cm", "@rentcarl.con", "@rentcarl.clm"
        )
        // Each list entry starts with "@" but the domain has none, so "@" is put back before the
        // comparison. The null or blank check here also rejects null before the regex.
        if(domain != null && invalidDomains.any { "@$domain".endsWith(it) } || text.isNullOrBlank() ){
            return false
        }

        // The trimmed email is what the pattern sees, so surrounding spaces do not cause a
        // rejection.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Catches every Throwable, Errors included, and turns it into null.
     */
    private fun <T> tryOrNull(closure: () -> T): T? {
        return try {
            closure.invoke()
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * On failure the result is Unit, not null, so callers telling success from failure must check
     * for Unit.
     */
    inline fun <T> tryOrIgnore(closure: () -> T): Any? {
        return try {
            closure.invoke()
        } catch (e: Throwable) {
            //ignore exception
            Unit
        }
    }

    enum class ButtonStatus {
        LOADING, DISABLED, ENABLED
    }

    /**
     * Changes status bar color to given color resource
     * */
    fun changeStatusBarColor(activity: Activity, @ColorRes colorId: Int): Unit = with(activity) {
        window?.statusBarColor = ContextCompat.getColor(this, colorId)
    }

    /**
     * Changes nav bar color to given color resource
     * */
    fun changeNavigationBarColor(activity: Activity, @ColorRes colorId: Int) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) return
        activity.window?.navigationBarColor = ContextCompat.getColor(activity, colorId)
    }

    /**
     * LOADING swaps the button for the progress bar but leaves isEnabled as it was.
     */
    fun setButtonStatus(status: ButtonStatus, button: View, progressBar: ProgressBar) {
        when (status) {
            ButtonStatus.ENABLED -> {
                button.visibility = View.VISIBLE
                progressBar.visibility = View.INVISIBLE
                button.isEnabled = true
            }
            ButtonStatus.DISABLED -> {
                button.visibility = View.VISIBLE
                progressBar.visibility = View.INVISIBLE
                button.isEnabled = false
            }
            ButtonStatus.LOADING -> {
                button.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
            }
            else -> {
                //NOP
            }
        }
    }

    /**
     * Sizes the list to the summed height of all its rows so that it does not scroll by itself;
     * each row is built fresh through getView with no recycled view.
     */
    fun setListViewHeightBasedOnChildren(listView: ListView) { with(listView) {
        val listAdapter = adapter ?: return
        val desiredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST)
        var totalHeight = paddingTop + paddingBottom
        val count = listAdapter.count

        for (i in 0 until count) {
            val listItem = listAdapter.getView(i, null, this)
            listItem?.run {
                // Rows get wrap_content height before measuring, so each reports its natural
                // height.
                layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                measure(desiredWidth, View.MeasureSpec.UNSPECIFIED)
                totalHeight += measuredHeight
            }
        }

        val params = layoutParams
        // Example: three rows of 50px, padding 8 and 8, divider 2 give 16 + 150 + 2 * 2 = 170.
        params.height = totalHeight + dividerHeight * (listAdapter.count - 1)
        layoutParams = params
        requestLayout()
    } }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap for a map marker; when
     * getDrawable returns null, the function returns null.
     */
    fun bitmapDescriptorFromVector(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? {
        return ContextCompat.getDrawable(context, vectorResId)?.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            val bitmap =
                Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            draw(canvas)
            // This return leaves the whole function, not just the run block.
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    /**
     * Writes the compressed bitmap to fileName inside the app-private directory from getDir and
     * returns a file Uri; the same name overwrites the earlier file.
     */
    fun getImageUri(bitmap: Bitmap, context: Context, format: Bitmap.CompressFormat, quality: Int, fileName:String): Uri{

        val bytes = ByteArrayOutputStream()
        bitmap.compress(format, quality, bytes)

        val wrapper = ContextWrapper(context.applicationContext)
        var file = wrapper.getDir("imageDir", Context.MODE_PRIVATE)
        file = File(file, fileName)

        return try {
            val stream: OutputStream = FileOutputStream(file)
            bitmap.compress(format, quality, stream)
            stream.flush()
            stream.close()
            Uri.fromFile(file)
        } catch (e: IOException) {
            // An IOException from opening or writing the file reaches the caller unchanged.
            throw e
        }
    }

    /**
     * Fills the metrics of the activity's default display.
     */
    fun getDisplayMetrics(activity: Activity): DisplayMetrics {
        val display = activity.windowManager.defaultDisplay
        val dm = DisplayMetrics()
        display.getMetrics(dm)
        return dm
    }

    /**
     * Kotlin's String(ByteArray) decodes the bytes as UTF-8.
     */
    fun byteListToString(byteList: List<Byte>) : String {
        val byteArray: ByteArray = byteList.toByteArray()
        return String(byteArray)
    }

    /**
     * Returns 12dp or 4dp in pixels; at density 2.0 that is 24f or 8f.
     */
    fun tryRoundedCorners(flag: Boolean): Float{
        return dpToPx(if(flag){
            12f
        }else{
            4f
        })
    }

    /**
     * Uses the system resources' metrics, so no Context is needed; the result is not rounded, for
     * example 4dp at density 2.625 gives 10.5f.
     */
    fun dpToPx(dp: Float): Float{
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
    }

    /**
     * Unlike isValidEmail, this does no trimming and no domain check; null and empty give false.
     */
    fun CharSequence?.isEmailValid(): Boolean {
        return !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }

}
