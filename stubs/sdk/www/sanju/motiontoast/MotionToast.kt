// Stand-in for MotionToast (www.sanju.motiontoast.MotionToast): the coloured toast shown as a plain Toast.
package www.sanju.motiontoast

import android.app.Activity
import android.graphics.Typeface
import android.view.Gravity
import android.widget.Toast

object MotionToast {
    const val GRAVITY_BOTTOM = 52

    /** Shows [message] for [duration] ms (long when over two seconds); style and font are not drawn. */
    fun createColorToast(context: Activity?, message: String, style: String, position: Int, duration: Int, font: Typeface?) {
        if (context == null) return
        val toast = Toast.makeText(context, message, if (duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
        // Only the bottom position is placed here; MotionToast's other positions, such as top or
        // center, keep the plain Toast's default spot.
        if (position == GRAVITY_BOTTOM) toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
        toast.show()
    }
}
