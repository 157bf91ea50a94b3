/*
 * Shared click handler for four kinds of rows, chosen by binder: 0 for class-vote rows, 1 and 2
 * for two child-selection lists, and any other value for a photo-mall product. The list cases keep
 * one checked row per adapter. They flip the model at the adapter's selectedItemPosition and then
 * flip the clicked model. Then they redraw both rows, store the new position and write the choice
 * into the fragment's activity. binding and fragment are cast to the types each case expects, so a
 * mismatched pair throws ClassCastException.
 */
package com.dradalia.talsaro.fragment

import android.view.View
import analytics.GoogleAnalyticsTracker
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.clients.PodRenewModel

class FilterItemClickListener(
    val binding: Any,
    val fragment: BaseFragment,
    val binder: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (binder) {
            0 -> {
                with(binding as ClassVoteViewHolder) {
                    with(fragment as FilterClassVoteFragment) {
                        // Clicking a row that is unbound or already selected leaves the block at
                        // once. Example: with row 2 selected, a click on row 4 flips row 2 and
                        // resets selectedChild to -1. It then flips row 4 and stores that row's
                        // class id as selectedClass, or -1 if the id is null.
                        val position =
                            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.takeIf { it != adapter.selectedItemPosition }
                                ?: return@with
                        // Positions below -1 mean nothing was selected before
                        if (adapter.selectedItemPosition > -2) {
                            adapter.getClassModel(adapter.selectedItemPosition)?.let { classModel ->
                                classModel.checked = !classModel.isChecked()
                                activity.selectedChild = -1L
                                adapter.notifyItemChanged(adapter.selectedItemPosition)
                            }
                        }
                        adapter.getClassModel(position)?.let { classModel ->
                            classModel.checked = !classModel.isChecked()
                            activity.selectedClass = classModel.id ?: -1L
                            adapter.notifyItemChanged(position)
                        }
                        adapter.selectedItemPosition = position
                    }
                }
            }

            1 -> {
                (binding as FilterSelectChildViewHolder).bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                    with(fragment as FilterSelectChildFragment) {
                        // There is no same-row check here, so clicking the selected row flips its
                        // model twice and it stays checked.
                        if (adapter.selectedItemPosition > -2) {
                            adapter.getEnrollmentModel(adapter.selectedItemPosition)
                                ?.let { enrollmentModel ->
                                    enrollmentModel.checked = !enrollmentModel.checked
                                }
                            adapter.notifyItemChanged(adapter.selectedItemPosition)
                        }

                        val enrollmentModel = adapter.getEnrollmentModel(it)?.apply {
                            checked = !checked
                        }
                        adapter.selectedItemPosition = it
                        // selectedChild changes only when the clicked model has a non-null child.
                        enrollmentModel?.child?.let { it1 -> activity.selectedChild = it1 }

                        adapter.notifyItemChanged(it)

                        // Unless onlyChild is set, the choice closes this screen through a back
                        // press.
                        if (!onlyChild) {
                            activity.onBackPressed()
                        }
                    }
                }
            }

            2 -> {
                (binding as FilterChildViewHolder).bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let {
                        with(fragment as FilterSelectChildWithoutClassFragment) {
                            if (adapter.selectedItemPosition > -2) {
                                adapter.getEnrollmentModel(adapter.selectedItemPosition)
                                    ?.let { enrollmentModel ->
                                        enrollmentModel.checked = !enrollmentModel.checked
                                    }
                                adapter.notifyItemChanged(adapter.selectedItemPosition)
                            }

                            val enrollmentModel = adapter.getEnrollmentModel(it)?.apply {
                                checked = !checked
                            }
                            adapter.notifyItemChanged(it)
                            adapter.selectedItemPosition = it

                            // A missing model or child resets selectedChild to -1, and
                            // selectedClass is copied from this fragment's own value.
                            activity.selectedChild = enrollmentModel?.child ?: -1L
                            activity.selectedClass = selectedClass
                        }
                    }
            }

            else -> {
                // Photo-mall case: opens the clicked product and logs a click event for it.
                with(fragment as MainPhotoMallFragment) {
                    openPod(binding as PodRenewModel)
                    GoogleAnalyticsTracker.logEvent(
                        "\ud3ec\ud1a0\ubab0_\ud3ec\ud1a0\ubab0\ud0ed_\uce98\ub9b0\ub354",
                        action = "click",
                        projectName = "[PB] \uce98\ub9b0\ub354 \uc0c1\ud488 \ucd9c\uc2dc"
                    )
                }
            }
        }
    }
}
