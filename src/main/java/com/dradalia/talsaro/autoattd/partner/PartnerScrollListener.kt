/*
 * Hides the hint label with a slide-out animation once the list scrolls past its first item, and
 * brings it back with a slide-in when the first item is at the top again. It reads the first
 * visible position from the activity's linearLayoutManager.
 */
package com.dradalia.talsaro.autoattd.partner

import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import app.databinding.ActivityAttdSettingPartnerBinding

class PartnerScrollListener(
    private val activity: AttdSettingPartnerActivity,
    private val binding: ActivityAttdSettingPartnerBinding
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = activity.linearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // The isShown checks make each animation start only when visibility actually changes, not
        // on every scroll callback. An empty list reports -1, so neither branch runs.
        if (firstVisibleItemPosition > 0 && binding.lblHint.isShown) {
            binding.lblHint.visibility = View.GONE
            binding.lblHint.startAnimation(
                AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_bottom)
            )
        } else if (firstVisibleItemPosition == 0 && !binding.lblHint.isShown) {
            binding.lblHint.visibility = View.VISIBLE
            binding.lblHint.startAnimation(
                AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_bottom)
            )
        }
    }
}
