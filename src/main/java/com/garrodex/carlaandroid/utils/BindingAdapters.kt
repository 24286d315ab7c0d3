/*
 * Data-binding adapters let layouts set attributes on views: formatted dates and times, Picasso
 * image loading with fallback drawables, icons looked up by resource name, HTML text, paint flags,
 * form field heights and styles chosen by GuidedTreeMode. The binding compiler finds each
 * JvmStatic function through its @BindingAdapter attribute names and calls it whenever the bound
 * expression changes. The object has no fields, so no call keeps state for a later one. The
 * android:src, android:hint and android:text adapters accept Int resource ids so layouts can bind
 * ids directly.
 */
package com.garrodex.carlaandroid.utils

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText
import com.garrodex.carlaandroid.R
import com.garrodex.carlaandroid.models.CenterMode
import com.garrodex.carlaandroid.models.guided_tree.GuidedTreeMode
import com.garrodex.carlaandroid.models.post_cancel.FormField
import com.squareup.picasso.Picasso
import kotlin.jvm.JvmStatic

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("date")
    fun toDate(view: TextView, date: String?) {
        // A null date sets the text to null, which empties a reused view instead of leaving an
        // earlier value.
        view.text = if (date != null) {
            TimeUtils.formatDate(date)
        } else {
            null
        }
    }

    @JvmStatic
    @BindingAdapter("time")
    fun toTime(view: TextView, date: String?) {
        view.text = if (date != null) {
            TimeUtils.formatTime(date)
        } else {
            null
        }
    }

    @JvmStatic
    @BindingAdapter(
        "imageUrl", "placeholder", "error", "centerMode",
        requireAll = false,
    )
    fun loadImage(
        view: ImageView,
        imageUrl: String?,
        placeholder: Drawable?,
        error: Drawable?,
        centerMode: CenterMode?
    ) {
        // With requireAll = false any of the four attributes may be absent and arrive as null. An
        // empty or missing URL returns without touching the view, so any image already in it
        // stays.
        if (imageUrl.isNullOrEmpty()) return

        // Falls back to progress_animation. If that resource also resolves to null, the load is
        // abandoned.
        val finalPlaceholder = placeholder ?: ResourcesCompat.getDrawable(
            view.resources,
            R.drawable.progress_animation,
            view.context.theme
        ) ?: return

        val finalError = error ?: ResourcesCompat.getDrawable(
            view.resources,
            R.drawable.carla_holder_crop,
            view.context.theme
        ) ?: return

        val requestor = Picasso.get()
            .load(imageUrl)
            .placeholder(finalPlaceholder)
            .error(finalError)
            .fit()

        // A null centerMode behaves like CENTER_CROP. With fit(), centerCrop fills the view's
        // bounds and crops the overflow, while centerInside scales the whole image to fit within
        // them.
        when (centerMode) {
            CenterMode.CENTER_INSIDE -> requestor.centerInside()
            CenterMode.CENTER_CROP -> requestor.centerCrop()
            null -> requestor.centerCrop()
        }

        requestor.into(view)
    }

    @JvmStatic
    @BindingAdapter(
        "carImageUrl", "carPlaceholder", "carError", "carCenterMode",
        requireAll = false,
    )
    fun loadCarImage(
        view: ImageView,
        carImageUrl: String?,
        carPlaceholder: Drawable?,
        carError: Drawable?,
        carCenterMode: CenterMode?
    ) {
        // Unlike loadImage, a missing URL shows broken_car_photo_new at once, so a reused view
        // does not keep an earlier car's picture.
        if (carImageUrl.isNullOrEmpty()) {
            view.setImageResource(R.drawable.broken_car_photo_new)
            return
        }

        val finalCarPlaceholder = carPlaceholder ?: ResourcesCompat.getDrawable(
            view.resources,
            R.drawable.progress_animation,
            view.context.theme
        ) ?: return

        val finalCarError = carError ?: ResourcesCompat.getDrawable(
            view.resources,
            R.drawable.broken_car_photo_new,
            view.context.theme
        ) ?: return

        val requestor = Picasso.get()
            .load(carImageUrl)
            .placeholder(finalCarPlaceholder)
            .error(finalCarError)
            .fit()

        when (carCenterMode) {
            CenterMode.CENTER_INSIDE -> requestor.centerInside()
            CenterMode.CENTER_CROP -> requestor.centerCrop()
            null -> requestor.centerCrop()
        }

        requestor.into(view)
    }

    @JvmStatic
    @BindingAdapter("iconName")
    fun toIcon(view: TextView, iconString: String) {
        // getIdentifier returns 0 when no drawable has that name, so a misspelled iconName leaves
        // the text without an icon instead of throwing.
        val identifier = view.resources.getIdentifier(iconString, "drawable", view.context.packageName)
        if (identifier == 0) return
        val drawable = ResourcesCompat.getDrawable(view.resources, identifier, view.context.theme)
        if (drawable != null) {
            // The icon is placed on the left, and passing null for the other sides clears any top,
            // right or bottom drawables.
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
    }

    @JvmStatic
    @BindingAdapter("html")
    fun toHtmlString(view: TextView, html: String?) {
        // Null html clears the text. FROM_HTML_MODE_LEGACY separates block elements with blank
        // lines, and LinkMovementMethod makes link spans respond to taps.
        view.text = html?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        view.linksClickable = true
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    @BindingAdapter("strikeThrough")
    fun strikeThrough(view: TextView, shouldStrikeThrough: Boolean) {
        if (shouldStrikeThrough) {
            // OR-ing keeps other paint flags such as underline in place. A false value leaves the
            // flags unchanged.
            view.paintFlags = view.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    @JvmStatic
    @BindingAdapter("underline")
    fun underline(view: TextView, shouldUnderline: Boolean) {
        if (shouldUnderline) {
            view.paintFlags = view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    @JvmStatic
    @BindingAdapter("queryTextListener")
    fun setQueryTextListener(searchView: SearchView, listener: SearchView.OnQueryTextListener) {
        searchView.setOnQueryTextListener(listener)
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setImageResource(imageView: ImageView, resource: Int) {
        imageView.setImageResource(resource)
    }

    @JvmStatic
    @BindingAdapter("android:hint")
    fun setHint(editText: TextInputEditText, resource: Int) {
        editText.setHint(resource)
    }

    @JvmStatic
    @BindingAdapter("layout_height_form_field")
    fun setLayoutHeightForFormFields(view: View, formField: FormField) {
        // Only MESSAGE gets the fixed message_text_field_height dimension, truncated to whole
        // pixels, and every other field wraps its content. Calling setLayoutParams again requests
        // a new layout, which changing the height field alone does not do.
        val layoutParams = view.layoutParams
        layoutParams.height = when (formField) {
            FormField.MESSAGE -> view.resources.getDimension(R.dimen.message_text_field_height).toInt()
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        view.setLayoutParams(layoutParams)
    }

    @JvmStatic
    @BindingAdapter("android:text")
    fun setTextWithResourceId(textView: TextView, resId: Int) {
        // getText keeps any styling the string resource carries, where getString would drop it.
        textView.text = textView.resources.getText(resId)
    }

    @JvmStatic
    @BindingAdapter("drawableStartRes")
    fun setDrawableStartRes(textView: TextView, resId: Int) {
        // The relative variant puts the drawable at the start edge, which is mirrored in
        // right-to-left layouts. Passing 0 clears the other three sides.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
    }

    @JvmStatic
    @BindingAdapter("setStyle")
    fun setStyle(textView: TextView, guidedTreeMode: GuidedTreeMode) {
        // Only POST_CANCEL and CARLA_CARE change the appearance, and other modes keep whatever
        // style the view already had.
        when (guidedTreeMode) {
            GuidedTreeMode.POST_CANCEL -> textView.setTextAppearance(R.style.PageTitle)
            GuidedTreeMode.CARLA_CARE -> textView.setTextAppearance(R.style.PageTitle_Blue)
            else -> {
                /* no-op */
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setButtonStyle")
    fun setButtonStyle(cardView: CardView, guidedTreeMode: GuidedTreeMode) {
        // Matches the title colours chosen in setStyle for the same modes, and leaves the card's
        // background unchanged for any other mode.
        when (guidedTreeMode) {
            GuidedTreeMode.POST_CANCEL -> cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    cardView.context,
                    R.color.colorPrimary
                )
            )
            GuidedTreeMode.CARLA_CARE -> cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    cardView.context,
                    R.color.light_blue
                )
            )
            else -> {
                /* no-op */
            }
        }
    }
}
