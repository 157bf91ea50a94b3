/*
 * Shows one activity's reports as a paged list and lets the user open, preview or write reports.
 * onCreate reads an ActivityModel from the intent or saved state and calls reloadList, which
 * resets paging and calls apiActivityReportList. Each successful response merges its results into
 * reports, swaps them into ReportListAdapter and adds a loading footer while a next page exists. A
 * PaginationScrollListener asks for further pages through loadMoreItems, using the loading flag to
 * avoid overlapping requests. Failed uploads under task id 2600 are counted into a card, and
 * tapping that card opens a dialog that refreshes both the count and the list.
 */
package com.dradalia.talsaro.specialactivity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityReportListBinding
import app.databinding.ItemAsActivityReportListBinding
import com.classnote.android.release.R
import com.dradalia.talsaro.BaseActivity
import com.dradalia.talsaro.presentation.PaginationScrollListener
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.ActivityReportList
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.service.UploadFailedDialog
import com.dradalia.talsaro.service.UploadInfo
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder
import callback.ApiCallback
import callback.ApiError
import image.ImageLoader
import recycler.BaseListAdapter
import listitem.ListItemWrapper
import session.UserSession
import dialog.DialogBuilder
import dialog.PermissionPrompt
import app.binding.setVisibleIf
import retrofit2.Call
import retrofit2.Response
import com.talsaro.data.FeatureFlags
import config.UploadTaskType
import util.DateHelper
import util.ImageOptions
import util.ScreenInfo
import util.StringHelper
import util.UploadManager

class ActivityReportListActivity : BaseActivity<ActivityReportListBinding>(), View.OnClickListener, View.OnLongClickListener {
    /**
     * Every report loaded so far, across pages. reloadList replaces it with an empty list, and
     * each successful response replaces it with a newly merged list before it is swapped into the
     * adapter.
     */
    private lateinit var reports: MutableList<ActivityReportModel>
    /**
     * The response's next value, sent back as the page parameter. It is null before the first load
     * and after the last page, which makes isLastPage true and keeps the loading footer off.
     */
    private var nextPage: String? = null
    /**
     * reloadList resets this to 1 and each loadMoreItems call increments it. It is only reported
     * to the scroll listener as the total page count.
     */
    private var currentPage = 0
    /**
     * loadMoreItems sets this flag, and onFailure or a success with results clears it. While it is
     * true, the scroll listener requests no pages.
     */
    private var loading = false
    private var activityModel: ActivityModel? = null
    /**
     * This is true only for instructor, nursery or teacher sessions. It chooses which empty layout
     * updateUIList shows.
     */
    private var canWrite = false
    private var adapter: ReportListAdapter? = null
    private var layoutManager: WrapLinearLayoutManager? = null

    /**
     * View type 0 is bound by ReportItemViewHolder, and every other type goes to BaseListAdapter.
     * The diff treats id as identity and modified as content.
     */
    private inner class ReportListAdapter(
        tClass: Class<ActivityReportModel>,
        activity: Activity,
        listener: View.OnClickListener?,
        listener1: View.OnLongClickListener?,
        recyclerView: RecyclerView
    ) : BaseListAdapter<ActivityReportModel>(tClass, activity, listener, listener1, recyclerView) {

        init {
            // Shimmer placeholders shown until the first page arrives
            val itemList = this.items
            // Three placeholders flagged as shimmer, each with view type 0. They are drawn by the
            // shimmer branch of ReportItemViewHolder until the first swap replaces them.
            itemList.add(ListItemWrapper(0, ActivityReportModel(true)))
            itemList.add(ListItemWrapper(0, ActivityReportModel(true)))
            itemList.add(ListItemWrapper(0, ActivityReportModel(true)))
            notifyItemRangeInserted(0, this.items.size)
        }

        /**
         * Only modified is compared, so two versions of a report with the same modified value are
         * treated as unchanged and are not rebound.
         */
        override fun areContentsTheSame(oldItem: ActivityReportModel, newItem: ActivityReportModel) =
            oldItem.modified == newItem.modified

        override fun areItemsTheSame(oldItem: ActivityReportModel, newItem: ActivityReportModel) =
            oldItem.id == newItem.id


        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The adapter position is checked against the item count, so a bind arriving while
            // items are being swapped is ignored and cannot index past the end of the list.
            val adapterPosition = position
            if (adapterPosition < 0 || adapterPosition >= items.size) return
            when (getItemViewType(adapterPosition)) {
                0 -> {
                    // This cast holds because onCreateViewHolder creates type 0 views as
                    // ReportItemViewHolder.
                    val viewHolder = holder as ReportItemViewHolder
                    val avatarItem = items[position].getObject() as ActivityReportModel
                    viewHolder.onBindViewHolder(avatarItem)
                }
                else -> super.onBindViewHolder(holder, position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            when (viewType) {
                0 -> {
                    val view =
                        layoutInflater.inflate(R.layout.item_as_activity_report_list, parent, false)
                    return ReportItemViewHolder(view)
                }
            }
            // Any view type other than 0, such as a loading footer the base adapter may add, is
            // created by BaseListAdapter.
            return super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Binds one report row and wires its taps. A row tap opens the read screen, and a long press
     * on the thumbnail area opens the attached video or photos.
     */
    inner class ReportItemViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val binding: ItemAsActivityReportListBinding = ItemAsActivityReportListBinding.bind(itemView)

        init {
            itemView.setOnClickListener {
                val position = layoutPosition
                // layoutPosition is -1 when the holder is not laid out, so the check keeps getItem
                // from receiving an invalid index.
                if (position != -1) {
                    val item = this@ActivityReportListActivity.adapter?.getItem(position) as ActivityReportModel?
                    if (item != null && !item.isShimmer) openReadActivity(item, false)
                }
            }
            binding.layoutAttached.setOnLongClickListener {
                val position = layoutPosition
                var model: ActivityReportModel? = null
                if (position != -1) {
                    val item = this@ActivityReportListActivity.adapter?.getItem(position) as ActivityReportModel?
                    if (item != null && !item.isShimmer) model = item
                }
                // This runs even when model is null. The vibration still fires, but no screen
                // opens.
                showLongClickMenu(model)
                true
            }
            // The tag is the model set in onBindViewHolder. openReadActivity returns early when it
            // is null or a shimmer placeholder.
            binding.layoutAttached.setOnClickListener { openReadActivity(it.tag as ActivityReportModel?, false ) }
        }

        /**
         * Checks the material_* fields, not the attached_* fields that onBindViewHolder uses for
         * the thumbnail.
         */
        private fun hasAttachments(model: ActivityReportModel?): Boolean {
            if (model == null) return false

            val models: ActivityReportModel = model

            if (models.material_images != null && models.material_images!!.isNotEmpty()) return true
            if (models.material_files != null && models.material_files!!.isNotEmpty()) return true
            if (models.material_video != null) return true

            return false
        }

        fun onBindViewHolder(model: ActivityReportModel?) {
            val binding: ItemAsActivityReportListBinding = binding

            // Holders are recycled, so thumbnail and play icon are reset on every bind. The tag is
            // set before the null check so click handlers see null for a null model.
            binding.imgThumb.visibility = View.INVISIBLE
            binding.imgPlay.visibility = View.GONE
            binding.layoutAttached.tag = model

            if (model == null) return

            // Placeholders only start the shimmer and return, so the text fields keep whatever an
            // earlier bind left in them.
            if (model.isShimmer) {
                binding.includedPreloadLayout.layoutShimmer.visibility = View.VISIBLE
                binding.includedPreloadLayout.layoutShimmer.startShimmer()
                return
            }

            binding.includedPreloadLayout.layoutShimmer.stopShimmer()
            binding.includedPreloadLayout.layoutShimmer.visibility = View.GONE

            binding.layoutRoot.tag = model
            binding.lblSubject.text = model.title
            binding.lblDate.text = DateHelper.format(model.created, R.string.date_short_yMd, -1)
            binding.lblAuthor.text = model.authorName
            binding.lblContent.text = model.content

            // Removes any compound drawable from the subject when the report has no attachments.
            if (!hasAttachments(model) ) binding.lblSubject.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            val video = model.attached_video
            val images = model.attached_images
            // A video with an access key takes precedence over attached images
            val thumb =
                if (video != null && video.access_key != null && video.access_key!!.trim { it <= ' ' }.isNotEmpty()) {
                    binding.imgPlay.visibility = View.VISIBLE
                    video.thumbnailUrl
                } else if (images != null && images.isNotEmpty()) {
                    images[0].thumbnailUrl
                } else {
                    binding.imgThumb.setImageResource(0)
                    null
                }

            // A null or blank thumbnail hides the whole attachment area, which also hides its
            // long-press and click targets.
            if (thumb != null && thumb.trim { it <= ' ' }.isNotEmpty()) {
                binding.layoutAttached.visibility = View.VISIBLE
                binding.imgThumb.visibility = View.VISIBLE
                ImageLoader.with(binding.imgThumb.context)
                    .load(thumb)
                    .apply(ImageOptions.getDIOListThumbPhoto())
                    .into((binding.imgThumb))
            } else {
                binding.layoutAttached.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the read screen with request code 1. onActivityResult reloads the list only for result
     * codes 301 to 303.
     */
    private fun openReadActivity(model: ActivityReportModel?, isDirectComment: Boolean) {
        if (model == null) return

        if (model.isShimmer) return

        val intent = Intent(this, ActivityReportReadActivity::class.java)
        intent.putExtra("wr_id", model.id)
        intent.putExtra("isDirectComment", isDirectComment)
        // The lambda parameter shadows the method's model, so the JSON comes from activityModel,
        // not from the report.
        activityModel?.let {model-> intent.putExtra("jsonActivityModel", model.toJson()) }

        if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
            // Collects the ids of all loaded reports in list order, skipping null ids. The ids go
            // to the read screen together with the current next page.
            val contentIds = reports.mapNotNull { it?.id }
            if (contentIds.isNotEmpty()) {
                val contentIdList = contentIds.toTypedArray().toLongArray()
                intent.putExtra("contentIdList", contentIdList)
                intent.putExtra("next", nextPage)
            }
        }

        startActivityForResult(intent, 1)
    }

    private fun showLongClickMenu(model: ActivityReportModel?) {
        // Vibrates for 30 ms as feedback before choosing what to open.
        val vibrateTime: Long = 30
        ScreenInfo.vibrate(this@ActivityReportListActivity, vibrateTime)

        val video = model?.attached_video
        // A video takes precedence: when attached_video is set, the images are never shown from
        // here.
        if (video != null) {
            reportGaEventCustom(GA_MENU_NAME, "longClick", "video", 0)
            val movieIntent = Intent(this@ActivityReportListActivity, PreviewMovieActivity::class.java)
            movieIntent.putExtra("uri", video.streamingUrl)
            movieIntent.putExtra("already_upload", true)
            movieIntent.putExtra("isAllowedDownload", UserSession.isDownloadPhotoVideo())
            // Turns "activityReportList" into "activityReportDetail" for the next screen.
            movieIntent.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"))
            // The movie screen starts only from this callback, after the prompt allows it.
            PermissionPrompt.showIfNecessary(this, R.string.play) {
                startActivity(movieIntent)
            }
            return
        }

        val images = model?.attached_images
        if (model != null  && images != null && images.isNotEmpty()) {
            reportGaEventCustom(GA_MENU_NAME, "longClick", "photo", 0)
            // created is converted to a string and parsed with the pattern "yyyy-MM-dd HH:mm:ss".
            val cal = DateHelper.getCalendar(model.created.toString(), "yyyy-MM-dd HH:mm:ss")
            val photoIntent = Intent(this@ActivityReportListActivity, PhotoDetailActivity::class.java)
            photoIntent.putExtra("cal", cal)
            photoIntent.putExtra("urlList", CommonClass.toArrayJson(model.attached_images))
            // The photo viewer opens on the first image.
            photoIntent.putExtra("index", 0)
            photoIntent.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"))
            startActivity(photoIntent)
        }
    }

    private fun showUploadFailedDialog() {
        // When the dialog calls back, the failed-upload card and the list are both refreshed.
        val dialog = UploadFailedDialog(this@ActivityReportListActivity, UploadTaskType.ACTIVITYREPORT) { dia ->
            updateUIFailedList()
            reloadList()
        }
        dialog.show()
    }

    private fun updateUIList() {
        // Runs after each successful page to switch between the empty layouts and the list.
        if (reports.isEmpty()) {
            val intent = intent
            val isCreated = intent.getBooleanExtra("isCreatedActivity", false)
            val model = activityModel
            // Suggest inviting members to a newly created activity that has no reports yet
            if (isCreated && model != null) {
                DialogBuilder.ConfirmDialogBuilder().with(this@ActivityReportListActivity)
                    .title(model.name)
                    .content(R.string.activity_suggest_pop_invite_message)
                    .cancel(R.string.close)
                    .confirm(R.string.invitation) {
                        val newIntent = Intent(this@ActivityReportListActivity, InviteUserActivity::class.java)
                        newIntent.putExtra("mode", 2)
                        // Serializes the activityModel field, which at this point holds the same
                        // value as model.
                        newIntent.putExtra("jsonActivityModel", CommonClass.toJson(activityModel))
                        startActivity(newIntent)
                    }
                    .build()
                    .show()
            }
            val binding = this.binding
            // Writers get layoutActivityReportEmpty with btnWriteNewReport hidden. Everyone else
            // gets the no-write layout.
            if (canWrite) {
                binding.layoutActivityReportEmpty.visibility = View.VISIBLE
                binding.layoutActivityReportEmptyNoWrite.visibility = View.GONE
                binding.btnWriteNewReport.visibility = View.GONE
            } else {
                binding.layoutActivityReportEmpty.visibility = View.GONE
                binding.layoutActivityReportEmptyNoWrite.visibility = View.VISIBLE
            }
            // The list container is hidden while there are no reports.
            binding.SwipeRefresh.visibility = View.GONE
        } else {
            val binding = this.binding
            binding.layoutActivityReportEmpty.visibility = View.GONE
            binding.layoutActivityReportEmptyNoWrite.visibility = View.GONE
            binding.SwipeRefresh.visibility = View.VISIBLE
        }
    }

    /**
     * No request is made without a model or a model id. The queryPopup call is followed by
     * closeProgress in both callbacks.
     */
    fun apiActivityReportList() {
        val model = activityModel ?: return
        if (model.id == null) return

        queryPopup()

        val param: MutableMap<String, String> = HashMap()
        // The first page sends no page parameter at all.
        nextPage?.let { param["page"] = it }

        val api = MyApp.mApiService
        api.activity_report_list(model.id, param)
            .enqueue(object : ApiCallback<ActivityReportList?>(this) {
                override fun onSuccess(
                        list: ActivityReportList?,
                        res: Response<ActivityReportList?>,
                        call: Call<ActivityReportList?>
                ): Boolean {
                    // A page with no previous value counts as the first page. After reloadList,
                    // nextPage is null, so no page parameter is sent, previous comes back null,
                    // and the loaded reports are replaced instead of appended.
                    val isFirstPage = list?.previous == null
                    // The footer is removed only when a next page was requested, which is the case
                    // in which the previous response added it.
                    if (nextPage != null) adapter?.removeLoadingFooter()
                    nextPage = list?.next
                    list?.results?.let { results ->
                        val newReports = arrayListOf<ActivityReportModel>()
                        if (isFirstPage) {
                            reports.clear()
                        } else {
                            newReports.addAll(reports)
                        }
                        newReports.addAll(results)
                        reports = newReports

                        adapter?.swap(reports)
                        // 2600 is the same task id that uploadTaskId returns.
                        adapter?.checkUploadingItems(2600)
                        // On success the loading flag is cleared only when results are present. A
                        // response without results leaves it set, and the scroll
                        // listener then requests no further pages until reloadList or a later
                        // success.
                        loading = false
                    }
                    // Only a first page scrolls back to the top. Later pages keep the current
                    // position.
                    if (isFirstPage) binding.listView.scrollToPosition(0)
                    if (nextPage != null) adapter?.addLoadingFooter()
                    closeProgress()
                    binding.SwipeRefresh.isRefreshing = false
                    updateUIList()
                    updateUIFailedList()
                    return false
                }

                override fun onFailure(error: ApiError<ActivityReportList?>): Boolean {
                    // Clearing the flag on failure lets the scroll listener request the same page
                    // again.
                    loading = false
                    binding.SwipeRefresh.isRefreshing = false
                    closeProgress()
                    return false
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Applies to both request codes, 0 for writing and 1 for reading. Any other result code,
        // including a cancel, leaves the list as it is.
        if (resultCode == 301 || resultCode == 302 || resultCode == 303) reloadList()
    }

    override fun onClick(v: View) {
        // Clicks are ignored while a progress dialog is showing or the activity is finishing.
        if (this.isFinishing || isProgressShowing) return
        if (v == binding.fltWrite || v == binding.btnWriteNewReport) {
            val intent = Intent(this@ActivityReportListActivity, ActivityReportWriteActivity::class.java)
            activityModel?.let {model-> intent.putExtra("jsonActivityModel", model.toJson()) }
            startActivityForResult(intent, 0)
        } else if (v.id == R.id.lblUploadFailedList) {
            showUploadFailedDialog()
        }
    }

    override fun onLongClick(v: View): Boolean {
        // Returns false so long presses passed to the adapter are not consumed here.
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // GA_MENU_NAME is set before super.onCreate, so the base class already sees this screen's
        // name.
        GA_MENU_NAME = "activityReportList"
        super.onCreate(savedInstanceState)

        // The base class may finish the activity, and in that case no view is set up and nothing
        // is loaded.
        if (this.isFinishing) return

        val binding: ActivityReportListBinding = binding
        adapter = ReportListAdapter(ActivityReportModel::class.java, this, this, this, binding.listView)

        binding.layoutActivityReportEmpty.visibility = View.GONE
        binding.layoutActivityReportEmptyNoWrite.visibility = View.GONE
        layoutManager = WrapLinearLayoutManager(this@ActivityReportListActivity)

        binding.listView.itemAnimator = DefaultItemAnimator()
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
        binding.listView.setHasFixedSize(true)
        binding.listView.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun loadMoreItems() {
                // Advances the page counter and marks the load as pending before the request goes
                // out.
                currentPage++
                loading = true
                apiActivityReportList()
            }

            override fun getTotalPageCount() = currentPage

            override fun isLastPage() = nextPage == null

            override fun isLoading() = loading
        })

        // Only these three roles see the write button and the writer's empty layout.
        if (UserSession.amIInstructor() || UserSession.amINursery() || UserSession.amITeacher()) {
            canWrite = true
            binding.fltWrite.visibility = View.VISIBLE
        }

        val swipeRefresh = binding.SwipeRefresh
        swipeRefresh.setOnRefreshListener { reloadList() }

        binding.fltWrite.setOnClickListener(this)
        binding.btnWriteNewReport.setOnClickListener(this)

        binding.layoutUploadFailedList.lblUploadFailedList.setOnClickListener(this)

        var jsonActivityModel: String? = null
        // Saved state takes precedence over the intent. The two sources use different keys for the
        // same JSON.
        if (savedInstanceState == null) {
            val intent = intent
            jsonActivityModel = intent.getStringExtra("jsonActivityModel")
        } else {
            jsonActivityModel = savedInstanceState.getString("mActivityModel")
        }

        // A missing or blank JSON leaves activityModel null, so apiActivityReportList makes no
        // request and the toolbar title comes from a null name.
        if (jsonActivityModel != null && jsonActivityModel.trim { it <= ' ' }.isNotEmpty()) {
            activityModel = CommonClass.fromJSon(ActivityModel::class.java, jsonActivityModel)
        }

        // The first load is started before the toolbar is set up.
        reloadList()

        val bell = binding.includedToolbar.toolbar
        val toolbarTitle = StringHelper.toCapWords(activityModel?.name)
        updateUIToolbar(bell, toolbarTitle, R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)

        // The failed-upload dialog may open on top of the list as soon as the screen appears.
        if (needShowUploadFailedList()) {
            showUploadFailedDialog()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (activityModel != null) {
            // Stored under the key that onCreate reads back when it is given a saved state.
            outState.putString("mActivityModel", CommonClass.toJson(activityModel))
        }
        super.onSaveInstanceState(outState)
    }

    override fun reloadList() {
        // Reset to 1 so that the first loadMoreItems after a reload reports page 2.
        currentPage = 1
        nextPage = null
        // The list is empty until the response arrives. A first-page response then clears it again
        // and fills it from the results.
        reports = arrayListOf()

        apiActivityReportList()
    }

    override fun cancelUpload(uploadInfo: UploadInfo): Boolean {
        // Returns false when the adapter has not been created.
        return adapter?.cancelUpload(uploadInfo) ?: false
    }

    override val uploadTaskId: Int
        get() = 2600

    override fun updateUIFailedList() {
        // Trial sessions never update the failed-upload card.
        if (UserSession.isTrial()) return

        val list = UploadManager.get().getUploadInfos(2600)
        // A null upload list counts as 0 failures. For example, three uploads with one success
        // give 2, and the card is shown.
        val failedCount = list?.count { !it.isSuccess } ?: 0
        val txtFailedList = getString(R.string.upload_fail_list_n, failedCount)
        binding.layoutUploadFailedList.lblUploadFailedList.text = txtFailedList
        binding.layoutUploadFailedList.uploadFailedCardView.setVisibleIf(failedCount > 0)
    }

    companion object

}
