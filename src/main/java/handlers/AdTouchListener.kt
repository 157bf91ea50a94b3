/*
 * Handles touches according to the mode given at construction: mode 0 forwards to the adapter's
 * handleTouch, which clicks on ACTION_UP and returns true, and modes 1 to 3 consume every event.
 * Any other mode casts the view to ImageView and returns false.
 */
package handlers

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

class AdTouchListener(private val mode: Int) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return when (mode) {
            0 -> with(PopupAdAdapter) { v!!.handleTouch(event!!) }
            // 터치 이벤트를 소비함
            1 -> true
            2 -> true
            3 -> true
            // 기본: ImageView
            else -> {
                val imageView = v as ImageView
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                    }

                    MotionEvent.ACTION_MOVE -> {
                    }
                }
                false
            }
        }
    }
}
