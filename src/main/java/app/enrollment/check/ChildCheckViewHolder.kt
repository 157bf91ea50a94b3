/*
 * Binds one EnrollmentModel to a checkable row: unused views are hidden, a circular thumbnail and
 * name are shown, and the checkbox reflects the model's flag. Clicking the row toggles the
 * checkbox, and its listener writes the new state back to the model and then notifies the adapter.
 */
package app.enrollment.check

import app.databinding.SimpleAttdChildRowBinding
import com.bumptech.glide.request.RequestOptions
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.DrawableResourceIds

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class ChildCheckViewHolder(
    val binding: SimpleAttdChildRowBinding,
    val onItemChecked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(item: EnrollmentModel) {
        binding.run {
            cbCheckChild.visibility = View.VISIBLE
            ivArrowRight.visibility = View.GONE
            tvPhoneNumber.visibility = View.GONE
            tvFirstItem.visibility = View.GONE
            tvSecondItem.visibility = View.GONE
            // A missing picture or URL becomes an empty string, so load never receives null.
            val thumbnailUrl = item.childPicture?.thumbnailUrl ?: ""
            Glide.with(ivProfile).load(thumbnailUrl)
                .apply(RequestOptions.circleCropTransform().placeholder(DrawableResourceIds.vic_profile_adult))
                .into(ivProfile)

            tvChildName.text = item.childName ?: ""
            // Clearing the listener before setting isChecked keeps the recycled row's previous
            // item from receiving this bind's state.
            cbCheckChild.setOnCheckedChangeListener(null)
            cbCheckChild.isChecked = item.checked

            root.setOnClickListener {
                // Row clicks only flip the checkbox, so they go through the same listener as
                // direct checkbox taps.
                cbCheckChild.isChecked = !cbCheckChild.isChecked
            }

            // Setting isChecked earlier in onBind runs before this listener is attached, so the
            // recycled view's old listener is cleared first and cannot fire with the previous item.
            cbCheckChild.setOnCheckedChangeListener { _, isChecked ->
                if (item.checked == isChecked) return@setOnCheckedChangeListener
                item.checked = isChecked
                onItemChecked.invoke()
            }
        }
    }
}
