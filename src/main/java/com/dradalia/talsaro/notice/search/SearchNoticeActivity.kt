/*
 * Runs a notice search by keyword and switches between two panes. While the search field has
 * focus, it shows recent searches or an empty message. Submitting a keyword hides that pane and
 * hands off to the view model: the keyword goes into searchContents and onSearch is called.
 * SearchNoticeScrollListener loads further pages, and addLoadingBar shows a footer while the view
 * model still holds a next cursor. moveNoticeDetail opens NoticeReadActivity through
 * activityResultLauncher, and a 303 or 304 result code runs the search again.
 */
package com.dradalia.talsaro.notice.search

import com.talsaro.common.ext.ActivityResultExtensions.registerForResult
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.RecentSearchAdapter
import com.dradalia.talsaro.SearchResultAdapter
import com.talsaro.common.ext.ActivityResultExtensions
import com.talsaro.common.ext.hideSoftInput
import com.talsaro.common.ext.showSoftInput
import com.talsaro.data.FeatureFlags
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.R
import app.databinding.ActivitySearchNoticeBinding
import app.databinding.SearchNoticeBinding
import com.dradalia.talsaro.datacall.MainDataCallLongClickListener
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import handlers.AdTouchListener
import javax.inject.Inject
import android.view.MotionEvent
import board.cache.AppPreference
import app.binding.setVisibleIf

class SearchNoticeActivity : SearchNoticeActivityBase() {

    override val viewModel: SearchNoticeViewModel by viewModels()
    /**
     * Receives the view model rather than a list; the listRecentSearch observer in onCreate only
     * calls notifyDataSetChanged on it.
     */
    private val adapterRecentSearch: RecentSearchAdapter by lazy {
        RecentSearchAdapter(viewModel)
    }
    /**
     * Reads binding.recyclerView when first built, so it must not be touched before the binding
     * exists; onCreate first uses it after setContentView.
     */
    val adapterSearchResult: SearchResultAdapter by lazy {
        SearchResultAdapter(
            NoticeModel::class.java,
            this,
            // The adapter's click listener serves only the album and report memories row, which
            // search results never show.
            null,
            MainDataCallLongClickListener(1),
            binding.recyclerView,
            viewModel
        )
    }
    // A notice deleted (303) or modified (304) on its read screen is searched again, so the results
    // show the change.
    private val activityResultLauncher = registerForResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 303 || result.resultCode == 304) {
            viewModel.onSearch()
        }
    }

    @Inject
    lateinit var appPreference: AppPreference

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    @Inject
    lateinit var roleUseCase: RoleUseCase

    override val bindingInflater: (LayoutInflater) -> ActivitySearchNoticeBinding
        get() = { SearchNoticeBinding.inflate(it) as ActivitySearchNoticeBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.apply {
            // Hands the view model to the layout binding so its expressions can read view model
            // state.
            viewModel = this@SearchNoticeActivity.viewModel
            recyclerView.apply {
                layoutManager = WrapLinearLayoutManager(this@SearchNoticeActivity)
                addItemDecoration(DividerItemDecoration(this@SearchNoticeActivity, 1).apply {
                    // If the drawable cannot be resolved, the decoration keeps its default
                    // divider.
                    getCompatDrawable(R.drawable.line_divider_gray2)?.let {
                        setDrawable(it)
                    }
                })
            }
            rvRecentSearch.apply {
                layoutManager = LinearLayoutManager(this@SearchNoticeActivity)
            }

            rvRecentSearch.adapter = adapterRecentSearch
            binding.recyclerView.adapter = adapterSearchResult
            binding.recyclerView.setHasFixedSize(true)

            // Only the search IME action with non-empty text starts a search; returning false
            // leaves the action unconsumed either way.
            etSearch.setOnEditorActionListener { v, actionId, event ->
                if (!etSearch.text.isNullOrEmpty() && actionId == EditorInfo.IME_ACTION_SEARCH) {
                    etSearch.clearFocus()
                    setSearchVisible(false)
                    // The keyword is stored first; onSearch resets paging, checks it and requests
                    // the results.
                    this@SearchNoticeActivity.viewModel.apply {
                        searchContents.value = etSearch.text.toString()
                        onSearch()
                    }
                }
                false
            }

            // Gaining focus hides the results and the no-result message so only the recent-search
            // pane shows; losing focus just drops the keyboard.
            etSearch.setOnFocusChangeListener { _, isFocused ->
                setSearchVisible(isFocused)
                if (isFocused) {
                    refreshLayout.setVisibleIf(false)
                    tvResultEmpty.setVisibleIf(false)
                    etSearch.showSoftInput()
                } else {
                    etSearch.hideSoftInput()
                }
            }

            // Returns false so the touch still reaches the scroll view and scrolling keeps
            // working.
            nestedScrollView.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    etSearch.hideSoftInput()
                }
                false
            }

            recyclerView.addOnScrollListener(
                SearchNoticeScrollListener(
                    this@SearchNoticeActivity,
                    binding.recyclerView.layoutManager
                )
            )

            tvEmpty.setOnTouchListener(AdTouchListener(3))
            rlRecentBottom.setOnTouchListener(AdTouchListener(3))
            // Pulling the results down searches the keyword again.
            refreshLayout.setOnRefreshListener {
                // The spinner is cleared at once rather than when new results arrive.
                refreshLayout.isRefreshing = false
                this@SearchNoticeActivity.viewModel.onSearch()
            }
        }

        with(viewModel) {
            listRecentSearch.observe(
                this@SearchNoticeActivity,
                FunctionObserver { adapterRecentSearch.notifyDataSetChanged() }
            )
            // Loads the stored recent searches and restores the save-searches switch from
            // preferences before the pane is first shown.
            getRecentSearchList()
            setRecentSearchOnOff(appPreference.isNoticeSearchSaveOnOff)
        }

        setTiaraPageInfo("searchNotice", "notice")

        // Focusing at start fires the focus listener, so the screen opens on the recent-search
        // pane with the keyboard up.
        binding.etSearch.requestFocus()
    }

    override suspend fun uiEventCollect() {
        // Suspends for as long as the calling scope runs, passing every view model UI event to
        // SearchEventCollector with this activity.
        viewModel.uiEvent.collect(SearchEventCollector(this))
    }

    /**
     * Removing before adding keeps at most one footer when this is called repeatedly; with no next
     * cursor, the last page is loaded and no footer is added.
     */
    fun addLoadingBar() {
        if (viewModel.next != null) {
            adapterSearchResult.removeLoadingFooter()
            adapterSearchResult.addLoadingFooter()
        }
    }

    /**
     * A parent with no selected child gets a toast and nothing opens. With the read-view flag on,
     * the ids of all loaded results are passed, with the next cursor and keyword, so the read
     * screen can move through them.
     */
    fun moveNoticeDetail(model: NoticeModel) {
        val selectedChild = roleUseCase.selectedChild
        val childId: Long
        if (roleInfoRepository.amIParent()) {
            if (selectedChild.isEmpty()) {
                showToast(R.string.no_baby_data, 3)
                return
            }
            childId = selectedChild.id
        } else {
            // Not a parent: no specific child is attached
            childId = -2L
        }
        val intent = Intent(this, NoticeReadActivity::class.java)
        intent.putExtra("wr_id", model.id)
        if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
            intent.putExtra("child_id", childId)
            intent.putExtra("class_id", roleInfoRepository.myClassNo)
            if (model.isSurveyNotice) {
                intent.putExtra("isSurveyNotice", true)
            }
            // Null ids are dropped, so loaded ids 5, null, 9 become [5, 9]; if none remain, the
            // three paging extras are left out.
            viewModel.listSearchResult
                .mapNotNull { it.id }
                .takeIf { it.isNotEmpty() }
                ?.let {
                    intent.putExtra("contentIdList", it.toLongArray())
                    intent.putExtra("next", viewModel.next)
                    // A null keyword is sent as an empty string.
                    intent.putExtra("searchContents", viewModel.searchContents.value ?: "")
                }
        }
        // Launched for a result so a 303 or 304 code from the read screen reaches the launcher.
        activityResultLauncher.launch(intent)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Always locks to portrait, whatever was requested
        try {
            // An IllegalStateException is swallowed, and the orientation is then left as it was.
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
            // ignore
        }
    }

    /**
     * When showing the pane with saving on, the empty message appears only when the recent list is
     * null or empty, and otherwise the delete-all button does. With saving off, the empty message
     * always shows. The list is visible exactly when the empty message is gone; for example,
     * saving on with 3 entries shows the list and delete-all. Hiding clears all three and drops
     * focus and keyboard.
     */
    fun setSearchVisible(isVisible: Boolean) {
        binding.apply {
            nestedScrollView.setVisibleIf(isVisible)
            rlRecentBottom.setVisibleIf(isVisible)
            if (isVisible) {
                if (this@SearchNoticeActivity.viewModel.isSearchSave.value == true) {
                    tvEmpty.setVisibleIf(this@SearchNoticeActivity.viewModel.listRecentSearch.value.isNullOrEmpty())
                    tvAllDelete.setVisibleIf(!this@SearchNoticeActivity.viewModel.listRecentSearch.value.isNullOrEmpty())
                } else {
                    tvEmpty.visibility = View.VISIBLE
                    tvAllDelete.visibility = View.GONE
                }
                rvRecentSearch.setVisibleIf(tvEmpty.isGone)
            } else {
                rvRecentSearch.visibility = View.GONE
                tvEmpty.visibility = View.GONE
                tvAllDelete.visibility = View.GONE
                etSearch.apply {
                    clearFocus()
                    hideSoftInput()
                }
            }
        }
    }
}
