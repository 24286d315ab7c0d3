/*
 * Shows short messages to the user and sizes dialog windows. The toast and snackbar helpers take
 * either a string resource id or a plain String as the message. warningToast picks a styled
 * MotionToast or a plain toast depending on the app's locale. configureWindow relies on a private
 * helper that measures the usable window width, then stretches the window to that width minus a
 * padding.
 */
package com.garrodex.carlaandroid.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowMetrics
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.Snackbar
import com.garrodex.carlaandroid.CarlaApplication
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.tinder.internal.DisplayUtil
import java.util.Locale
import www.sanju.motiontoast.MotionToast

object DialogManager {
    fun Context.toast(message: String, duration:Int=Toast.LENGTH_LONG){
       Toast.makeText(this, message, duration).show()
    }
     fun Context.showSnackbar(snackStrId: Int, actionStrId: Int = 0, listener: View.OnClickListener? = null)
    {
        // The receiver must be an Activity or this cast throws.
        val snack = Snackbar.make((this as Activity).findViewById(android.R.id.content), getString(snackStrId), Snackbar.LENGTH_LONG)
        // Zero, the default, means no action, and an action is added only when a listener is also
        // given.
        if(actionStrId != 0 && listener != null)
        {
            snack.setAction(getString(actionStrId), listener)
        }
        snack.view.setBackgroundColor(ContextCompat.getColor(this, R.color.bannerColor))
        snack.show()
    }

    fun warningInternet(context: Context, warningMessage: Any,duration: Int=5000): Unit = with(context) {
        // An Int is treated as a string resource id, a String is used as is, and any other type
        // becomes empty text.
        val message: String = if (warningMessage is Int){
            resources.getString(warningMessage)
        }else if (warningMessage is String){
            warningMessage
        }else{
            ""
        }
        toast(message)
    }

    fun warningToast(context: Context, warningMessage: Any,warningType: String="WARNING",duration: Int=5000): Unit = with(context) {
        val message: String = if (warningMessage is Int){
            resources.getString(warningMessage)
        }else if (warningMessage is String){
            warningMessage
        }else{
            ""
        }
        // The styled toast is shown only when the app locale's language is English. The cast to
        // Activity? throws for a Context that is not an Activity.
        if (CarlaApplication.locale.displayLanguage == Locale.ENGLISH.displayLanguage){
            MotionToast.createColorToast(
                this as Activity?,
                message,
                warningType,
                MotionToast.GRAVITY_BOTTOM,
                duration,
                ResourcesCompat.getFont(this, R.font.quicksand_regular)
            )
        }else{
            toast(message)
        }
    }




    fun warningSnackbar(viewContainer: View, warningMessage: Any,duration: Int=Snackbar.LENGTH_LONG,@ColorRes color:Int=R.color.bannerColor): Unit = with(viewContainer) {
        val message =  if (warningMessage is Int){
            resources.getString(warningMessage)
        }else if (warningMessage is String){
            warningMessage
        }else{
            ""
        }
        val snack = Snackbar.make(this, message, duration)
        snack.view.setBackgroundColor(ContextCompat.getColor(context, color))
        // This is the Material snackbar's own message view; raising it to 3 lines lets longer
        // messages wrap instead of being cut off.
        val textView = snack.view.findViewById<TextView>(com.garrodex.carlaandroid.R.id.snackbar_text)
        textView.maxLines = 3
        snack.show()
    }


    /**
     * On API 30 and above the system bar insets are taken off the window bounds, so a 1080 px wide
     * window with 40 px insets on the left and right gives 1000. Older versions take the display
     * metrics as they are.
     */
    private fun Window.getWidthHeightPair(): Pair<Int, Int> {
        val windowMetrics: WindowMetrics
        val width: Int
        val height: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = this.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            width = windowMetrics.bounds.width() - insets.left - insets.right
            height = windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            this.windowManager.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
            height = displayMetrics.heightPixels
        }
        return Pair(width, height)
    }

    /**
     * The converted padding is taken off the width once, not once per side. Height follows the
     * content, and the transparent background leaves only the dialog's content view to draw a
     * background.
     */
    fun configureWindow(window: Window, padding:Float): Unit = with(window) {
        val windowMetricsPair = this.getWidthHeightPair()
        val convertedPadding = DisplayUtil.dpToPx(this.context, padding)
        val screenWidth = windowMetricsPair.first - convertedPadding
        this.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


}
