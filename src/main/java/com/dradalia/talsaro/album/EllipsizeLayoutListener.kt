/*
 * Decides, once before a draw, which of lblSelectKid and lblEctCount stretches in the
 * layoutSelectKid row. If the last line of lblSelectKid is ellipsized, that label gets the zero
 * (match-constraint) width; otherwise lblEctCount gets it. The shared ConstraintSet is then
 * applied to the row.
 */
package com.dradalia.talsaro.album

import android.text.Layout
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import cf.AlbumWriteBinding

class EllipsizeLayoutListener internal constructor(
        private val binding: AlbumWriteBinding,
        private val constraints: ConstraintSet,
        private val activity: AlbumWriteActivity
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val layout: Layout? = binding.lblSelectKid.layout

        // Until the label has been laid out there is nothing to measure, so the listener detaches
        // without changing any constraint.
        if (layout == null) {
            binding.lblSelectKid.viewTreeObserver.removeOnPreDrawListener(this)
            return true
        }

        // Let whichever label is ellipsized take the remaining width
        if (layout.getEllipsisCount(binding.lblSelectKid.lineCount - 1) > 0) {
            constraints.constrainWidth(binding.lblSelectKid.id, 0)
            constraints.constrainWidth(binding.lblEctCount.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        } else {
            constraints.constrainWidth(binding.lblSelectKid.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            constraints.constrainWidth(binding.lblEctCount.id, 0)
        }

        constraints.applyTo(activity.binding.layoutSelectKid)
        // Removing the listener makes this a one-shot adjustment, and returning true lets the
        // pending draw go ahead.
        activity.binding.lblSelectKid.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
