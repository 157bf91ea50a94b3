/*
 * Binds one CenterSupportModel into a RecyclerView card: it sizes the container by locale, aligns
 * it by list position, and shows or hides the description and the new and dedicated-app badges.
 * Clicks on the container go to the supplied callback. Holders are recycled, so each piece of
 * state it touches is set again on every bind rather than kept from a previous item.
 */
package ui.adapter

import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JoinAdminBinding2
import com.talsaro.data.model.join.CenterSupportModel
import util.DisplayUtils
import util.ScreenUtils

class CenterSupportViewHolder(
    private val binding: JoinAdminBinding2,
    private val onClick: (CenterSupportModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(model: CenterSupportModel) {
        with(binding) {
            layoutCenterContainer.let {
                val params = it.layoutParams

                // The container is 188dp tall under a Japanese locale and 228dp otherwise,
                // converted to pixels.
                if (ScreenUtils.isLocaleJapan) {
                    params.height = DisplayUtils.dp2px(188)
                } else {
                    params.height = DisplayUtils.dp2px(228)
                }

                it.layoutParams = params
            }

            // Even adapter positions get START and odd ones END, e.g. position 3 gives 3 % 2 = 1,
            // so END.
            layoutFrame.gravity = when (bindingAdapterPosition % 2) {
                0 -> Gravity.START
                else -> Gravity.END
            }

            tvCenterDescription.isVisible =
                !model.centerDescription.isNullOrEmpty()


            (tvCenterName.layoutParams as ConstraintLayout.LayoutParams).also {
                // The top margin is 0 without a description and 8dp with one. The ConstraintSet is
                // rebuilt only when the stored margin differs, so a recycled holder that already
                // has the right value skips it.
                val marginPx = when (model.centerDescription.isNullOrEmpty()) {
                    true -> 0
                    false -> DisplayUtils.dp2px(8)
                }

                // update margin if changed
                if (it.topMargin != marginPx) {
                    it.topMargin = marginPx
                    tvCenterName.layoutParams = it

                    val cSet = ConstraintSet()
                    cSet.clone(layoutCenterContainer as ConstraintLayout)
                    cSet.connect(
                        tvCenterName.id,
                        ConstraintSet.TOP,
                        ivCenterKind.id,
                        ConstraintSet.BOTTOM,
                        marginPx
                    )
                    cSet.applyTo(layoutCenterContainer as ConstraintLayout)
                }
            }

            tvCenterName.text = model.centerName
            tvCenterDescription.text = model.centerDescription
            ivCenterKind.setImageResource(model.icon)
            tvNew.visibility = when (model.isNew) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            tvDedicatedApp.visibility = when (model.isDedicatedApp) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            layoutCenterContainer.setOnClickListener { onClick.invoke(model) }
        }
    }
}
