/*
 * Runs notice searches and keeps a recent-search history for the screen. onSearch checks the
 * trimmed keyword, posts analytics and calls getSearchResultList, which sends a query through the
 * repository and collects results into listSearchResult, appending pages by way of the next and
 * prev values. The history is a newest-first list kept as JSON in preferences, capped at
 * RECENT_LIST_COUNT entries. addRecentModel and removeRecentModel change the LiveData list in
 * place and save it, and getRecentSearchList reloads it from preferences. The view is driven
 * through the uiEvent, listEvent and toastEvent LiveData values.
 */
package com.dradalia.talsaro.notice.search

import android.text.SpannableString
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.classnote.android.release.R
import com.google.gson.Gson
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.notice.search.RecentSearchModel
import com.dradalia.talsaro.presentation.core.AnalyticsEvent
import event.DialogParams
import java.util.regex.Pattern
import app.prefs.TalsaRoPrefs
import repository.SearchNoticeRepository
import session.UserSession
import util.DateHelper
import util.StringHelper

class SearchNoticeViewModel(
    private val searchNoticeRepository: SearchNoticeRepository
) : ViewModel() {

    internal val uiEvent = MutableLiveData<NoticeUiEvent>()
    internal val listEvent = MutableLiveData<NoticeListEvent>()
    internal val toastEvent = MutableLiveData<DialogParams>()

    internal val analyticsEvent = MutableLiveData<AnalyticsEvent>()

    val searchContents = MutableLiveData("")
    val isSearchSave = MutableLiveData(true)
    val listRecentSearch = MutableLiveData<MutableList<RecentSearchModel>>(mutableListOf())

    val listSearchResult: MutableList<NoticeModel> = ArrayList()

    var isLoading: Boolean = false

    var curPage = 1
    /**
     * Holds the server's next value from the last successful response; getSearchResultList sends
     * it as the page parameter when it is non-empty.
     */
    var next: String? = null
    var prev: String? = null

    companion object {
        /**
         * Used both when inserting, to trim the list, and when serializing, as an upper bound on
         * how many entries are written.
         */
        const val RECENT_LIST_COUNT = 50
    }

    /**
     * An entry counts as a duplicate only when both contents and date match, so the same keyword
     * searched on another day is kept as a second entry. The list is changed in place without
     * setValue, so observers see the change only after getRecentSearchList reloads it. With 50
     * entries and no duplicate, the last entry is dropped and the new one is inserted at index 0,
     * leaving 50.
     */
    private fun addRecentModel(model: RecentSearchModel) {
        val currList = listRecentSearch.value
        if (currList != null) {
            val existingModel = currList.find { it.contents == model.contents && it.date == model.date }
            if (existingModel != null) {
                currList.remove(existingModel)
            }

            if (currList.size >= RECENT_LIST_COUNT) {
                currList.removeLast()
            }

            listRecentSearch?.value?.add(0, model)
            saveRecentSearches()
        }
    }

    private fun saveRecentSearches() {
        val currList = listRecentSearch.value
        // A null list is written as an empty string, which getRecentSearchList reads back as an
        // empty list.
        val jsonText = currList?.take(RECENT_LIST_COUNT)?.let {
            Gson().toJson(it)
        } ?: ""
        TalsaRoPrefs.getInstance().putString("notice_recent_search_list", jsonText).apply()
    }

    fun allDeleteRecentSearch() {
        listRecentSearch.value = arrayListOf()
        saveRecentSearches()
        uiEvent.value = NoticeUiEvent.Refresh(true)
    }

    fun clearSearchContents() {
        searchContents.value = ""
        uiEvent.value = NoticeUiEvent.Refresh(true)
    }

    fun getRecentContents(position: Int): String? {
        return getRecentModelAt(position)?.contents
    }

    /**
     * Stored dates use the yyyy.M.d pattern. An entry from the current year or later shows only
     * M.d. An older entry shows the full stored string. Any parse failure also falls back to the
     * stored string, or to an empty string when the position is out of range.
     */
    fun getRecentDate(position: Int): String {
        try {
            val strYear = DateHelper.format(getRecentModelAt(position)?.date, "yyyy.M.d", "yyyy")
            val nowYear = DateHelper.getCurrentDate("yyyy")

            if (strYear.toInt() >= nowYear.toInt()) {
                return DateHelper.format(getRecentModelAt(position)?.date, "yyyy.M.d", "M.d")
            } else {
                return getRecentModelAt(position)?.date ?: ""
            }
        } catch (e: Exception) {
            return getRecentModelAt(position)?.date ?: ""
        }
    }

    fun getNoticeSearchDate(position: Int): String {
        return DateHelper.format(getSearchResultAt(position)?.created, R.string.dateformat_yyyyMd3)
    }

    fun getNoticeSearchTitle(position: Int): SpannableString? {
        // An out-of-range position gives an empty title rather than null.
        val title = getSearchResultAt(position)?.title ?: ""
        return StringHelper.makeSpannableString(title, 1, searchContents.value?.trim())
    }

    /**
     * Replaces the LiveData value with a freshly parsed list, which notifies observers. The
     * in-place edits elsewhere do not.
     */
    fun getRecentSearchList() {
        val jsonText = TalsaRoPrefs.getInstance().getString("notice_recent_search_list", "") ?: ""
        val list = if (jsonText.isEmpty()) {
            arrayListOf()
        } else {
            Gson().fromJson(jsonText, object : dc.a_2<ArrayList<RecentSearchModel>>() {}.type) as ArrayList<RecentSearchModel>
        }
        listRecentSearch.setValue(list)
    }

    fun recentSearchSwitch() {
        // A null state counts as false, so it switches to true. The preference is written after
        // the switch so that it stores the new state.
        setRecentSearchOnOff(!(isSearchSave.value ?: false))
        TalsaRoPrefs.getInstance()
            .putBoolean("notice_search_save_onoff", isSearchSave.value == true).apply()
    }

    /**
     * Reports the toggle to both analytics events with a label matching the new state, then asks
     * the view to refresh.
     */
    fun setRecentSearchOnOff(onOff: Boolean) {
        val (google, apple) = if (onOff) {
            "searchNotice|saveOn" to "saveOn"
        } else {
            "searchNotice|saveOFF" to "saveOFF"
        }

        analyticsEvent.postValue(AnalyticsEvent.ReportSubmittedEvent(
            "searchNotice",
            "click",
            google
        ))
        analyticsEvent.postValue(AnalyticsEvent.ReportRequestEvent(
            label = apple,
            imgType = "click"
        ))

        isSearchSave.value = onOff
        uiEvent.value = NoticeUiEvent.Refresh(true)
    }

    fun getSearchResultItemCount(): Int {
        return listSearchResult.size
    }

    fun getRecentItemCount(): Int {
        return listRecentSearch.value?.size ?: 0
    }

    /**
     * Resetting next and prev makes the following request fetch the first page, and a success with
     * an empty prev clears the old results.
     */
    fun onSearch() {
        curPage = 1
        next = null
        prev = null

        // Checks run in order: empty, symbols only, then shorter than two characters. For example,
        // "! !" fails the symbols check because space is in the set, and "a" fails the length
        // check.
        if (searchContents.value?.trim().isNullOrEmpty()) {
            toastEvent.value = DialogParams.Message(R.string.search_notice_search_contents_empty)
            return
        }

        // Keywords made of symbols only are rejected
        if (Pattern.matches("^[ ~!@#$%^&*()_'+\\-\\\\=\\[\\];\\/,.?\":{}|<>]+$", searchContents.value!!.trim())) {
            toastEvent.value = DialogParams.Message(R.string.search_notice_keyword_with_text)
            return
        }
        if (searchContents.value!!.trim().length < 2) {
            toastEvent.value = DialogParams.Message(R.string.search_notice_keyword_twolength_input)
            return
        }

        analyticsEvent.postValue(AnalyticsEvent.ReportSubmittedEvent(
            "searchNotice",
            "click",
            "searchNotice|search"
        ))

        analyticsEvent.postValue(AnalyticsEvent.ReportRequestEvent(
            label = "search",
            imgType = "click"
        ))

        // The search is requested before the history is updated, so even a rejected history write
        // does not block the search.
        getSearchResultList()

        uiEvent.value = NoticeUiEvent.Refresh(false)

        // With saving off, the keyword is searched but the history is left untouched.
        if (isSearchSave.value == false) return

        searchContents.value?.trim()?.let {
            if (it.isNotEmpty()) {
                addRecentModel(RecentSearchModel(it, DateHelper.getCurrentDate("yyyy.M.d")))
            }
        }
        // Reloads from preferences so that the in-place insert reaches observers.
        getRecentSearchList()
    }

    fun onRecentContentClick(position: Int) {
        // Uses get rather than getRecentModelAt, so position must be within the list.
        val contents: String = listRecentSearch?.value?.get(position)?.contents ?: ""
        searchContents.value = contents
        onSearch()
    }

    fun onBack() {
        uiEvent.value = NoticeUiEvent.Back
    }

    fun onSearchResultClick(position: Int) {
        uiEvent.value = NoticeUiEvent.ResultClick(getSearchResultAt(position))
    }

    fun onRecentRemoveClick(position: Int) {
        val removeModel = getRecentModelAt(position)
        removeModel?.let { removeRecentModel(it) }
        getRecentSearchList()
        uiEvent.value = NoticeUiEvent.Refresh(true)
    }

    /**
     * Matches on both contents and date. The list is saved even when no entry matched.
     */
    fun removeRecentModel(model: RecentSearchModel) {
        val currList = listRecentSearch.value
        if (currList != null) {
            val existingModel = currList.find { it.contents == model.contents && it.date == model.date }
            if (existingModel != null) {
                currList.remove(existingModel)
            }
            saveRecentSearches()
        }
    }

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    private fun getSearchResultAt(position: Int) = listSearchResult.getOrNull(position)

    private fun getRecentModelAt(position: Int) = listRecentSearch?.value?.getOrNull(position)

    fun getSearchResultList() {

        uiEvent.value = NoticeUiEvent.Progress(true)
        val query = HashMap<String, String>()
        // The whole next string is sent as the page value.
        next?.takeIf { it.isNotEmpty() }?.let { query["page"] = it }
        query["title"] = searchContents.value?.trim() ?: ""
        // Nursery users search without a class filter, and all other users are limited to their
        // own class number.
        if (!UserSession.amINursery()) {
            query["cls"] = UserSession.getMyClassNo().toString()
        }

        searchNoticeRepository.SearchRequest()
            .onSuccess {
                uiEvent.value = NoticeUiEvent.Progress(false)
                next = it?.next
                prev = it?.previous

                // An empty prev marks the first page, so the results are replaced. Later pages are
                // appended to what is already there.
                if (prev.isNullOrEmpty()) {
                    listSearchResult.clear()
                }

                if (it != null) {
                    listSearchResult.addAll(it.results)
                }

                uiEvent.value = NoticeUiEvent.Completed
                listEvent.value = NoticeListEvent.Update(listSearchResult)
                isLoading = false
                true
            }
            .onFailure {
                uiEvent.value = NoticeUiEvent.Progress(false)
                isLoading = false
                // A 400 response empties the result list
                if (it?.code == 400) {
                    listSearchResult.clear()
                    listEvent.value = NoticeListEvent.Update(listSearchResult)
                    true
                } else {
                    false
                }
            }
            .call(query)
    }
}
