/*
 * A single function object whose behavior depends on kind, which casts the target and the argument
 * to the types that kind expects. A mismatched pairing throws ClassCastException when invoked.
 * Kind 0 opens AdminClassListActivity from a NoticeArchiveListFragment. Kind 1 handles ending a
 * survey. Kind 2 is a predicate on a set of Long ids. Kind 3 resets a SelectItemDialog's
 * selection, and any other kind passes the Boolean to CompletionCallback.onCancelled. Every kind
 * except 2 returns Unit.
 */
package com.dradalia.talsaro.presentation.notice

import android.content.Intent
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.survey.SurveyModel
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListActivity
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.SelectItemDialog

class NoticeReadLambda(private val target: Any, private val kind: Int) : (Any?) -> Any? {

    operator override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as String
                val fragment = target as NoticeArchiveListFragment

                fragment.startActivity(Intent(fragment.activity, AdminClassListActivity::class.java))
                return Unit
            }

            1 -> {
                p1 as SurveyModel
                val adapter = target as NoticeReadAdapter

                val fragment = adapter.fragment
                // The nursery role may end any survey and a teacher may end one only on their own
                // post; anyone else gets the no-permission dialog.
                if (!(fragment.roleInfoRepository as MyRoleRepositoryImpl).amINursery() &&
                    (!(fragment.roleInfoRepository as MyRoleRepositoryImpl).amITeacher() || !fragment.viewModel.isMyWritingPost())
                ) {
                    fragment.requireActivity().let {
                        ConfirmDialog.show(it, StringResourceIds.dont_permission_only_admin_and_author)
                    }
                } else {
                    // The endSurvey event is tracked as soon as the confirmation opens. Cancel
                    // tracks a separate popup event, and confirm hands off to NoticeActionCallback
                    // kind 4 with the fragment and adapter.
                    GoogleAnalyticsTracker.trackEvent(
                        "survey", "click", "endSurvey"
                    )
                    ConfirmDialogBuilder()
                        .with(fragment.requireActivity())
                        .content(StringResourceIds.popup_survey_end_description)
                        .cancel(StringResourceIds.cancel) { GoogleAnalyticsTracker.trackEvent("popup", "cancel", "endSurvey") }
                        .confirm(
                            StringResourceIds.confirm,
                            NoticeActionCallback(4, fragment, adapter)
                        )
                        .build()
                        .show()
                }

                return Unit
            }

            2 -> {
                p1 as Long
                // The result is true when the id is absent: with target {1, 2}, an argument of 3
                // gives true and 2 gives false.
                return !(target as Set<Long>).contains(p1)
            }

            3 -> {
                p1 as Boolean
                (target as SelectItemDialog).resetSelectItem()

                return Unit
            }

            else -> {
                p1 as Boolean
                (target as CompletionCallback).onCancelled(p1)
            }
        }
        return Unit
    }
}
