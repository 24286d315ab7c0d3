/*
 * Provides a freehand drawing view in which touches extend one Path, drawn with a black,
 * round-joined 8 px stroke. getSignatureUri renders the view over its background, or white if it
 * has none, into a bitmap and stores it as a PNG through CarlaUtils. isEmpty becomes false on the
 * first touch and is never reset here.
 */
package com.garrodex.carlaandroid.ui.custom_views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.garrodex.carlaandroid.utils.CarlaUtils

class PaintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val brush: Paint
    private val path = Path()
    var isEmpty = true

    init {
        brush = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeWidth = 8f
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isEmpty) isEmpty = false

        val touchX = event.x
        val touchY = event.y

        when (event.action) {
            // DOWN and UP start a new subpath at the touch point without drawing a line, and
            // returning true keeps the rest of the gesture coming to this view.
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP -> {
                path.moveTo(touchX, touchY)
                return true
            }
            MotionEvent.ACTION_MOVE -> path.lineTo(touchX, touchY)
            else -> {}
        }

        postInvalidate()
        return false
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.drawPath(path, brush)
    }

    fun getSignatureUri(): Uri {
        // The view must already be laid out, because createBitmap throws when the width or height
        // is 0.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // An ARGB_8888 bitmap starts transparent, so the white fill gives the PNG a solid
        // backdrop.
        background?.draw(canvas) ?: canvas.drawColor(Color.WHITE)

        draw(canvas)

        return CarlaUtils.getImageUri(bitmap, context, Bitmap.CompressFormat.PNG, 100, "sign.png")
    }
}
