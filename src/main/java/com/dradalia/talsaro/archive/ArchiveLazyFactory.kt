/*
 * Builds values on demand for an ArchiveListFragment as a no-argument function that can serve as a
 * lazy initializer, choosing the value by actionType. Depending on the type, it closes the
 * activity, builds the send-option bottom sheet or the schedule dialog, creates the list adapter,
 * or reads the fragment type from the arguments. Every branch reads fragment members, so it must
 * run only once the fragment has the activity, binding or arguments that branch uses.
 */
package com.dradalia.talsaro.archive

import com.dradalia.talsaro.presentation.core.LifecycleBottomSheetDialog
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import app.article.ArticleHelper
import app.databinding.SendOptionDialogBinding
import com.talsaro.data.model.BaseModel

class ArchiveLazyFactory(private val fragment: ArchiveListFragment, private val actionType: Int) : () -> Any {

    override fun invoke(): Any {
        when (actionType) {
            0 -> {
                // Closes the list with result 301 (posts sent), as the send requests do on success.
                return fragment.listActivity.run { setResult(301); finish() }
            }
            1 -> {
                val dialog = LifecycleBottomSheetDialog(fragment.listActivity)
                val binding = SendOptionDialogBinding.inflate(dialog.layoutInflater)
                dialog.setContentView(binding.root)
                dialog.setCanceledOnTouchOutside(true)
                // Besides the dialog, the activity itself is also set to finish when touched
                // outside.
                fragment.listActivity.setFinishOnTouchOutside(true)
                // Both rows reuse ArchiveActionClickListener: type 1 calls showSendConfirm, and
                // type 2 reports the edit and opens the schedule popup.
                binding.lblSendNow.setOnClickListener(ArchiveActionClickListener(fragment, 1))
                binding.lblScheduledSend.setOnClickListener(ArchiveActionClickListener(fragment, 2))
                return dialog
            }
            2 -> {
                // The saved custom time is looked up by an activity type that is derived from the
                // activity's simple class name.
                val boardCustomScheduledTime = fragment.userPreference.getBoardCustomScheduledTime(ArticleHelper.getCurrentActivityType(fragment.listActivity.javaClass.simpleName))
                return ScheduleSettingDialog(
                    fragment.listActivity,
                    fragment.roleInfoRepository.amIParent(),
                    fragment.memberInfoRepository.myId,
                    fragment.centerInfoRepository.isKoreaCenter(),
                    timeText = boardCustomScheduledTime,
                    onConfirmListener = { ArchiveActionCallback(fragment, 1)(it) }
                )
            }
            3 -> {
                return ArchiveListAdapter(
                    BaseModel::class.java,
                    fragment.listActivity,
                    fragment,
                    null,
                    null,
                    fragment.binding.recyclerView,
                    fragment.allInfoUseCase,
                    fragment.centerInfoRepository,
                    fragment.roleInfoRepository
                )
            }
            else -> {
                // A missing arguments bundle and a missing key both fall back to "draft".
                return fragment.arguments?.getString("fragmentType", "draft") ?: "draft"
            }
        }
    }
}
