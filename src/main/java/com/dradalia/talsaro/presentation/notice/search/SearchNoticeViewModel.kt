/*
 * Checks a notice search keyword, then asks the notice repository for matching notices, paging
 * through the results with the next and previous cursors the server returns. Results from later
 * pages are appended to one list, which is sent to the view through fired events. When saving is
 * switched on, each accepted keyword is also recorded in a recent-search list that is stored as
 * JSON in the app preferences and holds at most RECENT_LIST_COUNT entries. onSearch clears the
 * paging cursors before each request, so every new search starts again from the first page.
 */
package com.dradalia.talsaro.presentation.notice.search

import androidx.lifecycle.MutableLiveData
import analytics.GoogleAnalyticsTracker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.notice.NoticeList
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.model.notice.search.RecentSearchModel
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.NoticeRepository
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.launch
import board.cache.AppPreference
import util.DateHelper
import util.DateTimeHelper
import util.StringHelper
import java.util.regex.Pattern

class SearchNoticeViewModel(private val noticeRepository: NoticeRepository,
                            private val appPreference: AppPreference,
                            private val roleInfoRepository: UserRoleState) : BaseViewModel() {

    /**
     * The public property is the same MutableLiveData object, so the view can write the keyword
     * straight into it.
     */
    private val _searchContents = MutableLiveData<String>("")
    val searchContents: MutableLiveData<String> = _searchContents
    /**
     * Starts as on, and controls whether accepted keywords are saved to the recent list;
     * recentSearchSwitch also stores the new state in preferences.
     */
    private val _recentSearchOn = MutableLiveData<Boolean>(true)
    val isSearchSave = _recentSearchOn
    private val _listRecentSearch = MutableLiveData(arrayListOf<RecentSearchModel>())
    val listRecentSearch = _listRecentSearch

    /**
     * The getter returns this backing list itself, not a copy, and the list grows as more pages
     * are loaded.
     */
    private val _listSearchResult: ArrayList<NoticeModel> = ArrayList()
    val listSearchResult: MutableList<NoticeModel> get() = _listSearchResult


    var isLoading: Boolean = false
    /**
     * Paging cursors from the last response; a non-empty next is sent as the "page" parameter on
     * the next request.
     */
    var next: String? = null
    var prev: String? = null
    var curPage: Int = 1

    /**
     * Runs three checks on the trimmed keyword, each of which shows a toast and stops on failure.
     * If they pass, it starts the request and then, when saving is on, records the keyword.
     */
    fun onSearch() {
        curPage = 1
        next = null
        prev = null
        if (searchContents.value?.trim().isNullOrEmpty()) {
            showToast(StringResourceIds.search_notice_search_contents_empty)
            return
        }
        // Rejects a keyword made only of spaces and punctuation, such as "?!"; "a!" gets past this
        // check.
        if (Pattern.matches("^[ ~!@#\$%^&*()_'+\\-\\\\=\\[\\];\\/,.?\":{}|<>]+$", searchContents.value!!.trim())) {
            showToast(StringResourceIds.search_notice_keyword_with_text)
            return
        }
        // The length is measured after trimming, so " a " counts as 1 character and is rejected.
        if (searchContents.value!!.trim().length < 2) {
            showToast(StringResourceIds.search_notice_keyword_twolength_input)
            return
        }
        GoogleAnalyticsTracker.trackEvent("searchNotice", "click", "searchNotice|search")
        getSearchResultList()

        // Fired right away, because the request runs in a coroutine and its result arrives later.
        fireEvent(UpdateUIRecentSearch(false))
        // With saving off, the search still runs, but the keyword is not recorded and the list is
        // not reloaded.
        if (isSearchSave.value == false) return
        searchContents.value?.trim().let { searchContents ->
            if (!searchContents.isNullOrEmpty()) {
                // An entry is identified by its keyword plus the day, so repeating a keyword on
                // the same day moves it to the front, while the same keyword on another day is
                // kept as a separate entry.
                RecentSearchModel(searchContents, DateHelper.getCurrentDateString("yyyy.M.d")).run {
                    _listRecentSearch.value?.let { list ->
                        list.find { it.contents == this.contents && it.date == this.date }?.let {
                            list.remove(it)
                        }
                        // With 50 entries already stored, the last (oldest) entry is dropped
                        // before the new one goes in at index 0, so the size stays at 50.
                        if (list.size >= RECENT_LIST_COUNT) {
                            list.removeLast()
                        }
                        _listRecentSearch.value?.add(0, this)
                        saveRecentSearchList()
                    }
                }
            }
        }
        // Replaces the LiveData value with a list parsed fresh from preferences, which notifies
        // observers.
        getRecentSearchList()
    }

    fun clearSearchContents() {
        searchContents.value = ""
        fireEvent(UpdateUIRecentSearch(true))
    }


    fun recentSearchSwitch() {
        // A null value counts as off, so toggling from null turns saving on.
        setRecentSearchOnOff(_recentSearchOn.value != true)
        appPreference.setNoticeSearchSaveOnOff(_recentSearchOn.value == true)
    }

    fun allDeleteRecentSearch() {
        _listRecentSearch.value = arrayListOf()
        saveRecentSearchList()
        fireEvent(UpdateUIRecentSearch(true))
    }

    fun setRecentSearchOnOff(isOn: Boolean) {
        val (category, action) = when {
            isOn -> "searchNotice|saveOn" to "saveOn"
            else -> "searchNotice|saveOFF" to "saveOFF"
        }
        GoogleAnalyticsTracker.trackEvent("searchNotice", "click", category)
        _recentSearchOn.value = isOn
        fireEvent(UpdateUIRecentSearch(true))
    }


    /**
     * Highlights the trimmed keyword in the title; a position out of range gives an empty string.
     */
    fun getNoticeSearchTitle(position: Int) = StringHelper.makeSpannableString(_listSearchResult.getOrNull(position)?.title ?: "", 1, searchContents.value?.trim())

    fun getNoticeSearchDate(position: Int) = DateTimeHelper.format(_listSearchResult.getOrNull(position)?.created, StringResourceIds.dateformat_yyyyMd3)


    fun getRecentContents(pos: Int) = getRecentSearchModel(pos)?.contents

    /**
     * Stored dates use the pattern yyyy.M.d. An entry from the current year (or a later one) shows
     * only month and day, an older entry shows the full stored string, and any exception falls
     * back to the stored string.
     */
    fun getRecentDate(pos: Int): String {
        return try {
            if (DateTimeHelper.convertFormat(getRecentSearchModel(pos)?.date, "yyyy.M.d", "yyyy")
                    .toInt()
                >= DateHelper.getCurrentDateString("yyyy").toInt()
            ) {

                DateTimeHelper.convertFormat(getRecentSearchModel(pos)?.date, "yyyy.M.d", "M.d")

            } else {

                getRecentSearchModel(pos)?.date ?: ""

            }
        } catch (e: java.lang.Exception) {
            getRecentSearchModel(pos)?.date ?: ""
        }
    }

    fun onSearchResultClick(pos: Int) {
        fireEvent(MoveNoticeDetail(_listSearchResult.getOrNull(pos)))
    }

    fun getSearchResultItemCount() = _listSearchResult.size
    fun getRecentItemCount() = _listRecentSearch.value?.size ?: 0

    private fun getRecentSearchModel(pos: Int) = _listRecentSearch.value?.getOrNull(pos)

    /**
     * Removes the entry and saves the list, then reloads it from preferences so the LiveData holds
     * the stored state.
     */
    fun onRecentRemoveClick(pos: Int) {
        getRecentSearchModel(pos)?.let { removeRecentModel(it) }
        getRecentSearchList()
        fireEvent(UpdateUIRecentSearch(true))

    }

    fun onRecentContentClick(pos: Int) {
        // Runs a full onSearch, so the checks and the recording apply again; a same-day entry
        // moves to the front.
        _searchContents.value = _listRecentSearch.value?.get(pos)?.contents ?: ""
        onSearch()
    }

    fun onBack() {
        fireEvent(SearchNoticeClearEvent.INSTANCE)
    }

    /**
     * An empty preference string gives an empty list; anything else is parsed by Gson as a list of
     * RecentSearchModel.
     */
    fun getRecentSearchList() {
        appPreference.noticeRecentSearchList.let {
            _listRecentSearch.value = if (it.isEmpty()) arrayListOf()
            else Gson().fromJson(it, object : TypeToken<ArrayList<RecentSearchModel>>() {}.type) as ArrayList<RecentSearchModel>
        }
    }

    fun removeRecentModel(model: RecentSearchModel) {
        _listRecentSearch.value?.let { list ->
            list.find { it.contents == model.contents && it.date == model.date }?.let { list.remove(it) }
            saveRecentSearchList()
        }
    }


    fun saveRecentSearchList() {
        // Writes only the first 50 entries; a null list is stored as an empty string, which
        // getRecentSearchList reads back as an empty list.
        appPreference.noticeRecentSearchList =
            _listRecentSearch.value?.let { Gson().toJson(it.take(RECENT_LIST_COUNT)) }
                ?: ""
    }


//    ----------------------------- 네트 웍
    fun getSearchResultList() {
        loadingStart(1408)
        val req: HashMap<String, String> = HashMap()
        // A first request leaves out "page", and a later one sends the cursor from the previous
        // response.
        if (!next.isNullOrEmpty()) {
            req["page"] = next ?: ""
        }
        req["title"] = searchContents.value?.trim() ?: ""

        // The class filter is added only for users for whom amINursery returns false.
        if (!roleInfoRepository.amINursery()) {
            req["cls"] = roleInfoRepository.getMyClassNo().toString()
        }
        apiCoroutineScope.launch {

            noticeRepository.getNoticeList(
                roleInfoRepository.getCenterNo(),
                req
            )
                .onSuccess { handleSearchSuccess(it as ApiSuccess<NoticeList>) }
                .onFailure(::handleSearchFailure)


        }
    }


    private fun handleSearchSuccess(data: ApiSuccess<NoticeList>) {
        loadingCompleted(true)
        data.body?.apply {
            this@SearchNoticeViewModel.next = this.next
            this@SearchNoticeViewModel.prev = this.previous
            // An empty previous cursor marks the first page, so the list is replaced; for later
            // pages the results are appended.
            if (prev.isNullOrEmpty()) {
                _listSearchResult.clear()
            }
            _listSearchResult.addAll(results)
            fireEvent(SearchNoticeResetEvent.INSTANCE)
            // Sends the same accumulated list object, not a copy.
            fireEvent(SwapSearchResult(_listSearchResult))
            isLoading = false
        }
    }


    // Returns true only when the failure was handled here (bad request clears the results).
    private fun handleSearchFailure(failure: ApiFailure): Boolean {
        loadingCompleted(false)
        isLoading = false
        return when (failure.code) {
            400 -> {
                // The list is emptied in place and sent again, so the view shows no results; every
                // other failure code leaves the list unchanged.
                _listSearchResult.clear()
                fireEvent(SwapSearchResult(_listSearchResult))
                true
            }
            else -> false
        }
    }

    companion object {
        /**
         * The shared limit used both when inserting a new entry and when saving the list.
         */
        const val RECENT_LIST_COUNT = 50
    }
}
