/*
 * Shows a paged list of return-home requests grouped under date headers, with a child filter for
 * staff and a write button for parents. onCreate binds the views and calls updateUIListView to
 * build the adapter and scroll pager. It then issues the first loadList, and later pages come from
 * the scroll listener, which bumps page and sets loading before each request. The fields page,
 * nextPage, loading, childId and classNo are shared between the pager, the filter dialog and the
 * request callbacks. returnList is the one backing list that every response appends to or replaces
 * before it is handed to the adapter. Read and write screens are started for a result, and
 * onActivityResult reloads from page 1 on certain result codes.
 */
package com.dradalia.talsaro.returnhome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import adapter.SectionListAdapter

import api.ApiCallback
import api.ApiError

import com.classnote.android.release.R

import com.talsaro.data.FeatureFlags

import app.databinding.ActivityReturnListBinding
import databinding.ItemDateSectionBinding
import databinding.ItemInjectionBinding

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.child.ChildListResponse
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.enrollment.EnrollmentList
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeList
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel
import com.dradalia.talsaro.BaseActivity
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import com.dradalia.talsaro.presentation.PaginationScrollListener

import dialog.ChildSelectDialog
import dialog.OnResultListener

import imageloader.ImageLoader

import section.ListItem
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import section.SectionViewHolder
import com.dradalia.talsaro.widget.recyclerview.StickyHeaderDecoration

import session.ApiRequests
import session.UserSession
import session.WordingManager

import retrofit2.Call
import retrofit2.Response

import util.DateFormatter
import util.ImageOptions
import util.Logger

import app.binding.setVisibleIf

class ReturnListActivity : BaseActivity() {
    private var layoutManager: WrapLinearLayoutManager? = null
    /**
     * page is the page number sent by the next loadList. nextPage holds the next value from the
     * latest response, where 0 means there is no further page, which stops the pager.
     */
    private var page: Int = 0
    private var nextPage: Int = 0
    /**
     * True only while a scroll-triggered page request is in flight. The pager reads it to avoid
     * stacking requests, and onFailure uses it to undo the page increment.
     */
    private var loading: Boolean = false
    /**
     * Pixel width of a sample time label, measured by the first non-shimmer bind and then reused
     * as minWidth for every row.
     */
    private var dateWidth: Int = 0
    /**
     * Date groups as Bundles holding name and count, rebuilt by buildSections. It stays null until
     * onCreate assigns it, so the ?. calls made before then do nothing.
     */
    private var sections: ArrayList<Bundle>? = null
    private lateinit var binding: ActivityReturnListBinding

    private var adapter: ReturnListAdapter? = null

    private val returnList = ArrayList<ReturnHomeModel>()
    /**
     * A value of -1 means no filter; any other value is sent as the child parameter. classNo works
     * the same way with the cls parameter.
     */
    private var childId = -1L
    private var classNo : Long = -1

    /**
     * Fetches every child in pages of 500 into the shared UserSession.mChildList. closeProgress
     * runs only after the last page or on failure.
     */
    private fun apiChildList() {
        queryPopup()
        MyApp.mApiService.child_list(500, 1)
            .enqueue(object : ApiCallback<ChildListResponse>(this) {
                override fun onSuccess(t: ChildListResponse, response: Response<ChildListResponse>, call: Call<ChildListResponse>): Boolean {
                    // A response whose previous is below 1 is the first page, so the shared list
                    // is reset rather than appended to.
                    if (t.previous < 1) UserSession.mChildList.clear()

                    UserSession.mChildList.addAll(t.results)
                    // Re-enqueues this same callback object for the next page, so the chain
                    // continues until next is 1 or less.
                    if (t.next > 1) {
                        MyApp.mApiService.child_list(500, t.next).enqueue(this)
                    } else {
                        closeProgress()
                    }
                    return false
                }

                override fun onFailure(error: ApiError<ChildListResponse>): Boolean {
                    closeProgress()
                    Logger.i(this@ReturnListActivity.TAG, "[fail] ChildListResponse Error=${error.message}")
                    return false
                }
            })
    }

    private fun loadList() {
        // Example: page 2, childId 7 and classNo -1 produce page=2 and child=7, with no cls key.
        val params = hashMapOf<String, Long>("page" to page.toLong())
        if (childId != -1L) {
            params["child"] = childId
        }

        if (classNo != -1L) {
            params["cls"] = classNo
        }

        MyApp.mApiService.returnhome_list(UserSession.centerNo, params)
            .enqueue(object : ApiCallback<ReturnHomeList>(this) {
                override fun onSuccess(t: ReturnHomeList, response: Response<ReturnHomeList>, call: Call<ReturnHomeList>): Boolean {
                    nextPage = t.next
                    // A previous of 0 marks the first page, whose results replace returnList
                    // instead of extending it.
                    val isEmpty = (t.previous == 0)
                    // The footer is removed before the swap and added back below only when another
                    // page exists, so at most one footer follows the items.
                    adapter?.removeLoadingFooter()
                    t.results?.let {
                        if (isEmpty) returnList.clear()
                        returnList.addAll(it)
                        adapter?.swap(returnList)
                        // loading is cleared only when results is non-null; a null result leaves
                        // the pager flag as it was.
                        loading = false
                    }
                    if (isEmpty) {
                        binding.listView.scrollToPosition(0)
                    }

                    if (nextPage != 0) {
                        adapter?.addLoadingFooter()
                    }
                    binding.swipeRefresh.isRefreshing = false

                    binding.itemGuideNoArticle.layoutGuide.setVisibleIf(returnList.isEmpty())

                    return false
                }

                override fun onFailure(error: ApiError<ReturnHomeList>): Boolean {
                    // Undoes the increment made by loadMoreItems so the next scroll asks for the
                    // same page again. Refreshes and filter reloads run with loading false and
                    // keep page as they set it.
                    if (loading) {
                        page--
                        loading = false
                    }
                    binding.swipeRefresh.isRefreshing = false
                    return false
                }
            })
    }

    /**
     * Opens the child picker only when the activity is alive and no progress is showing. A pick
     * sets childId and reloads from page 1.
     */
    private fun showChildSelector(activity: ReturnListActivity) {
        if (!activity.isFinishing && !activity.isProgressShowing) {
            ChildSelectDialog.Companion.show(activity, activity.classNo, activity.childId, object : OnResultListener<ChildModel> {
                override fun onCompleted(child: ChildModel) {
                    // The button text changes only for a non-blank name, but the filter is applied
                    // and the list reloaded either way.
                    if (child.name?.toString()?.trim { it <= ' ' }?.isNotEmpty() == true) {
                        activity.binding.btnSelectKid.text = child.name
                    }
                    activity.childId = child.id.toLong()
                    activity.page = 1
                    activity.loadList()
                }

                override fun onCancelled() {
                    activity.showToast(R.string.no_registered_kids, 3)
                }
            })
        }
    }

    /**
     * Chooses an outcome by role. Non-parents just reload the list. Parents with no children, or
     * with an unconfirmed child, get a toast. Everyone else opens the write screen with request
     * code 0.
     */
    private fun onWriteClick(thisActivity: ReturnListActivity) {
        if (!thisActivity.isFinishing && !thisActivity.isProgressShowing) {
            if (!UserSession.amIParent()) {
                thisActivity.reloadList()
            } else if (UserSession.getBabyCount() == 0) {
                thisActivity.showToast(R.string.no_registered_kids, 3)
            } else if (UserSession.amIParent() && !UserSession.isSelectedBabyConfirmed()) {       // 부모가 아이를 선택하지 않았거나 원에서 받아들이지 않은 상태이다.
                var msg = thisActivity.getString(R.string.kid_has_no_nursery)
                val centerName = UserSession.getMyCenterName()
                // The message names the center when it has a non-blank name; otherwise the generic
                // no-nursery text is shown.
                if (centerName?.toString()?.trim { it <= ' ' }?.isNotEmpty() == true) {
                    msg = thisActivity.getString(R.string.waiting_to_accept_by_nursery, centerName)
                }
                thisActivity.showToast(msg, 3)
            } else {
                val intent = Intent(thisActivity, ReturnWriteActivity::class.java)
                // When the list has entries, the id of its first entry is passed as wr_id.
                if (thisActivity.returnList.isNotEmpty()) {
                    intent.putExtra("wr_id", thisActivity.returnList[0].id.toLong())
                }
                thisActivity.startActivityForResult(intent, 0)
            }
        }
    }

    override fun getTrackScreenName(): String {
        return "GoHome List"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Opens the read screen for one item with request code 1. With the feature flag on, it also
     * passes every loaded id, so the reader can move across the current list.
     */
    private fun openReadScreen(model: ReturnHomeModel) {
        val intent = Intent(this, ReturnReadActivity::class.java)
        intent.putExtra("wr_id", model.id.toLong())
        if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
            val modelList = mutableListOf<Long>()
            returnList.forEach { m ->
                modelList.add(m.id.toLong())
            }

            if (modelList.isNotEmpty()) {
                intent.putExtra("contentIdList", modelList.toLongArray())
                // A nextPage of 3 is sent as the string "3", while 0 becomes null, so the reader
                // sees no next page.
                val next = nextPage.takeIf{ it > 0 }?.toString()
                intent.putExtra("next", next)
            }
        }
        startActivityForResult(intent, 1)
    }

    /**
     * Resets the paging counters and installs a fresh adapter, sticky header decoration and
     * pagination listener. Calling it again adds another decoration and another scroll listener to
     * the same list.
     */
    fun updateUIListView() {
        nextPage = 0
        page = 1
        layoutManager = WrapLinearLayoutManager(this)

        val viewHolderClass = ReturnHomeModel::class.java
        val listView = binding.listView
        // Row clicks are wired per view holder, so the adapter-level listener does nothing.
        val onItemClickListener = View.OnClickListener { view -> ignoreClick(view) }
        val onItemLongClickListener: View.OnLongClickListener? = null

        adapter = ReturnListAdapter(viewHolderClass, this, onItemClickListener, onItemLongClickListener, listView, layoutManager)


        listView.itemAnimator = DefaultItemAnimator()
        listView.setHasFixedSize(true)
        listView.adapter = adapter
        listView.addItemDecoration(StickyHeaderDecoration(this, listView, adapter!!))
        // The listener calls loadMoreItems only while isLastPage and isLoading are false, which
        // here means nextPage is non-zero and no request is pending.
        listView.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun loadMoreItems() {
                page++

                loading = true

                loadList()
            }

            override fun isLastPage(): Boolean {
                return nextPage == 0
            }

            override fun getTotalPageCount(): Int {
                return page
            }

            override fun isLoading(): Boolean {
                return loading
            }
        })
    }

    private inner class ReturnListAdapter(viewHolderClass: Class<ReturnHomeModel>, activity: Activity?, onItemClickListener: View.OnClickListener?, onItemLongClickListener: View.OnLongClickListener?, listView: RecyclerView?, layoutManager: WrapLinearLayoutManager?) : SectionListAdapter<ReturnHomeModel>(viewHolderClass, activity, onItemClickListener, onItemLongClickListener, listView, layoutManager){

        /**
         * Three placeholder rows of view type 0 stand in until the first swap, so the list shows
         * loading rows before data arrives.
         */
        init {
            listItems = arrayListOf(
                ListItem(0, ReturnHomeModel(true)),
                ListItem(0, ReturnHomeModel(true)),
                ListItem(0, ReturnHomeModel(true))
            )
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // View type 0 is a request row. Every other type, including the header type 10 built
            // in getMakeListItem, goes to the base adapter.
            return if (viewType == 0) {
                val view = layoutInflater.inflate(R.layout.item_injection, parent, false)
                ReturnItemViewHolder(view)
            } else {
                super.onCreateViewHolder(parent, viewType)
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if(getItemViewType(position) == 0) {
                val item = listItems.get(position).`object` as ReturnHomeModel
                (holder as ReturnItemViewHolder).onBindViewHolder(item)
            }
            // The base bind runs for every position, after the request-row bind for type 0.
            super.onBindViewHolder(holder, position)
        }

        override fun getHeaderLayout(): Int {
            return R.layout.item_date_section
        }

        override fun getHeaderLayoutView(position: Int): View {
            return sectionView
        }

        override fun onCreateSectionViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemDateSectionBinding.inflate(layoutInflater, null, false)
            return SectionViewHolder(binding)
        }

        override fun onBindSectionViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as SectionViewHolder).onBindViewHolder(listItems.get(position).`object` as SectionItem)
        }

        override fun onBindSectionViewScrolled(header: View, position: Int) {
            if (listItems.get(position).`object` is SectionItem) {
                val lblDateMonth = header.findViewById<TextView>(R.id.lblDateMonth)
                lblDateMonth.text = (listItems.get(position).`object` as SectionItem).sectionName
            }
        }

        /**
         * Rebuilds the flat row list and sectionItems from the models, grouping consecutive models
         * with the same formatted date. Example: models dated A, A, B give header A (count 2),
         * item, item, header B (count 1), item. Grouping assumes the input is already ordered by
         * date; a repeat of an earlier date after another date starts a new header.
         */
        override fun getMakeListItem(list: MutableList<*>?): ArrayList<ListItem> {
            val sectionList = ArrayList<ListItem>()
            sectionItems.clear()
            sectionIndex = -1
            list?.let { noticeModels ->
                var lastSection: SectionItem? = null
                noticeModels.mapNotNull { element ->
                    val model = (if (itemClass.isInstance(element)) element else null) as ReturnHomeModel
                    // Models whose date formats to null or blank get no row at all.
                    var sectionName = DateFormatter.format(model.datetime_requested, R.string.date_long_yMd, -1)?.takeIf{ it.trim { c -> c <= ' ' }.isNotEmpty()}
                    sectionName?.let { it ->
                        val current = lastSection
                        if (current != null && it == current.sectionName) {
                            current.sectionCount = current.sectionCount + 1
                            sectionList.add(ListItem(0, model))
                        } else {
                            // a new date starts: header row (view type 10), then the item row
                            val section = SectionItem(it, 1)
                            section.sectionName = it
                            section.sectionCount = 1
                            lastSection = section
                            sectionItems.add(section)
                            sectionList.add(ListItem(10, section))
                            sectionList.add(ListItem(0, model))
                        }
                    }
                }
            }
            return sectionList
        }

        /**
         * Header taps are deliberately ignored.
         */
        override fun onClickHeader() {

        }

        /**
         * Rows match by id and count as unchanged when modified is equal, which lets the diff
         * animate only edited entries.
         */
        override fun areItemsTheSame(oldItem: ReturnHomeModel, newItem: ReturnHomeModel): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ReturnHomeModel, newItem: ReturnHomeModel): Boolean {
            return oldItem.modified == newItem.modified
        }
    }

    inner class ReturnItemViewHolder(itemView: View) : BaseViewHolder(itemView) {

        private val itemBinding: ItemInjectionBinding = ItemInjectionBinding.bind(itemView);

        /**
         * Shows a shimmer for placeholder models, or else fills the photo, time, names and confirm
         * badge of a real request.
         */
        fun onBindViewHolder(item: ReturnHomeModel) {
            val binding = itemBinding
            val thisActivity = this@ReturnListActivity
            if (item.isShimmer) {
                binding.includedPreloadLayout.layoutShimmer.visibility = View.VISIBLE
                binding.includedPreloadLayout.layoutShimmer.startShimmer()
            } else {
                binding.includedPreloadLayout.layoutShimmer.stopShimmer()
                binding.includedPreloadLayout.layoutShimmer.visibility = View.GONE

                // Parents always see the photo of the selected child, while staff see the photo
                // stored on each request.
                val url = if (UserSession.amIParent()) {
                    val child = UserSession.selectedChild
                    child.pictureUrl
                } else {
                    item.childPictureUrl
                }

                ImageLoader
                    .with(binding.imgKidPhoto.context)
                    .load(url)
                    .apply(ImageOptions.getDIOThumbChild())
                    .into(binding.imgKidPhoto)


                // The width of a sample time string is measured once and cached on the activity,
                // so every row gets the same minWidth and the names line up.
                if (thisActivity.dateWidth < 1) {
                    val strDate = DateFormatter.format(DateFormatter.format("2015-12-25 22:44", "yyyy-MM-dd hh:mm"), -1, R.string.time_short)
                    thisActivity.dateWidth = binding.lblDate.paint.measureText(strDate).toInt()
                }

                binding.lblDate.minWidth = thisActivity.dateWidth
                binding.lblDate.text = DateFormatter.format(item.datetime_requested, -1, R.string.dateformat_Hmm)
                binding.lblName.text = item.childName
                binding.lblClassName.text = item.class_name

                // Confirmed requests get a grey badge and the plain background. Unconfirmed ones
                // get a blue badge, labelled sent for parents and unconfirmed for staff.
                if (item.isConfirm) {
                    binding.lblCheck.text = thisActivity.getString(R.string.checked)
                    binding.lblCheck.setBackgroundResource(R.drawable.button_round_c7c7c7)
                    binding.root.setBackgroundResource(R.drawable.selector_list_item)
                } else {
                    binding.lblCheck.text = thisActivity.getString(if (UserSession.amIParent()) R.string.sent else R.string.unconfirmed)
                    binding.lblCheck.setBackgroundResource(R.drawable.button_round_008eff)
                    binding.root.setBackgroundResource(R.drawable.selector_list_item_marked_blue)
                }


                val thisHolder = this

                // The click listener is set only for real rows; a recycled holder that later shows
                // a shimmer keeps its old listener, which onItemClick guards against.
                binding.root.setOnClickListener { view ->
                    onItemClick(thisHolder, thisActivity, view)
                }
            }
        }

        private fun onItemClick(thisHolder: ReturnListActivity.ReturnItemViewHolder, thisActivity: ReturnListActivity, view: View) {
            // The position is read at click time rather than at bind time, so inserts or removals
            // after binding do not open the wrong item.
            val position = thisHolder.bindingAdapterPosition

            val model = thisActivity.adapter?.getItem(position) as ReturnHomeModel?
            model?.takeIf{
                !it.isShimmer
            }?.let { item ->
                thisActivity.openReadScreen(item)
            }
        }
    }

    // Item clicks are handled by each view holder.
    private fun ignoreClick(view: View) {
    }

    /**
     * Starts over from page 1 with an empty list. nextPage is set non-zero so the pager is not
     * treated as finished before the response arrives.
     */
    private fun reloadList() {
        page = 1
        nextPage = 1
        returnList.clear()
        sections?.clear()
        loadList()
    }

    /**
     * Result codes 301, 303 and 304 reload the list, and 301 also checks the work-time dialog. Any
     * other result only rebuilds the sections and the empty-state guide.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            301 -> {
                reloadList()
                showDialogWorkTimeIfNecessary()
            }
            303 -> {
                reloadList()
                // 303 returns early, skipping the section rebuild and guide update; the reload
                // callback updates the guide itself.
                return
            }
            304 -> {
                reloadList()
            }
        }

        buildSections()

        binding.itemGuideNoArticle.layoutGuide.setVisibleIf(returnList.isEmpty())
    }

    /**
     * Fills sections with one Bundle per run of consecutive equal dates, counting the models in
     * each run. Example: dates A, A, B yield {A, 2} and {B, 1}. The map returns null for
     * continuing rows, and filterNotNull drops them.
     */
    private fun buildSections() {
        sections?.clear()
        var sectionHolder: Bundle? = null
        val contents = returnList.map { model ->
            val date = DateFormatter.format(model.datetime_requested, R.string.date_long_Md, -1)
            val dateText = date?.takeIf{ it.trim { c -> c <= ' ' }.isNotEmpty()}

            val holder = sectionHolder
            if (holder != null && dateText == holder.getString("name")) {
                holder.putInt("count", holder.getInt("count") + 1)
                null
            } else {        // 처음 setting 되는 section Title
                val section = Bundle().apply {
                    putString("name", date)
                    putInt("count", 1)
                }
                sectionHolder = section
                section
            }
        }.filterNotNull()
        sections?.addAll(contents)
    }

    companion object {}

    /**
     * Sets up the toolbar and list, then branches on role. A parent gets the write button and has
     * the list fixed to the selected child. Staff get the child filter and an enrollment request
     * that re-enables it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReturnListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (isFinishing) return

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, R.string.returnhome)

        updateUIListView()

        binding.swipeRefresh.setOnRefreshListener {
            reloadList()
        }

        binding.itemGuideNoArticle.lblGuideNoArticle.setText(R.string.no_return_article)

        binding.btnSelectKid.setOnClickListener {
            showChildSelector(this)
        }

        binding.fltWrite.setOnClickListener { onWriteClick(this) }

        if (UserSession.amIParent()) {
            binding.fltWrite.visibility = View.VISIBLE
            binding.layoutSelectKid.visibility = View.GONE

            val selectedChild = UserSession.selectedChild
            // Without a selected child the method returns before loadList, so only the placeholder
            // rows remain.
            if (selectedChild.isEmpty) {
                showToast(R.string.no_baby_data, 3)
                return
            }

            childId = selectedChild.id.toLong()
            apiChildList()
        } else {
            binding.layoutSelectKid.visibility = View.VISIBLE
            binding.fltWrite.visibility = View.GONE

            ApiRequests.apiEnrollmentList(object : ApiCallback<EnrollmentList>(this) {
                override fun onSuccess(t: EnrollmentList, response: Response<EnrollmentList>, call: Call<EnrollmentList>): Boolean {
                    binding.btnSelectKid.isEnabled = true
                    binding.btnSelectKid.setText(R.string.view_all_baby)

                    WordingManager.getInstance().changeTextChildToMember(binding.btnSelectKid)
                    closeProgress()
                    return false
                }

                override fun onFailure(error: ApiError<EnrollmentList>): Boolean {
                    binding.btnSelectKid.isEnabled = true
                    binding.btnSelectKid.setText(R.string.view_all_baby)

                    WordingManager.getInstance().changeTextChildToMember(binding.btnSelectKid)
                    closeProgress()
                    Logger.i(this@ReturnListActivity.TAG, "[fail] EnrollmentList Error=${error.message}")
                    return false
                }
            })
        }

        // classNo is read after both branches, so every request made from here on carries the
        // class filter when one exists.
        classNo = UserSession.getMyClassNo();

        sections = ArrayList()

        // The filter button stays disabled while no enrollment data is cached; the staff
        // enrollment callbacks enable it again on success and on failure.
        if (UserSession.mEnrollmentList.isEmpty()) {
            binding.btnSelectKid.setText(R.string.loading)
            binding.btnSelectKid.setEnabled(false)
        }

        if (childId != -1L) {
            val child = UserSession.getChildByNo(childId)
            // An id missing from the session child list ends setup here, with no list request.
            if (child == null) {
                return
            }

            binding.btnSelectKid.text = "${child.name} (${getString(R.string.parent)} : ${child.getParentName()})"
        } else {
            binding.btnSelectKid.setText(R.string.view_all_baby)

            WordingManager.getInstance().changeTextChildToMember(binding.btnSelectKid)
        }

        // The first request uses page 1, set by updateUIListView.
        loadList()
    }

}
