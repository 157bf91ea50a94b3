/*
 * A single click listener whose behaviour is chosen by `mode`, and whose untyped constructor
 * arguments are cast to different types in each mode. Mode 0 resets a grammar to its corrected
 * form and restyles the detail dialog binding. Mode 1 toggles a child's check state, then updates
 * the class group's check and the dialog's check-all button. Any other mode loads a roll book day
 * list for a chosen day and dismisses the dialog. A mismatch between `mode` and the argument types
 * throws a `ClassCastException` at click time.
 */
package com.dradalia.talsaro.presentation.grammar

import android.app.AlertDialog
import android.view.View
import app.databinding.DialogGrammarDetailBinding
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.model.grammar.Grammar
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ClassExpandableAdapter2
import com.dradalia.talsaro.presentation.popup.NurserySelectKidsDialog
import com.dradalia.talsaro.rollbook.qr.RollBookDetailActivity
import analytics.GoogleAnalyticsTracker
import java.util.Calendar

class MultiModeClickListener(private val target: Any?, private val data: Any?, private val index: Int, private val contextMenuListener: View.OnCreateContextMenuListener?, private val mode: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                //Handle grammar detail popup
                val grammar = target as Grammar
                // Choosing the corrected form clears `isIgnore`. The two image selections below
                // then mirror that state: input unselected, correction selected.
                grammar.isIgnore = false

                val mBinding = data as DialogGrammarDetailBinding
                mBinding.imgInputGrammar.isSelected = grammar.isIgnore
                mBinding.imgCorrectGrammar.isSelected = !grammar.isIgnore
                // In this mode `index` is used as a drawable resource id, not as a position.
                mBinding.layoutGrammarErrorType.layoutErrorType.setBackgroundResource(index)
                mBinding.layoutGrammarErrorType.lblErrorType.setTextColor(
                        with(ViewUtils) { (contextMenuListener as GrammarCheckFragment).getCompatColor(R.color.white) })
                mBinding.layoutGrammarErrorType.imgBadge.setBackgroundResource(R.drawable.button_badge_white)
                mBinding.layoutGrammarErrorType.layoutErrorRounded.setBackgroundResource(R.drawable.button_rounded_transparent_border_white_rd_100)
            }
            1 -> {
                //Handle child checkbox click
                val enrollmentModel = target as EnrollmentModel

                enrollmentModel.checked = !enrollmentModel.checked

                val adapter = data as ClassExpandableAdapter2
                // In this mode `index` is the group position in the adapter; the group's `id` is
                // matched against each child's `belongToClass`.
                val parentModel = adapter.getGroup(index)

                val groupClassNo = parentModel.id
                val siblings: MutableList<EnrollmentModel>? = (contextMenuListener as NurserySelectKidsDialog).enrollmentListRepository.list
                var foundUnChecked = false;

                if ( siblings != null ) {
                    for ( step in siblings ) {
                        // Every child is visited, but only approved siblings in the group are
                        // tested for an unchecked state.
                        if ( step.isApproved && step.belongToClass == groupClassNo ) {
                            if ( !step.checked ) {
                                foundUnChecked = true
                                break
                            }
                        }
                    }
                }

                // The group counts as checked only if every approved child of its class is
                // checked. Example: two approved children in the class, only one checked, so the
                // group is unchecked.
                parentModel.checked = !foundUnChecked

                //Handle kid-select popup all-check btn
                val gradeAndGroupArrays = contextMenuListener.enrollmentListRepository.list;
                if ( gradeAndGroupArrays != null ) {
                    var isUnCheckedStatus = false

                    // Only approved children count for check-all. Unapproved children never make
                    // it unchecked.
                    for ( step in gradeAndGroupArrays ) {
                        if ( step.isApproved ) {
                            if ( !step.checked ) {
                                isUnCheckedStatus = true
                                break
                            }
                        }
                    }

                    if ( isUnCheckedStatus ) {
                        contextMenuListener.headerBinding.imgCheckAll.isSelected = false

                    } else {
                        contextMenuListener.headerBinding.imgCheckAll.isSelected = true
                    }
                    // The adapter is refreshed after the group and header states are set, so the
                    // list redraws with both changes.
                    adapter.notifyDataSetChanged()
                } else {
                    // With no list there is nothing unchecked, so check-all is shown as selected.
                    contextMenuListener.headerBinding.imgCheckAll.isSelected = true
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val activity: RollBookDetailActivity = target as RollBookDetailActivity

                if (!activity.isFinishing) {
                    GoogleAnalyticsTracker.trackEvent("popup", "import", "attendanceWrite|import")

                    // A clone is changed so the caller's calendar keeps its own day. `index` here
                    // is the day of month to load.
                    val clonedCal: Calendar = (data as Calendar).clone() as Calendar;
                    clonedCal.set(Calendar.DAY_OF_MONTH, index);

                    // The dialog is dismissed only after the load is requested, and only while the
                    // activity is not finishing.
                    activity.viewModel.getRollBookDayList(clonedCal, true, false)
                    (contextMenuListener as AlertDialog).dismiss()
                }
            }
        }
    }
}
