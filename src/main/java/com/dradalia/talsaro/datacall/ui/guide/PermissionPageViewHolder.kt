/*
 * Binds the last pager page, whose start button gets a GuideActionClickListener tied to the
 * activity.
 */
package com.dradalia.talsaro.datacall.ui.guide

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CallUserGuidePermissionBinding

class PermissionPageViewHolder constructor(val activity: DataCallUserGuideActivity, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = CallUserGuidePermissionBinding.bind(itemView)

    fun onBind() {
        // The button is not wired when the holder has no adapter position.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        binding.tvStart.setOnClickListener(GuideActionClickListener(activity))
    }
}
