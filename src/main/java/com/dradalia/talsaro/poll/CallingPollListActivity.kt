/*
 * Fetches survey notices page by page from the notice repository and shows them in a RecyclerView
 * with pull-to-refresh and a loading footer while more pages remain. onCreate wires the adapter,
 * layout manager, refresh listener and pagination scroll listener, reads the current class number,
 * then calls apiNoticeList for the first page. Each request sends the stored next cursor as page,
 * the class filter unless it is -1, and survey=True. On success the page replaces or extends the
 * shared notices list and next is updated. Success and failure both stop the refresh spinner,
 * close the progress dialog and switch between the list and the empty message.
 */
package com.dradalia.talsaro.poll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.setVisibleIf
import app.databinding.CallingPollListBinding
import com.talsaro.data.model.notice.NoticeList
import com.talsaro.data.model.notice.NoticeModel
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.NoticeRepository
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Lists existing survey notices that can be imported as a poll.
 */
class CallingPollListActivity : CallingPollListActivityBase() {

    @Inject
    lateinit var roleInfoRepository: UserRoleState

    /**
     * Created in onCreate and null before then, which is why most calls go through ?.
     */
    var callingVoteAdapter: PollListAdapter? = null

    /**
     * Reset to false once a page has been merged into the list; nothing in this class sets it to
     * true.
     */
    var mIsLoading = false

    @Inject
    lateinit var noticeRepository: NoticeRepository

    /**
     * Sent as cls; the value -1 means no class filter, so the parameter is left out of the query.
     */
    var mSelectedClass: Long = 0

    /**
     * Cursor returned with the last page. It stays null until a response carries one and after the
     * last page, and a non-null value also means a loading footer is showing.
     */
    var next: String? = null

    /**
     * Rows from every page loaded so far; cleared whenever a response reports no previous page.
     */
    @JvmField
    val notices = ArrayList<NoticeModel>()

    override val bindingInflater: (LayoutInflater) -> CallingPollListBinding
        get() = CallingPollListBinding::inflate

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding_ = binding as CallingPollListBinding
        updateUIToolbar(binding_.includedToolbar!!.toolbar, StringResourceIds.import_poll)
        callingVoteAdapter = PollListAdapter(this, NoticeModel::class.java, this, null, null, binding_.recyclerView)
        val manager = LinearLayoutManager(this)
        binding_.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding_.recyclerView.layoutManager = manager
        binding_.recyclerView.adapter = callingVoteAdapter
        binding_.lblEmptyMessage.visibility = View.GONE
        binding_.recyclerView.visibility = View.VISIBLE
        if (callingVoteAdapter != null) {
            callingVoteAdapter!!.notifyDataSetChanged()
        }
        // Assumes the injected UserRoleState is a MyRoleRepositoryImpl; any other implementation
        // throws ClassCastException here.
        mSelectedClass = (roleInfoRepository as MyRoleRepositoryImpl).myClassNo
        binding_.SwipeRefresh.setOnRefreshListener(PollActivityListener(this))

        // Shares the same layout manager so the listener can read scroll positions.
        binding_.recyclerView.addOnScrollListener(CallingPollListPaginationListener(manager, this))
        apiNoticeList()
        showSnackBar(
            binding_.layoutRoot, getString(StringResourceIds.import_poll_snack_msg),
            DrawableResourceIds.vic_check_white, null, 17, null
        )
    }

    fun apiNoticeList() {

        apiCoroutineScope.launch {
            queryPopup(1408)

            val qp = HashMap<String, String>()

            // With a null cursor the request carries no page parameter at all.
            next?.let {
                qp["page"] = it
            }

            if (mSelectedClass != -1L) {
                qp["cls"] = mSelectedClass.toString()
            }

            qp["survey"] = "True"

            noticeRepository.getNoticeList(roleInfoRepository.centerNo, qp)
                .onSuccess { response ->
                    val data = response.body as NoticeList?
                    if (data != null) {
                        val binding = binding as CallingPollListBinding

                        // Must be read before next is overwritten. A non-null old cursor means the
                        // previous success added a footer, which has to go before new rows are
                        // appended.
                        val hadFooter = next != null
                        next = data.next
                        // For example, the first load has previous null, so the list is cleared
                        // and scrolled to the top. Page two has previous set, so its rows are
                        // appended after page one.
                        val isFirstPage = data.previous == null

                        if (hadFooter) {
                            callingVoteAdapter?.removeLoadingFooter()
                        }

                        if (isFirstPage) {
                            notices.clear()
                        }

                        notices.addAll(data.results)
                        // The same list instance is handed over on every page.
                        callingVoteAdapter?.swap(notices)

                        mIsLoading = false

                        if (isFirstPage) {
                            binding.recyclerView.scrollToPosition(0)
                        }
                        //마지막 페이지가 아닌 경우 로딩중 UI를 추가한다.
                        if (next != null) {
                            callingVoteAdapter!!.addLoadingFooter()
                        }

                        closeProgress()
                        binding.SwipeRefresh.isRefreshing = false
                        updateUIGuide()
                    }
                }
                .onFailure {
                    val binding = binding as CallingPollListBinding
                    binding.SwipeRefresh.isRefreshing = false
                    closeProgress()
                    updateUIGuide()
                    false
                }
        }

    }

    // Shows the list or the empty message depending on the adapter's contents
    private fun updateUIGuide() {
        val binding = binding as CallingPollListBinding
        // Comparing with false and true means a null adapter hides both the list and the empty
        // message.
        binding.SwipeRefresh.setVisibleIf(callingVoteAdapter?.isEmptyListItem == false)
        binding.lblEmptyMessage.setVisibleIf(callingVoteAdapter?.isEmptyListItem == true)
        binding.lblEmptyMessage.text = getString(StringResourceIds.no_existing_survey)
    }
}
