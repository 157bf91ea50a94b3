/*
 * Returns one of several values chosen by caseIndex from a single untyped payload: a banner's five
 * motion image views, diagnostic strings, or the side effect of showing the ads badge on one of
 * three bindings. Each branch casts payload to the type it expects, so an index paired with the
 * wrong payload throws ClassCastException. Branches 2 to 4 yield Unit because their last statement
 * is an assignment.
 */
package com.dradalia.talsaro.ads.views.view

import android.view.View
import android.widget.ImageView
import app.databinding.CardAdBinding
import app.databinding.ImageAdBinding
import app.databinding.PopupFullContentsBinding
import com.talsaro.data.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.ads.custom.QuizAnswerItem
import util.DisplayUtils

class AdViewSupplier(private val payload: Any?, private val caseIndex: Int) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val b = payload as BannerMotionImageView
            // The list order follows the binding's view numbering, 1 to 5.
            mutableListOf<ImageView>(
                b.binding.motionImageview1,
                b.binding.motionImageview2,
                b.binding.motionImageview3,
                b.binding.motionImageview4,
                b.binding.motionImageview5
            )
        }
        1 -> {
            val json = payload as StandardLayoutSpec
            val magnification = json.magnification
            val widthPx = json.widthPx
            // This builds the same text that StandardLayoutSpec logs in its init block, with sizes
            // given both in raw pixels and as dp from DisplayUtils.px2dp.
            val widthDp = DisplayUtils.px2dp(widthPx)
            val heightPx = json.heightPx
            val heightDp = DisplayUtils.px2dp(heightPx)

            StringBuilder()
                .apply {
                    append("[motion_banner] magnification : ")
                    append(magnification)
                    append(" widthPx: ")
                    append(widthPx)
                    append(" heightPx: ")
                    append(heightPx)
                    append(" widthDp: ")
                    append(widthDp)
                    append(" heightDp: ")
                    append(heightDp)
                }
                .toString()
        }
        2 -> {
            val b = payload as ImageAdBinding
            b.imageViewAdsBadge.visibility = View.VISIBLE
        }
        3 -> {
            val b = payload as PopupFullContentsBinding
            b.imageViewAdsBadge.visibility = View.VISIBLE
        }
        4 -> {
            val b = payload as CardAdBinding
            b.imageViewAdsBadge.visibility = View.VISIBLE
        }
        // The casts in branches 5 onward are nullable, so a null payload prints as "null" rather
        // than failing.
        5 -> "[BenefitQuestion] benefit answer list : " + (payload as ArrayList<*>?)
        6 -> "[BenefitQuestion] benefitModel : " + (payload as BaseAdModel?)
        else -> "[BenefitQuestion] userAnswer : " + (payload as QuizAnswerItem?)
    }
}
