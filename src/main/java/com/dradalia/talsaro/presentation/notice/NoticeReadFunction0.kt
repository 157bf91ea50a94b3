/*
 * Actions 0, 1, 5 and the else branch log events or trigger view-model work, then return Unit.
 * Actions 2, 3 and 4 build objects and return them to the caller: the fragment's content
 * RecyclerView, a new NoticeReadAdapter bound to the fragment, and a bottom-sheet dialog of post
 * options.
 */
package com.dradalia.talsaro.presentation.notice

import analytics.GoogleAnalyticsTracker
import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import app.databinding.PostSettingDialogBinding

// Each action value selects one of the fragment's parameterless callbacks.
class NoticeReadFunction0(
    @JvmField val fragment: NoticeReadFragment,
    @JvmField val action: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (action) {
            0 -> GoogleAnalyticsTracker.trackEvent("scheduleDetail", "send", fragment.noticeType)

            1 -> GoogleAnalyticsTracker.trackEvent("scheduleDetail", "cancel", fragment.noticeType)

            2 -> {
                return fragment.binding.rvContent
            }

            3 -> {
                return NoticeReadAdapter(fragment)
            }

            4 -> {
                val bottomSheetDialog = LifecycleBottomSheetDialog(fragment.requireContext())
                
                val bottomSheetDialogBinding = PostSettingDialogBinding.inflate(bottomSheetDialog.getLayoutInflater())

                bottomSheetDialog.setContentView(bottomSheetDialogBinding.getRoot())
                // Each option row gets its own listener action from 0 to 4. All of them share this
                // dialog so each listener can dismiss it.
                bottomSheetDialogBinding.tvEditPost.setOnClickListener(NoticeReadMoreOptionListener(fragment, bottomSheetDialog, 0))
                bottomSheetDialogBinding.tvSettingPinNotice.setOnClickListener(NoticeReadMoreOptionListener(fragment, bottomSheetDialog, 1))
                bottomSheetDialogBinding.tvSendAlarm.setOnClickListener(NoticeReadMoreOptionListener(fragment, bottomSheetDialog, 2))
                bottomSheetDialogBinding.tvSelectFolder.setOnClickListener(NoticeReadMoreOptionListener(fragment, bottomSheetDialog, 3))
                bottomSheetDialogBinding.tvDeletePost.setOnClickListener(NoticeReadMoreOptionListener(fragment, bottomSheetDialog, 4))
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                // This flag is set on the host activity, so it affects the activity and not just
                // the dialog.
                fragment.requireActivity().setFinishOnTouchOutside(true)
                return bottomSheetDialog
            }

            5 -> {
                // Shows the fragment's stored options dialog, then logs the click.
                fragment.showPostMoreOptionDialog.show()
                GoogleAnalyticsTracker.trackEvent(fragment.getTiaraPage(), "click", "moreAction")
            }
            
            else -> fragment.viewModel.selectPollAgain()
        }
        return Unit
    }
}
