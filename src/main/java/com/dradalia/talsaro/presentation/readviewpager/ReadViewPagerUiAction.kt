/*
 * Runs one fragment-level UI step, chosen by kind, whenever it is invoked with no argument. Kinds
 * that act on the fragment return Unit. Factory kinds return the object they build: a
 * RecyclerView, a ReadViewPagerAdapter, a Glide request manager or a configured
 * ScheduleSettingDialog. Nothing is cached, so each invocation builds fresh objects.
 */
package com.dradalia.talsaro.presentation.readviewpager

import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleHelper
import com.bumptech.glide.Glide
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.widget.ScheduleSettingDialog

class ReadViewPagerUiAction(
    private val fragment: ReadViewPagerBaseFragment<*, *>,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            // onUiEvent's delayed refresh of the translated text (UpdateTranslateText).
            0 -> {
                fragment.updateTranslateText()
                Unit
            }

            // The value of fragment.scheduleSettingDialog must be a ScheduleSettingDialog, or the
            // cast throws.
            1 -> {
                (fragment.scheduleSettingDialog.value as ScheduleSettingDialog).show()
                Unit
            }

            // Kinds 2 to 4 return a new instance on every call.
            2 -> RecyclerView(fragment.requireContext())

            3 -> ReadViewPagerAdapter(fragment)

            4 -> Glide.with(fragment.requireActivity())

            5 -> {
                // The preset time text comes from the user preference for the current activity
                // type, which is worked out from the activity's simple class name.
                val boardCustomScheduledTime = fragment.userPreference.getBoardCustomScheduledTime(
                    ArticleHelper.getCurrentActivityType(fragment.requireActivity().javaClass.simpleName)
                )
                // The three repositories must be these concrete implementations or the casts
                // throw; confirming passes the picked value to fragment action kind 1.
                val dialog = ScheduleSettingDialog(
                    fragment.requireActivity(),
                    (fragment.roleInfoRepository as MyRoleRepositoryImpl).amIParent(),
                    (fragment.memberInfoRepository as MemberInfoRepositoryImpl).getMyId(),
                    (fragment.centerInfoRepository as CenterInfoRepositoryImpl).isKoreaCenter(),
                    timeText = boardCustomScheduledTime,
                    onConfirmListener = { ReadViewPagerFragmentAction(fragment, 1)(it) }
                )
                // The listener runs whenever the dialog is dismissed, whether by confirming or
                // cancelling.
                dialog.setOnDismissListener(CommentKeyboardDismissListener(fragment))
                dialog
            }

            6 -> {
                fragment.commentWriteLayout?.requestFocusEditText()
                Unit
            }

            7 -> {
                // The comment attachment is deleted before the back press is handed on, and the
                // back step runs only when the view model is a ReadViewPagerBaseViewModel.
                fragment.deleteCommentAttachedKage()
                val vm = fragment.viewModel
                if (vm is ReadViewPagerBaseViewModel) {
                    vm.onBackPressed()
                }
                Unit
            }

            else -> {
                (fragment.viewModel as? ReadViewPagerBaseViewModel)?.getOldCommentList()
                Unit
            }
        }
    }
}
