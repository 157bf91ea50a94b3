/*
 * Shows a paged, date-grouped list of medication records for a centre and opens screens to write,
 * read or archive them. The list comes from medication_list in pages. Each page's records are
 * appended to the medications list, regrouped into date headers and rows by MedicationAdapter, and
 * swapped into the RecyclerView. pageNo, nextCursor and loading are shared by the scroll listener,
 * reloadList, the kid picker and both API callbacks, so each of them resets or advances paging
 * through these fields. Parents get a fixed child and a write button. Other users get a child
 * picker that is filled once enrollments load.
 */
package com.dradalia.talsaro.medication

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ApiCallback
import api.ApiError
import com.bumptech.glide.Glide
import com.classnote.android.release.R
import com.dradalia.talsaro.BaseActivity
import com.dradalia.talsaro.presentation.PaginationScrollListener
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.child.ChildListResponse
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.enrollment.EnrollmentList
import com.dradalia.talsaro.network.model.medication.MedicationList
import com.dradalia.talsaro.network.model.medication.MedicationModel
import com.dradalia.talsaro.service.UploadFailedDialog
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import com.talsaro.data.FeatureFlags
import config.UploadTaskType
import databinding.ActivityMedicationListBinding
import databinding.ItemDateSectionBinding
import databinding.ItemMedicationBinding
import dialog.KidPickerDialog
import dialog.SelectionCallback
import app.binding.setVisibleIf
import manager.ChildMemberTextHelper
import app.resize.ImageResizer
import manager.InfoManager
import adapters.SectionListAdapter
import recyclerview.ListItemWrapper
import recyclerview.SectionDecoration
import com.dradalia.talsaro.widget.recyclerview.SectionItem
import recyclerview.SectionViewHolder
import retrofit2.Call
import retrofit2.Response
import util.DateHelper
import util.ImageOptions
import com.dradalia.talsaro.upload.UploadManager
import com.talsaro.common.ext.doAndShowIf

class MedicationListActivity : BaseActivity<ActivityMedicationListBinding>() {
    /**
     * Holds every record loaded so far, across all pages; it is cleared only when a response
     * reports no previous page.
     */
    private var medications = mutableListOf<MedicationModel>()
    /**
     * Page number sent as the "page" parameter; the scroll listener raises it by one before each
     * load-more request.
     */
    private var pageNo = 0
    /**
     * Cursor from the last response; null means no further page, which stops pagination and
     * suppresses the loading footer.
     */
    private var nextCursor: String? = null
    /**
     * True only while a load-more request started by the scroll listener is in flight; the failure
     * handler uses it to undo the page increment.
     */
    private var loading = false
    /**
     * -1 means no child filter, so the "child" parameter is left out of the request.
     */
    private var mSelectedKid: Long = -1L
    /**
     * -1 means no class filter; otherwise it is sent as "cls" and passed to the kid picker.
     */
    private var classNo: Long = -1L
    private var adapter: MedicationAdapter? = null
    private var layoutManager: WrapLinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        GA_MENU_NAME = "injectionList"

        super.onCreate(savedInstanceState)

        // Stops setup when the activity is already finishing after the base class has run.
        if (isFinishing) return

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, R.string.injection) // 약 복용

        updateUIListView()


        setTiaraPageInfo("medicationList", "medication")

        binding.SwipeRefresh.setOnRefreshListener {
            this.reloadList()
        }

        // 등록 버튼
        binding.fltWrite.setOnClickListener {
            if (!isFinishing && !isProgressShowing()) {
                openWriteScreen()
            }
        }

        // 아이 선택 버튼
        binding.btnSelectKid.setOnClickListener {
            if (!isFinishing && !isProgressShowing()) {
                showKidPicker()
            }
        }

        binding.layoutUploadFailedList.lblUploadFailedList.setOnClickListener {
            if (!isFinishing && !isProgressShowing()) {
                showUploadFailedDialog()
            }
        }


        // Parents see the write button and no picker, and the list is filtered to their selected
        // child. If that child is empty, setup stops here, so classNo is never set and no data is
        // loaded.
        if (InfoManager.amIParent()) {
            binding.fltWrite.visibility = View.VISIBLE
            binding.btnSelectKid.visibility = View.GONE
            binding.borderView.visibility = View.GONE

            val child = InfoManager.getSelectedChild()
            if (child.isEmpty()) {
                showToast(R.string.no_baby_data, 3)
                return
            }
            mSelectedKid = child.id.toLong()

        } else {
            binding.fltWrite.visibility = View.GONE
            binding.btnSelectKid.visibility = View.VISIBLE
            binding.borderView.visibility = View.VISIBLE

            // Staff start with all children shown, so the button reads as the "view all" label.
            if (mSelectedKid == -1L) {
                binding.btnSelectKid.text = getString(R.string.view_all_baby)
                ChildMemberTextHelper.getInstance().changeTextChildToMember(binding.btnSelectKid)
            } else {
                val centerChild = InfoManager.getChildByNo(mSelectedKid) ?: return
                binding.btnSelectKid.text =
                    centerChild.name + " (" + getString(R.string.parent) + ": " + centerChild.getParentName() + ")"
            }
        }

        classNo = InfoManager.getMyClassNo()

        if (InfoManager.amIParent()) {
            apiChildList()

        } else {

            // The picker stays disabled with a loading label until enrollments arrive. It is
            // hidden here and made visible at once only when enrollments were already cached;
            // otherwise the enrollment callback fades it in.
            if (InfoManager.mEnrollmentList.isEmpty()) {
                binding.btnSelectKid.text = getString(R.string.loading)
                binding.btnSelectKid.isEnabled = false
            }
            binding.btnSelectKid.visibility = View.INVISIBLE

            loadEnrollments()
            if (InfoManager.mEnrollmentList.isNotEmpty()) {
                binding.btnSelectKid.visibility = View.VISIBLE
            }
        }

        // Runs for both roles after the filters above are set, so the first request already
        // carries the child or class parameter.
        loadMedications()

        if (needShowUploadFailedList()) {
            showUploadFailedDialog()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_archive, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuArchive -> {
                reportGaEvent("saveBox", "click", "medication", 0L)
                reportTiaraEvent("saveBox", "click")
                startArchiveActivity(0, "draft")
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val archiveItem = menu.findItem(R.id.menuArchive)
        // Only parents get the archive entry.
        archiveItem.isVisible = InfoManager.amIParent()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun getTrackScreenName(): String {
        return "Injection List"
    }

    override fun cancelUpload(uploadInfo: UploadInfo): Boolean {
        // Returns false when the adapter has not been created yet.
        return adapter?.cancelUpload(uploadInfo) ?: false
    }

    override fun reloadList() {
        // Sets a non-null cursor so the success handler removes any existing loading footer before
        // the new results are swapped in.
        pageNo = 1
        nextCursor = "1"
        loadMedications()
    }

    override fun updateUIFailedList() {
        // Trial accounts never show the failed-upload banner.
        if (InfoManager.isTrial()) return

        val uploadList = UploadManager.get().getUploadInfos(1806)
        // Counts only the entries for this screen's upload task that did not succeed. The banner
        // is shown with that count only when it is above zero; otherwise it stays hidden.
        val failUploadCount = uploadList.filter { !it.isSuccess() }.count()
        val doIt = failUploadCount > 0
        binding.layoutUploadFailedList.root.doAndShowIf(doIt) {
            binding.layoutUploadFailedList.lblUploadFailedList.text =
                getString(R.string.upload_fail_list_n, failUploadCount)
        }

    }

    /**
     * Turns the flat record list into rows for the section-list base adapter. View type 0 is a
     * medication row and view type 10 is a date header.
     */
    private inner class MedicationAdapter(
        medicationModelClass: Class<MedicationModel>, activity: Activity?, listener: View.OnClickListener?, listener1: View.OnLongClickListener?,
        view: RecyclerView?, wrapLinearLayoutManager: WrapLinearLayoutManager?
    ) : SectionListAdapter<MedicationModel>(medicationModelClass, activity, listener, listener1, view, wrapLinearLayoutManager) {

        /**
         * These rows are bound as shimmer placeholders and cannot be clicked, because the view
         * holder returns early for them.
         */
        init {
            // placeholder rows shown until the first page arrives
            items.addAll(
                arrayListOf(
                    ListItemWrapper(0, MedicationModel(true)),
                    ListItemWrapper(0, MedicationModel(true)),
                    ListItemWrapper(0, MedicationModel(true))
                )
            )
        }

        /**
         * Builds rows from scratch and resets the base adapter's section state, so it must see the
         * whole list each time, not only a new page. Non-MedicationModel entries are dropped, and
         * a null list yields no rows.
         */
        override fun getMakeListItem(list: List<*>?): ArrayList<ListItemWrapper> {
            val itemList = ArrayList<ListItemWrapper>()
            lastSectionIndex = -1
            sectionItems.clear()

            if (list == null) return itemList

            val modelList = mutableListOf<MedicationModel>()
            list.forEach { item ->
                if (modelClass.isInstance(item)) {
                    modelList.add(item as MedicationModel)
                }
            }

            // Each record is keyed by its medication date reformatted from yyyy-MM-dd to the
            // localized long date, and that key becomes the header text.
            val convertedList = modelList.map { item ->
                Pair(
                    DateHelper.format(
                        item.date_medicated,
                        "yyyy-MM-dd",
                        getString(R.string.date_long_yMd)
                    ), item
                )
            }

            var sectionItem: SectionItem? = null
            // A header is created only when the key differs from the previous record's key, so
            // grouping follows list order. Keys A, A, B give header A (count 2), row, row, header
            // B (count 1), row. Keys A, B, A would produce two separate A sections.
            convertedList.forEach { (sectionName, medicationModel) ->
                if (sectionName == sectionItem?.sectionName) {
                    sectionItem?.let { it.sectionCount++ }
                    itemList.add(ListItemWrapper(0, medicationModel))
                } else {
                    sectionItem = SectionItem(sectionName, 1)
                    sectionItems.add(sectionItem!!)
                    itemList.add(ListItemWrapper(10, sectionItem!!))
                    itemList.add(ListItemWrapper(0, medicationModel))
                }
            }

            return itemList
        }

        override val headerLayout: Int
            get() = R.layout.item_date_section

        /**
         * Identity is the record id.
         */
        override fun areItemsTheSame(oldItem: MedicationModel?, newItem: MedicationModel?): Boolean {
            return oldItem?.id == newItem?.id
        }

        /**
         * Contents count as unchanged while the modified value matches, so an edited record is
         * rebound.
         */
        override fun areContentsTheSame(oldItem: MedicationModel?, newItem: MedicationModel?): Boolean {
            return oldItem?.modified == newItem?.modified
        }


        override fun getHeaderLayoutView(position: Int): View {
            return sectionView
        }

        override fun onBindSectionViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only header positions bind here; medication rows go through onBindViewHolder.
            if (getItemViewType(position) == 10) {
                val vh = holder as SectionViewHolder
                vh.onBindViewHolder(items.get(position).getObject() as SectionItem)
            }
        }


        override fun onClickHeader() {

        }

        override fun onBindSectionViewScrolled(floatingHeader: View, position: Int) {
            // Updates the sticky header text only when the position holds a header; otherwise the
            // previous date label remains.
            if (items.get(position).getObject() is SectionItem) {
                val lblDateMonth = floatingHeader.findViewById<TextView>(R.id.lblDateMonth)
                val currentSectionItem = items.get(position).getObject() as SectionItem
                lblDateMonth.text = currentSectionItem.sectionName
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            // Medication rows use MedicationViewHolder; every other type, headers included, is
            // left to the base adapter.
            if (getItemViewType(position) == 0) {
                val vh = holder as MedicationViewHolder
                vh.onBindViewHolder(items[position].getObject() as MedicationModel)
            } else {
                super.onBindViewHolder(holder, position)
            }
        }


        override fun onCreateSectionViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            val binding = ItemDateSectionBinding.inflate(layoutInflater, null, false)

            return SectionViewHolder(binding)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Only view type 0 is built here; other view types are created by the base adapter.
            return if (viewType == 0) {
                val binding = ItemMedicationBinding.inflate(layoutInflater, parent, false)
                val view = binding.root

                MedicationViewHolder(view)
            } else {
                return super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    inner class MedicationViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val binding: ItemMedicationBinding = ItemMedicationBinding.bind(itemView)

        init {
            binding.root.setOnClickListener(::onItemClick)
        }

        private fun onItemClick(view: View) {
            // Looks the record up by the holder's current adapter position, so a row whose item
            // has gone does nothing.
            val medicationModel = this@MedicationListActivity.adapter?.getItem(bindingAdapterPosition) as MedicationModel?
                ?: return

            if (medicationModel.isShimmer) return

            openReadScreen(medicationModel)
        }

        fun onBindViewHolder(medicationModel: MedicationModel?) {
            if (medicationModel == null) return

            val binding = binding
            val context = this@MedicationListActivity

            // Placeholders show only the shimmer and skip the real content. Real records stop the
            // shimmer and hide it, because a recycled holder may still have it running.
            if (medicationModel.isShimmer) {
                binding.includedPreloadLayout.root.startShimmer()
                binding.includedPreloadLayout.root.visibility = View.VISIBLE
                return
            } else {
                binding.includedPreloadLayout.root.stopShimmer()
                binding.includedPreloadLayout.root.visibility = View.GONE
            }

            // Uses the record's own thumbnail when it has any non-whitespace text; otherwise it
            // falls back to the child's picture thumbnail.
            Glide.with(binding.imgKidPhoto.context)
                .load(medicationModel.childPictureThumbnail?.takeIf { !it.trim { c -> c <= ' ' }.isEmpty() } ?: medicationModel.child?.picture?.thumbnailUrl)
                .apply(ImageOptions.getDIOThumbChild())
                .into(binding.imgKidPhoto)

            binding.lblDate.visibility = View.GONE
            binding.lblName.text = medicationModel.child_name
            binding.lblClassName.text = medicationModel.class_name

            // A record with a report is shown as checked with a grey badge. Without one, parents
            // see "sent" and staff see "unconfirmed" on a blue-marked row.
            if (medicationModel.report != null) {
                binding.lblCheck.text = context.getString(R.string.checked)
                binding.lblCheck.setBackgroundResource(R.drawable.button_round_c7c7c7)
                binding.root.setBackgroundResource(R.drawable.selector_list_item)
            } else {
                binding.lblCheck.text =
                    context.getString(if (InfoManager.amIParent()) R.string.sent else R.string.unconfirmed)
                binding.lblCheck.setBackgroundResource(R.drawable.button_round_008eff)
                binding.root.setBackgroundResource(R.drawable.selector_list_item_marked_blue)
            }
        }
    }

    private fun apiChildList() {
        // Requests children 500 at a time starting at page 1. The same callback object is
        // re-enqueued for each further page until no next page is reported.
        MyApp.mApiService.child_list(500, 1).enqueue(object : ApiCallback<ChildListResponse>(this@MedicationListActivity) {
            override fun onFailure(error: ApiError<ChildListResponse>): Boolean {
                closeProgress()
                return false
            }

            override fun onSuccess(response: ChildListResponse?, res: Response<ChildListResponse>, call: Call<ChildListResponse>): Boolean {

                // Elvis binds tighter than the comparison, so a missing previous counts as 1 and
                // does not clear the cached list. Only a reported previous below 1 clears it.
                if (response?.previous ?: 1 < 1) {
                    InfoManager.mChildList.clear()
                }
                InfoManager.mChildList.addAll(response?.results ?: ArrayList())

                // A missing next counts as -1. A next of 2 or more fetches that page with this
                // callback and returns before closing the progress indicator.
                if (response?.next ?: -1 > 1) {
                    MyApp.mApiService.child_list(500, response?.next ?: -1).enqueue(this)
                    return false
                }

                closeProgress()
                return false
            }
        })
    }

    private fun loadMedications() {
        // Query parameters always include the page. The child and class filters are added only
        // when they are not -1.
        val params = HashMap<String, Any>()
        params["page"] = pageNo.toLong()
        if (mSelectedKid != -1L) {
            params["child"] = mSelectedKid
        }
        if (classNo != -1L) {
            params["cls"] = classNo
        }

        MyApp.mApiService.medication_list(InfoManager.getCenterNo(), params).enqueue(object : ApiCallback<MedicationList>(this@MedicationListActivity) {
            override fun onFailure(error: ApiError<MedicationList>): Boolean {
                // Leaves views untouched once the activity is going away.
                if (isFinishing || isDestroyed) return true

                // Undoes the increment made by loadMoreItems, so the next scroll retries the same
                // page.
                if (loading) {
                    pageNo--
                    loading = false
                }

                binding.SwipeRefresh.isRefreshing = false
                closeProgress()
                return false
            }

            override fun onSuccess(response: MedicationList?, res: Response<MedicationList>, call: Call<MedicationList>): Boolean {
                // A response with no previous page is treated as the first page. This decides
                // whether accumulated records are cleared and the list scrolled to the top.
                val isFirstPage = (response?.previous == null)
                // The cursor is checked before it is overwritten. A footer exists only if the
                // earlier state allowed more pages, so it is removed before new rows arrive.
                val hadNextPage = nextCursor != null
                nextCursor = response?.next
                if (hadNextPage) {
                    adapter?.removeLoadingFooter()
                }

                val medicationList = response?.results
                // A response with null results leaves the list and the loading flag as they were.
                if (medicationList != null) {
                    if (isFirstPage) {
                        medications.clear()
                    }
                    medications.addAll(medicationList)

                    // Passes the whole accumulated list, since the adapter rebuilds all sections
                    // from it.
                    adapter?.swap(medications)
                    loading = false
                }

                if (isFirstPage) {
                    binding.recyclerview.scrollToPosition(0)
                }

                // The footer is added again only while another page remains.
                if (nextCursor != null) {
                    adapter?.addLoadingFooter()
                }

                closeProgress()
                binding.SwipeRefresh.isRefreshing = false

                // The guide layout is shown only when no records are loaded.
                binding.includedLayoutGuide.root.setVisibleIf(medications.isEmpty())

                updateUIFailedList()
                return false
            }
        })
    }

    private fun openWriteScreen() {
        // For non-parents the write button only triggers a reload, although onCreate already hides
        // it from them.
        if (!InfoManager.amIParent()) {
            reloadList()
            return
        }

        if (InfoManager.getBabyCount() == 0) {
            showToast(R.string.no_registered_kids, 3)
            return
        }

        if (InfoManager.amIParent()) {
            // Parents whose selected child is not yet accepted get a toast instead. A blank or
            // missing centre name gives the "no nursery" text; otherwise the waiting text names
            // the centre.
            if (!InfoManager.isSelectedBabyConfirmed()) {
                val centerName = InfoManager.getMyCenterName()
                val message: String = if (centerName == null || centerName.trim { it <= ' ' }.isEmpty()) {
                    getString(R.string.kid_has_no_nursery)
                } else {
                    getString(R.string.waiting_to_accept_by_nursery, centerName)
                }

                showToast(message, 3)
                return
            }
        }

        val intent = Intent(this, MedicationWriteActivity::class.java)
        // The newest loaded record's id is passed as "wr_id" when the list is not empty.
        if (medications.isNotEmpty()) {
            intent.putExtra("wr_id", medications.getOrNull(0)?.id)
        }
        startActivityForResult(intent, 0)
    }

    private fun openReadScreen(model: MedicationModel?) {
        if (model == null) return

        val intent = Intent(this, MedicationReadActivity::class.java)
        intent.putExtra("wr_id", model.id.toLong())
        // With the feature flag on, the read screen also gets every loaded id and the current
        // cursor. A missing id is sent as -1.
        if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
            val idList = medications.map { it.id ?: -1L }.toLongArray()
            if (idList.isNotEmpty()) {
                intent.putExtra("contentIdList", idList)
                intent.putExtra("next", nextCursor)
            }
        }

        startActivityForResult(intent, 1)
    }

    private fun updateUIListView() {
        // Starts with no cursor, so the scroll listener treats the list as complete until the
        // first response sets one.
        nextCursor = null
        pageNo = 1
        layoutManager = WrapLinearLayoutManager(this)
        this.adapter = MedicationAdapter(
            MedicationModel::class.java,
            this,
            null,
            null,
            binding.recyclerview,
            layoutManager
        )
        binding.recyclerview.setHasFixedSize(true)
        binding.recyclerview.layoutManager = layoutManager
        binding.recyclerview.adapter = adapter
        // The decoration is built after the adapter is assigned, so the non-null assertion holds
        // here.
        binding.recyclerview.addItemDecoration(SectionDecoration(this, binding.recyclerview, adapter!!))
        binding.recyclerview.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            // Pagination stops when the last response had no next cursor.
            override fun isLastPage(): Boolean {
                return nextCursor == null
            }
            override fun isLoading(): Boolean {
                return loading
            }
            override fun loadMoreItems() {
                // Advances the page before requesting it. The failure handler reverts this while
                // loading is true.
                pageNo++
                loading = true
                loadMedications()
            }

            override fun getTotalPageCount(): Int {
                return pageNo
            }
        })
    }

    private fun showKidPicker() {
        KidPickerDialog.show(this, classNo, mSelectedKid,
            object : SelectionCallback<ChildModel> {
                // The button text changes only for a non-blank name. The page resets to 1 so the
                // filtered list is fetched from its start.
                override fun onCompleted(childModel: ChildModel) {
                    if (childModel.name?.trim { it <= ' ' }?.isNotEmpty() == true) {
                        binding.btnSelectKid.text = childModel.name
                    }

                    mSelectedKid = childModel.id.toLong()

                    pageNo = 1
                    loadMedications()
                }

                // Cancelling the picker shows the "no registered kids" toast and leaves the
                // current filter unchanged.
                override fun onCancelled() {
                    showToast(R.string.no_registered_kids, 3)
                }
            })
    }

    private fun loadEnrollments() {
        // On success the cached enrollment list in InfoManager is sorted and the picker is enabled
        // with the "view all" label. The response object itself is not read here.
        ImageResizer.apiEnrollmentList(object : ApiCallback<EnrollmentList>(this@MedicationListActivity) {
            override fun onFailure(error: ApiError<EnrollmentList>): Boolean {
                return super.onFailure(error)
            }

            override fun onSuccess(response: EnrollmentList?, res: Response<EnrollmentList>, call: Call<EnrollmentList>): Boolean {

                // Fades the button in only if it is not already on screen, which covers the case
                // where onCreate left it invisible.
                if (!binding.btnSelectKid.isShown) {
                    binding.btnSelectKid.startAnimation(AnimationUtils.loadAnimation(this@MedicationListActivity, R.anim.fade_in))
                    binding.btnSelectKid.visibility = View.VISIBLE
                }

                InfoManager.sortEnrollListByName(InfoManager.mEnrollmentList)
                binding.btnSelectKid.isEnabled = true
                binding.btnSelectKid.setText(R.string.view_all_baby)
                ChildMemberTextHelper.getInstance().changeTextChildToMember(binding.btnSelectKid)

                closeProgress()
                return false
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The branch is chosen by result code only; the request code is ignored. 301 and 310 also
        // check whether to show the work-time dialog after reloading.
        when (resultCode) {
            301, 310 -> {

                reloadList()
                showDialogWorkTimeIfNecessary()
            }

            303,
            304,
            -> {
                reloadList()
            }

            // 307 and 308 open the archive as drafts or scheduled items. They pass along the
            // sending count from the result, which defaults to 0.
            307 -> {
                startArchiveActivity(data?.getIntExtra("sendingItemCount", 0) ?: 0, "draft")
            }

            308 -> {
                startArchiveActivity(data?.getIntExtra("sendingItemCount", 0) ?: 0, "scheduled")
            }
        }
    }

    private fun showUploadFailedDialog() {
        UploadFailedDialog(this, UploadTaskType.MEDICATION, ::onUploadDialogDismiss).show()
    }

    private fun onUploadDialogDismiss(di: DialogInterface) {
        // After the failed-upload dialog closes, the banner count is refreshed and the list
        // reloaded from page 1.
        updateUIFailedList()
        reloadList()
    }

    private fun startArchiveActivity(sendingItemCount: Int, archiveType: String) {
        val intent = Intent(this, MedicationArchiveListActivity::class.java)
        intent.putExtra("sendingItemCount", sendingItemCount)

        // Sends the newest loaded record's id, the selected child, the class and the archive type.
        // The archive is opened with request code 0, the same one used by the write screen.
        if (medications.isNotEmpty()) {
            intent.putExtra("wr_id", medications.getOrNull(0)?.id)
        }

        intent.putExtra("child_id", InfoManager.getSelectedChildNo())
        intent.putExtra("class_id", InfoManager.getMyClassNo())
        intent.putExtra("archiveType", archiveType)
        startActivityForResult(intent, 0)
    }
    /**
     * Matches the task id queried in updateUIFailedList, so both refer to the same uploads.
     */
    override val uploadTaskId: Int
        get() = 1806

    companion object
}
