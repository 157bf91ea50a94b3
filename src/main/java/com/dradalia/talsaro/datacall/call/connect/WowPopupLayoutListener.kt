/*
 * One-shot layout listener. On the first layout while the fragment's view is attached, it detaches
 * itself and shows a full-width popup_wow_info popup above the anchor view. The content is
 * measured against the anchor's width first, so that its height can be used to place it.
 */
package com.dradalia.talsaro.datacall.call.connect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.dradalia.talsaro.LayoutResourceIds
import app.databinding.WowInfoPopupBinding
import util.DisplayUtils

class WowPopupLayoutListener(val fragment: CallConnectingFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (v == null || fragment.isAttachedView() == false) {
            return
        }
        // Removing the listener before anything else stops later layout passes from opening more
        // popups.
        v.removeOnLayoutChangeListener(this)

        // The anchor is given as the initial content view and is replaced below by the inflated
        // popup.
        val popupWindow = PopupWindow(v)
        val layoutInflater = fragment.requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with layoutWowQuote as parent for layout params but not attached, because the
        // PopupWindow holds the view.
        val popupView: View = layoutInflater.inflate(LayoutResourceIds.popup_wow_info, fragment.binding.layoutWowQuote, false)

        val popupBinding = WowInfoPopupBinding.bind(popupView)
        popupWindow.contentView = popupBinding.root
        popupWindow.width = ViewGroup.LayoutParams.MATCH_PARENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true

        // Measuring before showing gives measuredHeight. The width is capped at the anchor's width
        // and the height is unbounded.
        popupWindow.contentView.measure(
                View.MeasureSpec.makeMeasureSpec(v.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.UNSPECIFIED
        )

        // Shift the popup up so that it sits above the quote icon
        val offsetY = (v.height + fragment.binding.ivWowQuote.height) / 2 + (popupWindow.contentView.measuredHeight)
        val popupGap = DisplayUtils.convertDpToPx(fragment.requireContext(), 5.0)
        // A negative y offset moves the popup up from its drop-down position below the anchor. For
        // example, with an anchor 100 px tall, an icon 40 px tall, content 200 px tall and a 5 dp
        // gap of 15 px at density 3, offsetY is 70 + 200 = 270 and y is -285.
        popupWindow.showAsDropDown(v, 0, - (offsetY + popupGap))
    }
}
