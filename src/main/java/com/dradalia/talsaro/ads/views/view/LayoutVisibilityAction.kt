/*
 * No-argument action on the recommendation popup binding. Mode 0 hides the settings layout. Any
 * other mode shows the description text and starts a 300 ms percentage animator whose updates go
 * to PopupCallback mode 2.
 */
package com.dradalia.talsaro.ads.views.view

import app.databinding.PopupRecoBinding
import com.talsaro.common.ext.makeValueAnimatorWithPercentage

internal class LayoutVisibilityAction(
    private val binding: PopupRecoBinding,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // 4 is View.INVISIBLE, so the layout keeps its space.
                binding.layoutSettings.visibility = 4
            }

            else -> {
                binding.tvRecoDesc.visibility = 0
                makeValueAnimatorWithPercentage(duration = 300L, onUpdate = PopupCallback(binding, 2)).start()
            }
        }
    }
}
