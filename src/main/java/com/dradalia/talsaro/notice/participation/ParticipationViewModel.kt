/*
 * Holds the state for a participation screen that shows poll respondents and non-respondents, and
 * sends reminder pushes. Each API method calls a ParticipationRepository builder, passes mWrId and
 * sometimes paging or filter settings, and turns the response into LiveData events. Fragments and
 * adapters observe listEvent, uiEvent, adapterEvent, apiEvent and analyticsEvent. The mutable
 * lists held here are passed inside those events without copying, so the UI reads the same
 * instances that later calls clear and refill. The setters for list type, content id and selected
 * position must be called before apiCompletedList, because that call reads them when it shapes
 * rows.
 */
package com.dradalia.talsaro.notice.participation

import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dradalia.talsaro.network.model.NotificationMember
import com.dradalia.talsaro.network.model.survey.CompletedMemberList
import com.dradalia.talsaro.network.model.survey.PollItem
import com.dradalia.talsaro.network.model.survey.PollNotificationModel
import com.dradalia.talsaro.network.model.survey.UnCompletedMemberList

import repository.ParticipationRepository

import com.dradalia.talsaro.presentation.core.AnalyticsEvent

/**
 * Every success and failure callback assigns LiveData through setValue, which LiveData allows only
 * on the main thread, so the repository must deliver its callbacks there.
 */
class ParticipationViewModel(val participationRepository: ParticipationRepository) :
    ViewModel() {

    /**
     * A value of 0 keeps every poll item in apiCompletedList. Any other value keeps only the items
     * whose id equals mContentId.
     */
    private var mListType = 0

    private var mSatisfactionType = false

    private var mLoading = false

    /**
     * Holds the next-page value from the last uncompleted-list response. apiUncompletedList sends
     * it as the "page" parameter, and null means the first page is requested.
     */
    private var mNext: String? = null

    private var mPrev: String? = null

    var hasSendNotificationToAll = false

    fun init() {}

    fun getListType(): Int {
        return mListType
    }

    fun setListType(listType: Int) {
        this.mListType = listType
    }

    fun getNext(): String? {
        return mNext
    }

    fun setNext(next: String?) {
        this.mNext = next
    }

    fun getPrev(): String? {
        return mPrev
    }

    fun setPrev(prev: String?) {
        this.mPrev = prev
    }

    fun setLoading(loading: Boolean) {
        this.mLoading = loading
    }

    fun isLoading(): Boolean {
        return mLoading
    }

    fun setWrId(wrId: Long) {
        this.mWrId = wrId
    }

    fun getWrId(): Long {
        return mWrId
    }

    fun setContentId(contentId: Long) {
        mContentId = contentId
    }

    fun getContentId(): Long {
        return mContentId
    }

    fun setSelectedPosition(position: Int) {
        mSelectedPosition = position
    }

    fun getSelectedPosition(): Int {
        return mSelectedPosition
    }

    fun isSatisfactionType(): Boolean {
        return mSatisfactionType
    }

    fun setSatisfactionType(satisfactionType: Boolean) {
        this.mSatisfactionType = satisfactionType
    }

    /**
     * Sent with every repository call in this class. The value -1 means it has not been set.
     */
    private var mWrId: Long = -1

    private var mContentId: Long = -1

    /**
     * The value -1 means no poll item is selected. Every check in this class tests -1 <
     * mSelectedPosition.
     */
    private var mSelectedPosition: Int = -1

    internal val listEvent: MutableLiveData<ParticipationListEvent> = MutableLiveData()
    internal val uiEvent: MutableLiveData<ParticipationUiEvent> = MutableLiveData()
    internal val adapterEvent: MutableLiveData<ParticipationAdapterEvent> = MutableLiveData()
    internal val apiEvent: MutableLiveData<ParticipationApiEvent> = MutableLiveData()
    internal val analyticsEvent: MutableLiveData<AnalyticsEvent> = MutableLiveData()

    private var mIsExpired: MutableLiveData<Boolean> = MutableLiveData(false)

    fun isExpired(): MutableLiveData<Boolean> {
        return mIsExpired
    }

    /**
     * This replaces the LiveData object itself. Observers attached to the previous instance
     * receive no values from the new one.
     */
    fun setExpired(expired: MutableLiveData<Boolean>) {
        this.mIsExpired = expired
    }


    fun getListParticipation(): List<Any> {
        return mListParticipation
    }

    fun setListParticipation(listParticipation: MutableList<Any>) {
        this.mListParticipation = listParticipation
    }

    private var mListParticipation: MutableList<Any> = mutableListOf<Any>()

    fun getListEmotion(): HashMap<Int, Drawable> {
        return mListEmotion
    }

    fun setListEmotion(listEmotion: HashMap<Int, Drawable>) {
        this.mListEmotion = listEmotion
    }

    private var mListEmotion: HashMap<Int, Drawable> = hashMapOf<Int, Drawable>()

    fun getCurPage(): Int {
        return mCurPage
    }

    fun setCurPage(curPage: Int) {
        this.mCurPage = curPage
    }

    private var mCurPage = 1

    /**
     * The list is cleared and refilled in place, so the event carries the same list instance that
     * getListParticipation returns.
     */
    fun setParticipationList(list: List<Any>) {
        mListParticipation.clear()
        mListParticipation.addAll(list)
        listEvent.value = ParticipationListEvent.ParticipationListEvent(mListParticipation)
    }

    /**
     * -----------------------------------
     * Get "UnCompleted" member list
     */

    private val mListNonParticipation: MutableList<NotificationMember> = mutableListOf()

    fun getListNonParticipation(): MutableList<NotificationMember> {
        return mListNonParticipation
    }

    /**
     * The "completed" parameter is sent as the string "False" to ask for non-respondents.
     */
    fun apiUncompletedList() {
        val param: HashMap<String, String> = HashMap()
        param["completed"] = "False"
        mNext?.let { param["page"] = it }

        participationRepository.UncompletedListCall()
            .onSuccess { uncompletedMemberList: UnCompletedMemberList? ->
                uncompletedMemberList?.let {
                    mNext = it.next
                    mPrev = it.previous
                    // An empty previous link marks the first page, so the accumulated rows are
                    // reset. Later pages are appended, which builds an infinite-scroll list.
                    if (mPrev.isNullOrEmpty()) {
                        mListNonParticipation.clear()
                    }
                    mListNonParticipation.addAll(it.results)

                    listEvent.value =
                        ParticipationListEvent.NonParticipationListEvent(mListNonParticipation)
                    uiEvent.value = ParticipationUiEvent.NonParticipatedCountEvent(it.getUnCompletedCount())
                    uiEvent.value = ParticipationUiEvent.NonParticipatedDisplayEvent(it.getUnCompletedCount())
                }
                // mLoading is reset only on success, even when the body is null. A failure leaves
                // the flag as it was.
                mLoading = false
            }
            .onFailure {
                // failures are ignored
            }
            .call(mWrId, param)
    }

    /**
     * -----------------------------------
     * Get "Completed" member list
     */

    fun apiCompletedList() {
        participationRepository.CompletedListCall()
            .onSuccess { completedMemberList: CompletedMemberList? ->
                val dataList = completedMemberList?.items

                // The list is cleared before the null check, so a null body leaves an empty list
                // and still emits the events below.
                mListParticipation.clear()

                val typeString = dataList?.firstOrNull()?.getTypeString() ?: ""
                // The flag is only ever set to true here, from the first item's type. A later
                // response of another type does not clear it.
                if ("rating" == typeString) {
                    mSatisfactionType = true
                }

                dataList?.let { pollItems ->

                    val filteredPollItems = pollItems.filter { pollItem ->
                        when (mListType) {
                            0 -> true
                            else -> pollItem.id == mContentId
                        }
                    }

                    // each poll item is followed by its selections, or by 6 when it has none
                    val items = filteredPollItems.flatMapIndexed { index, pollItem ->
                        pollItem.apply {
                            this.position = index
                            // Positions are indexes within the filtered list. For example, with
                            // three items and mSelectedPosition 1, items 0 and 2 are closed and
                            // item 1 is open. With -1, no item is closed.
                            isClosed = (-1 < mSelectedPosition && index != mSelectedPosition)
                        }
                        val rows = mutableListOf<Any>(pollItem)
                        // When a position is selected, only the item at that index gets its
                        // selections appended, and the other items get no following row at all.
                        // Without a selection, each item gets its selections, or the marker 6.
                        when {
                            -1 < mSelectedPosition -> {
                                if (pollItem.getSelectionsSize() > 0 && index == mSelectedPosition) {
                                    pollItem.selections.size
                                    rows.addAll(pollItem.selections)
                                }
                            }
                            pollItem.getSelectionsSize() > 0 -> {
                                pollItem.selections.size
                                rows.addAll(pollItem.selections)
                            }
                            else -> {
                                rows.add(6)
                            }
                        }
                        rows
                    }

                    mListParticipation.addAll(items)

                }
                listEvent.value = ParticipationListEvent.ParticipationListEvent(mListParticipation)
                uiEvent.value =
                    ParticipationUiEvent.ParticipatedCountEvent(
                        completedMemberList?.getCompletedCount() ?: 0
                    )
                uiEvent.value =
                    ParticipationUiEvent.ParticipatedDisplayEvent(
                        completedMemberList?.getCompletedCount() ?: 0
                    )

                // Send selected item position to UI event
                if (-1 < mSelectedPosition) {
                    uiEvent.value =
                        ParticipationUiEvent.SelectedPositionEvent(mSelectedPosition)
                }
            }
            .onFailure {
                // failures are ignored
            }
            .call(mWrId)
    }

    private val mListSentChild = mutableListOf<Long>()

    fun getListSentChild(): MutableList<Long> {
        return mListSentChild
    }

    /*
     * ------------------------------------
     * Send notification to each parents
     */

    var pollModel = PollNotificationModel()

    // current clicked member id needed
    fun onClickSendPush(member: NotificationMember, position: Int) {
        val childIds = arrayListOf<Long>()
        childIds.add(member.getChildId())

        // The id is recorded before the request and stays even if the push fails. Clicking the
        // same member twice adds the id twice.
        mListSentChild.add(member.getChildId())

        apiSendPush(childIds, position)
        // setValue dispatches at once on the calling thread, so observers receive both analytics
        // events in order.
        analyticsEvent.value = AnalyticsEvent.ReportSubmittedEvent("participantCk","click","unparticipantList|sendAlarmEach")
        analyticsEvent.value = AnalyticsEvent.ReportRequestEvent("participantCk", "unparticipantList_sendAlarmEach", "click", "survey")

        // postValue defers delivery to the main thread, so this event arrives after the two
        // analytics events assigned synchronously above. It carries the shared mListSentChild
        // list.
        adapterEvent.postValue(ParticipationAdapterEvent.ItemSentEvent(position, mListSentChild))
    }

    fun apiSendPush(childIds: ArrayList<Long>, position: Int) {
        // pollModel is shared and its child_ids are overwritten on each call, so only the latest
        // ids are sent.
        pollModel.child_ids = childIds
        participationRepository.SendPushCall()
            .onSuccess { _ ->
                apiEvent.value = ParticipationApiEvent.PushSuccessEvent(true)
            }
            .onFailure { apiError ->
                apiEvent.value = ParticipationApiEvent.PushFailureEvent(apiError, position)
            }
            .call(mWrId, pollModel)
    }

    /**
     * 미참여 학부모 전체 알림 보내기 API
     */
    fun apiSendPushAll() {
        // Analytics fire before the request, so they are recorded even when the push fails.
        analyticsEvent.value = AnalyticsEvent.ReportSubmittedEvent("participantCk","click","unparticipantList|sendAlarmAll")
        analyticsEvent.value = AnalyticsEvent.ReportRequestEvent("participantCk", "unparticipantList_sendAlarmAll", "click", "survey")

        participationRepository.SendPushAllCall()
            .onSuccess { _ ->
                hasSendNotificationToAll = true
                apiEvent.value = ParticipationApiEvent.PushAllSuccessEvent(true)
                // Success also emits the single-push success event, so observers of single pushes
                // react to the bulk send as well.
                apiEvent.value = ParticipationApiEvent.PushSuccessEvent(true)
            }
            .onFailure {
                apiEvent.value = ParticipationApiEvent.PushAllFailureEvent(it)
            }
            .call(mWrId)
    }

    fun removeParticipationItems(position: Int, item: PollItem) {
        mListParticipation.removeAt(position)
        // The count passed to repeat is one less than the number of selections, and a negative
        // count runs zero times. Each removal shifts the next row down to the same position. For
        // example, with 3 selections, 3 rows are removed starting at position, and with 0
        // selections, 1 row is removed.
        repeat(item.getSelectionsSize() - 1) {
            mListParticipation.removeAt(position)
        }
        adapterEvent.value = ParticipationAdapterEvent.ItemRemovedEvent(position, item)
    }
}
