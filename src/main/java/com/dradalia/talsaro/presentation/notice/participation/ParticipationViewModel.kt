/*
 * Backs a survey participation screen: init copies the navigation arguments from SavedStateHandle
 * into fields, and the API calls read those fields, so init must run first. apiCompletedList
 * flattens the completed responses into listParticipation as one list of poll items, each followed
 * by its selections or an Int marker. The push calls send reminders to one child or to everyone.
 * Results reach the view only through fireEvent and showToast, and the view later reshapes the
 * list with removeParticipationItems and setParticipationList.
 */
package com.dradalia.talsaro.presentation.notice.participation

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.talsaro.data.model.notice.NotificationMember
import com.talsaro.data.model.survey.CompletedMemberList
import com.talsaro.data.model.survey.PollItem
import com.talsaro.data.model.survey.PollNotificationModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.SurveyService
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.FirebaseReport
import kotlinx.coroutines.launch

class ParticipationViewModel(
    private val savedStateHandle: SavedStateHandle,
    val surveyRepository: SurveyService
) : BaseViewModel()
{
    var currentTab = 0
    var listType = 0
    var isSatisfactionType = false
    var isLoading = false
    var next: String? = null
    var prev: String? = null
    var hasSendNotificationToAll = false

    /**
     * -1 stands for a missing navigation argument, and it is sent as is to the repository calls.
     */
    var wrId: Long = -1
    var contentId: Long = -1

    /**
     * -1 means no item is focused. At 0 or above, only the item at that index keeps its
     * selections, and every other item is marked closed.
     */
    var selectedPosition = -1
    var isExpired: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Mixed rows, in order: PollItem, then its selections, or the Int 6 when it has none.
     */
    var listParticipation: MutableList<Any> = ArrayList()
    var listEmotion: HashMap<Int, Drawable> = HashMap()

    var curPage = 1
    val listNonParticipation: MutableList<NotificationMember> = ArrayList()

    var pollModel = PollNotificationModel()

    /**
     * A child id is appended on each tap, so repeated taps add duplicates. The whole list goes out
     * with SetSentChild.
     */
    val listSentChild: MutableList<Long> = arrayListOf()

    /**
     * If a key is absent, its default applies: tab 0, ids -1, listType 0, not expired, no
     * selection.
     */
    fun init() {
        currentTab = savedStateHandle.get<Int>("tabPosition") ?: 0
        fireEvent(SetTabPage(currentTab))

        wrId = savedStateHandle.get<Long>("wr_id") ?: -1
        contentId = savedStateHandle.get<Long>("contentId") ?: -1

        listType = savedStateHandle.get<Int>("listType") ?: 0
        isExpired.value = savedStateHandle.get<Boolean>("isExpired") ?: false
        selectedPosition = savedStateHandle.get<Int>("selectPosition") ?: -1
    }

    /**
     * On success, rebuilds listParticipation from the response. Then it fires swap, tab-count and
     * UI events and, if an item is focused, a scroll event.
     */
    fun apiCompletedList() {
        apiCoroutineScope.launch {
            surveyRepository.getSurveyCompletedListCount(wrId)
                .onSuccess { result ->
                    val listResponse = result.body as CompletedMemberList?
                    if (listResponse != null) {
                        val list = listResponse.items
                        // Cleared before rebuilding, so a repeated call does not duplicate rows.
                        // It stays empty when items is null.
                        listParticipation.clear()

                        // Only the first item's type is checked. The flag is set to true here but
                        // never reset to false.
                        if ("rating" == (list?.getOrNull(0)?.type ?: "")) {
                            isSatisfactionType = true
                        }

                        if (list != null) {
                            val items = mutableListOf<Any>()
                            list
                                .filter { item ->
                                    when (listType) {
                                        // listType 0 keeps every item. Any other value keeps only
                                        // items whose id equals contentId.
                                        0 -> true
                                        else -> item.id == contentId
                                    }
                                }
                                .forEachIndexed { index, pollItem ->
                                    pollItem.position = index
                                    // The index counts filtered items. With selectedPosition 2,
                                    // items 0, 1 and 3 are closed. With -1, none are closed.
                                    pollItem.isClosed = (-1 < selectedPosition) && index != selectedPosition
                                    items.add(pollItem)


                                    // Say item 1 has 2 selections and selectedPosition is 1: the
                                    // rows become item0, item1, sel, sel. When nothing is focused,
                                    // each item is followed by its selections, or by the marker 6.
                                    if (-1 < selectedPosition) {
                                        if (pollItem.selectionsSize > 0 && index == selectedPosition) {
                                            items.addAll(pollItem.selections)
                                        }
                                    } else {
                                        if (pollItem.selectionsSize > 0) {
                                            items.addAll(pollItem.selections)
                                        } else {
                                            // marker entry for an item without selections
                                            items.add(6)
                                        }
                                    }
                                }
                            listParticipation.addAll(items)
                        }

                        fireEvent(SwapParticipation(listParticipation))
                        fireEvent(UpdateParticipateTabCount(listResponse.completedCount))
                        fireEvent(UpdateParticipateUi(listResponse.completedCount))

                        if (-1 < selectedPosition) {
                            fireEvent(ScrollSelectPosition(selectedPosition))
                        }
                    }
                }
                .onFailure { false }
        }
    }

    fun apiSendPush(ids: ArrayList<Long>, position: Int) {
        apiCoroutineScope.launch {
            // The ids are written into the shared pollModel, so the latest call's ids are the ones
            // sent.
            pollModel.child_ids = ids
            surveyRepository.surveySendPush(wrId, pollModel)
                .onSuccess {
                    showToast(StringResourceIds.sent_push, 1)
                }
                .onFailure { error ->
                    fireEvent(OnFailSendPush(error.code, position))
                    // The lambda yields true only for codes 404 and 481.
                    error.code == 404 || error.code == 481
                }
        }
    }

    fun apiSendPushAll() {
        analyticsReport(
            FirebaseReport("participantCk", "click", "unparticipantList|sendAlarmAll")
        )
        apiCoroutineScope.launch {
            surveyRepository.surveySendPushAll(wrId)
                .onSuccess {
                    // Stays true for the ViewModel's lifetime once a send-to-all succeeds.
                    hasSendNotificationToAll = true
                    fireEvent(OnSuccessSendPushAll(hasSendNotificationToAll))
                    showToast(StringResourceIds.sent_push, 1)
                }
                .onFailure { error ->
                    fireEvent(OnFailSendPushAll(error.code))
                    (error.code == 404 || error.code == 481)
                }
        }
    }

    fun apiUncompletedList() {
        // The loading work runs in a separate closure object that is given this ViewModel.
        apiCoroutineScope.launch(block = ParticipationViewModelApiUncompletedListClosure(this))
    }

    fun onClickSendPush(member: NotificationMember, position: Int) {
        val childIds = arrayListOf<Long>(member.childId)

        // The id is recorded and SetSentChild fires at once, before the request finishes, so the
        // row shows as sent even if the push later fails.
        listSentChild.add(member.childId)
        apiSendPush(childIds, position)
        analyticsReport(
            FirebaseReport("participantCk", "click", "unparticipantList|sendAlarmEach")
        )
        fireEvent(SetSentChild(position, listSentChild))
    }

    /**
     * Removes selectionsSize rows in all, starting at position: one removal, then selectionsSize −
     * 1 more. Later rows shift down after each removal, so every removeAt uses the same index. For
     * example, selectionsSize 3 removes the rows at position, position+1 and position+2. With 0 or
     * 1, only the row at position goes.
     */
    fun removeParticipationItems(position: Int, item: PollItem) {
        listParticipation.removeAt(position)

        repeat(item.selectionsSize -1) {
            listParticipation.removeAt(position)
        }

        fireEvent(RemovePollItem(position, item))
    }

    /**
     * Replaces the rows with a copy of the given list and tells the view to swap them in.
     */
    fun setParticipationList(list: List<Any>) {
        listParticipation.clear()
        listParticipation.addAll(list)
        fireEvent(SwapParticipation(listParticipation))
    }

    interface PagerItem {
        /**
         * tabName holds each pager tab's string key.
         */
        enum class ViewType(
            val tabName: String,
        )
        {
            PARTICIPATION("participation"),

            NON_PARTICIPATION("nonParticipation");
        }
    }
}
