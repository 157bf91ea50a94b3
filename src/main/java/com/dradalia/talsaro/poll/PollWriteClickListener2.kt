/*
 * Handles clicks for the poll write screen and its option rows, choosing the action by the integer
 * type given at construction. Types 0 to 14 cast the target to PollWriteActivity, and any other
 * type, such as the 15 the option row passes, casts it to PollItemViewHolder2, so a mismatched
 * target throws. Most branches hide the keyboard first, then open a dialog, picker or activity, or
 * change the adapter or tab. Results of launched activities come back through the activity's
 * launchers, not through this class.
 */
package com.dradalia.talsaro.poll

import android.content.Intent
import android.view.View
import com.talsaro.common.ext.delayOnLifecycle
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.EditablePreviewActivity
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.popup.DatePickerHelper
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.picker.TimePickerDialog2
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.widget.AttachmentPickerBuilder
import util.CalendarHolder
import java.util.Calendar
import java.util.Locale

class PollWriteClickListener2(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Adds a poll option; the size compared with the maximum includes the last row.
            0 -> {
                val pollWrite = target as PollWriteActivity
                val size = pollWrite.pollAdapter.size()
                if (size < pollWrite.maxPollItemCount) {
                    // Insert the new item right before the last row
                    val lastIndex = size - 1
                    // The second argument is the index of the tab shown in the view pager.
                    pollWrite.pollAdapter.add(
                        lastIndex,
                        pollWrite.binding.includedTabWithRecyclerviewLayout.viewPager.currentItem
                    )
                    // For example, with 3 rows and a maximum of 5, the new item goes to index 2,
                    // row 2 is refreshed and the list scrolls to index 3, its new last row.
                    pollWrite.pollAdapter.notifyItemChanged(lastIndex)
                    pollWrite.binding.includedTabWithRecyclerviewLayout.recyclerView.scrollToPosition(size)
                } else {
                    // Limit reached: the last row is replaced by a regular item
                    val lastIndex = size - 1
                    // With 5 rows and a maximum of 5, row 4 is removed and a regular item
                    // appended, so the count stays 5 and the list scrolls to index 4.
                    pollWrite.pollAdapter.remove(lastIndex)
                    pollWrite.pollAdapter.add(pollWrite.binding.includedTabWithRecyclerviewLayout.viewPager.currentItem)
                    pollWrite.pollAdapter.notifyItemChanged(lastIndex)
                    pollWrite.binding.includedTabWithRecyclerviewLayout.recyclerView.scrollToPosition(lastIndex)
                }
                // After 300 ms the closure gets the size read before the change.
                pollWrite.delayOnLifecycle(300L, block = PollWriteActivityFooterHolderClosure1x1(pollWrite, size))
            }
            1 -> {
                val pollWrite = target as PollWriteActivity
                pollWrite.hideKeyboard()
                // Class can be picked only on a new post in a center with more than one class;
                // otherwise an existing post gets the alert. (A check for preset classes named a
                // list the screen does not hold.)
                if (pollWrite.isNewPost &&
                    !(pollWrite.centerInfoRepository as CenterInfoRepositoryImpl).attributesCenter.useSingleClass
                ) {
                    pollWrite.showTypeSelectDialog()
                } else {
                    pollWrite.showAlertToast(StringResourceIds.cant_change_class_already_selected)
                }
            }
            2 -> {
                val pollWrite = target as PollWriteActivity
                pollWrite.hideKeyboard()
                val listener = EndDateSetListener(pollWrite)
                val scheduledTime = pollWrite.binding.layoutSendingTypeRoot.scheduledTime
                // The earliest date is the scheduled send time when set, otherwise now; the latest
                // is 30 days after the holder's latest calendar, and the picker opens on the end
                // date stored in endDateHelper.
                val minCalendar = scheduledTime ?: Calendar.getInstance()
                val maxCalendar = CalendarHolder.getInstance().latestCalendar
                maxCalendar.add(Calendar.DAY_OF_YEAR, 30)
                val endDateInfo = pollWrite.endDateHelper
                DatePickerHelper(
                    pollWrite, listener, endDateInfo.endYear, endDateInfo.endMonth, endDateInfo.endDay,
                    maxCalendar, minCalendar
                ).show()
            }
            3 -> {
                val pollWrite = target as PollWriteActivity
                pollWrite.hideKeyboard()
                val listener = PollActivityListener(pollWrite)
                val tag = pollWrite.binding.includedPollBottomLayout.lblEndTime.tag
                // The end time label's tag is used only when it holds a Calendar; otherwise the
                // picker starts from the holder's latest calendar.
                val calendar = (tag as? Calendar) ?: CalendarHolder.getInstance().latestCalendar
                TimePickerDialog2(pollWrite, listener, calendar, false, 10, true).show()
            }
            4 -> {
                run {
                    val pollWrite = target as PollWriteActivity
                    pollWrite.hideKeyboard()
                    // Spell check runs only when its button is shown, the session's country code
                    // matches Korea's and the content has at least two characters; otherwise the
                    // click only hides the keyboard.
                    if (pollWrite.binding.btnSpellCheck.isShown && (pollWrite.allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode(Locale.KOREA.country)) {
                        if (pollWrite.binding.includedSubjectWithContentLayout.edtContent.getText().length >= 2) {
                            val intent = Intent(pollWrite, GrammarCheckActivity::class.java)
                            intent.putExtra(
                                "content",
                                pollWrite.binding.includedSubjectWithContentLayout.edtContent.text.toString()
                            )
                            // This passes the simple name of the activity's class.
                            intent.putExtra("fromActivity", pollWrite.javaClass.getSimpleName())
                            // The result returns through fileLauncher, and the click is then
                            // reported as a spelling-check event.
                            pollWrite.fileLauncher.launch(intent)
                            pollWrite.reportGaEvent(pollWrite.tiaraPage, "click", "spellingCk", 0L)
                        }
                    }
                }
            }
            5 -> {
                val pollWrite = target as PollWriteActivity
                pollWrite.hideKeyboard()

                // with(ActivityUtil) brings its copyToClipboard extension into scope for the
                // activity.
                with(ActivityUtil) {
                    pollWrite.copyToClipboard(
                        pollWrite.binding.includedSubjectWithContentLayout.edtContent.text.toString()
                    )
                }
            }
            6 -> {
                run {
                    val pollWrite = target as PollWriteActivity
                    pollWrite.hideKeyboard()
                    val intent = Intent(pollWrite, CallingPollListActivity::class.java)
                        .putExtra("remainContents", pollWrite.validateInput(false))
                    pollWrite.videoLauncher.launch(intent)
                    pollWrite.reportGaEvent("load", "click", "survey", 0L)
                }
            }
            7 -> {
                val pollWrite = target as PollWriteActivity
                pollWrite.hideKeyboard()
                // Types 7, 8 and 9 switch to tab 0, 1 and 2; when the adapter holds contents, a
                // confirmation is shown with that index instead of selecting the tab directly.
                if (pollWrite.pollAdapter.hasContents()) {
                    pollWrite.showChangeTypeConfirm(0)
                } else {
                    pollWrite.selectTab(0)
                }
            }
            8 -> {
                val pollWrite = target as PollWriteActivity
                pollWrite.hideKeyboard()
                if (pollWrite.pollAdapter.hasContents()) {
                    pollWrite.showChangeTypeConfirm(1)
                } else {
                    pollWrite.selectTab(1)
                }
            }
            9 -> {
                val pollWrite1 = target as PollWriteActivity
                pollWrite1.hideKeyboard()
                if (pollWrite1.pollAdapter.hasContents()) {
                    pollWrite1.showChangeTypeConfirm(2)
                } else {
                    pollWrite1.selectTab(2)
                }
            }
            10 -> {
                run {
                    val pollWrite = target as PollWriteActivity
                    pollWrite.hideKeyboard()
                    val intent = Intent(pollWrite, EditablePreviewActivity::class.java)
                    // Images and videos go as JSON arrays; a null photo adapter hands
                    // CommonClass.toArrayJson a null.
                    intent.putExtra("images", CommonClass.toArrayJson(pollWrite.photoAdapter?.images))
                    intent.putExtra("videos", CommonClass.toArrayJson(pollWrite.photoAdapter?.videos))
                    intent.putExtra("GA_SCREEN_NAME", pollWrite.getTrackScreenName() + "_전체보기")
                    // The result returns through imageLauncher.
                    pollWrite.imageLauncher.launch(intent)
                }
            }
            11 -> {
                val pollWrite = target as PollWriteActivity
                pollWrite.hideKeyboard()
                // A total of 50 files blocks the picker with a toast; with 49, the sheet opens
                // with the used photo and video counts and limits of 50 photos, 1 video and 50
                // files in all.
                if ((pollWrite.photoAdapter?.allFileCount ?: 0) >= 50) {
                    ToastPopup.show(
                        pollWrite, pollWrite.getString(StringResourceIds.attachment_max_count, 50), 2
                    )
                } else {
                    val used_image_count: Int = pollWrite.photoAdapter?.images?.size ?: 0
                    val used_video_count: Int = pollWrite.photoAdapter?.videos?.size ?: 0
                    val bottomSheet =
                        AttachmentPickerBuilder(pollWrite).setPhotoPicker(used_image_count, 50)
                            .setVideoPicker(used_video_count, 1)
                            .setTotalAttachmentLimit(50)
                            .setPhotoChooserResultCallback { PollWriteCallback(pollWrite, 13)(it) }
                            .build()
                    bottomSheet.show(pollWrite.supportFragmentManager, "bottomSheet")
                }
            }
            12 -> {
                val poll = target as PollWriteActivity
                poll.hideKeyboard()
                // checkedItem becomes the index of the label equal to the shown text, or stays -1
                // when none matches.
                var checkedItem = -1
                var i = 0
                for (s in poll.resultLabels) {
                    if (s == poll.binding.includedPollBottomLayout.lblWayToShowResult.text.toString()) {
                        checkedItem = i
                        break
                    }
                    i++
                }
                // The label array is cast to Array<CharSequence> for the dialog, and
                // ShowResultClickListener handles the choice.
                DialogBuilder(poll).setTitle(StringResourceIds.way_to_show_result).setSingleChoiceItems(
                        poll.resultLabels as Array<CharSequence>, checkedItem, ShowResultClickListener(poll)
                    ).show()
            }
            13 -> {
                run {
                    val pollWrite = target as PollWriteActivity
                    pollWrite.hideKeyboard()
                    pollWrite.updateEndDateView()
                }
            }
            14 -> {
                val pollWrite = target as PollWriteActivity
                // Shows the toast only once: the first click clears isInitialized, so later clicks
                // skip it until something sets it again.
                if (pollWrite.isInitialized) {
                    pollWrite.isInitialized = false
                    pollWrite.showAlertToast(StringResourceIds.satisfaction_poll)
                }
            }
            else -> run {
                val holder = target as PollItemViewHolder2
                // true asks for the add path, so a row without an image opens the photo picker and
                // a row with one has it removed.
                holder.handleAttachment(true)
            }
        }
    }
}
