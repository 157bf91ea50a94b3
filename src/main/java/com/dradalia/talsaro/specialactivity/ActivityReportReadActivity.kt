/*
 * Displays one activity report read-only and lets a nursery user or the report's author edit or
 * delete it. apiActivityReportRead fetches the report for wrId. On success, resetContentView tears
 * the list down, and updateUI has ReportAdapter flatten the model into typed rows and re-prepares
 * the menu. The fields wrId, activityId, activityReport and activityModel are shared by every
 * step; onSaveInstanceState writes them and onCreate reads them back under the same keys. The
 * caller gets result 303 after a delete, and codes 301 or 302 from a child screen are passed back
 * to the caller unchanged.
 */
package com.dradalia.talsaro.specialactivity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import databinding.ActivityAlbumNormalReadBinding
import databinding.ReportMaterialBinding
import databinding.ReportVideoBinding
import databinding.ReportBodyBinding
import databinding.ReportImageGridBinding
import databinding.ReportFileBinding

import com.classnote.android.release.R
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.BaseContentActivity
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.ActivityReportList
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.widget.recyclerview.BaseViewHolder

import session.UserSession

import api.ApiCallback
import api.ApiError

import viewholder.ListItemWrapper
import viewholder.ImageGridViewHolder
import viewholder.ReportBodyViewHolder
import com.dradalia.talsaro.widget.recyclerview.VideoViewHolder
import viewholder.FileListViewHolder
import viewholder.MaterialViewHolder

import com.dradalia.talsaro.presentation.popup.DialogBuilder
import dialog.ErrorDialogHelper

import retrofit2.Call
import retrofit2.Response

import util.ImageOptions
import logging.LogFacade
import util.DateHelper
import util.ScreenInfo

import u2.c_2

/**
 * Extends BaseContentActivity and overrides its loadContent, getContentId, loadContentList and
 * resetContentView.
 */
public class ActivityReportReadActivity : BaseContentActivity() {

    companion object {
    }

    /**
     * onCreate sets an empty model before the first read returns; each successful read replaces
     * it, with null if the response body is null.
     */
    private var activityReport: ActivityReportModel? = null      // read 기본 모델
    private lateinit var binding: ActivityAlbumNormalReadBinding
    /**
     * Parsed from the jsonActivityModel extra or saved state and stays null when that JSON is
     * absent or blank; its activityId, when positive, overrides activityId at the end of onCreate.
     */
    private var activityModel: ActivityModel? = null    // 상위 모델
    /**
     * Id of the report to read or delete: -1 when the wr_id extra is missing, and replaced by
     * loadContent.
     */
    private var wrId = 0L
    /**
     * Replaced on each resetContentView; init writes spanCount into it, so it must be the manager
     * currently attached to listView.
     */
    private var layoutManager: StaggeredGridLayoutManager? = null
    private val adapter = ReportAdapter()
    /**
     * Parent id used by loadContentList; stays -1 until an intent extra, saved state or
     * activityModel supplies one.
     */
    private var activityId: Long = -1   // 상위 활동 번호

    private fun initModel() {
    }

    private fun releaseResources() {
    }

    /**
     * Does nothing while no report is held. Otherwise it rebuilds the rows from scratch, because
     * init only appends, and asks for the menu to be prepared again so edit/delete visibility
     * follows the new authorId.
     */
    private fun updateUI() {
        activityReport ?: return

        adapter.clear()
        adapter.init(activityReport)

        invalidateOptionsMenu()
    }

    /**
     * Sends the delete request for wrId; in this class it is called only from the confirm button
     * of the delete dialog.
     */
    fun apiActivityReportDelete() {
        queryPopup()

        MyApp.mApiService.activity_report_delete(wrId).enqueue(object : ApiCallback<String>(this) {

            override fun onFailure(err: ApiError<String>): Boolean {
                // On failure the screen stays open with the report still shown; only the progress
                // is closed.
                closeProgress()
                return false
            }

            override fun onSuccess(model: String?, response: Response<String>, call: Call<String>): Boolean {
                // Only a 200 is logged. Every response that reaches onSuccess ends the screen with
                // result code 303 and the loaded report's id under wr_id.
                if (response.code() == 200) {
                    LogFacade.i(TAG, "delete success")
                }
                val intent = Intent()
                intent.putExtra("wr_id", activityReport?.id)
                setResult(303, intent)
                finish()
                return false
            }

        })

    }

    /**
     * Reads wrId and rebuilds the screen; called from onCreate, loadContent, pull-to-refresh and
     * onActivityResult.
     */
    fun apiActivityReportRead() {
        queryPopup()

        val interfaceRead = MyApp.mApiService.activity_report_read(wrId)
        interfaceRead.enqueue(object : ApiCallback<ActivityReportModel>(this) {
            override fun onFailure(err: ApiError<ActivityReportModel>): Boolean {
                finishLoading()
                closeProgress()

                // The swipe spinner is cleared on both paths, so a failed pull-to-refresh does not
                // leave it spinning.
                if (binding.SwipeRefresh.isRefreshing)
                    binding.SwipeRefresh.isRefreshing = false

                // A 404 shows a non-cancelable deleted notice with ReportReadResultCallback. A 403
                // gets its own dialog only when the screen was opened with a positive
                // _itemIdOnLorsaLio extra. Only these two branches return true.
                if (err.code == 404) {
                    DialogBuilder.showNoCancelable(this@ActivityReportReadActivity, R.string.deleted_notice_item,
                            ReportReadResultCallback(this@ActivityReportReadActivity))
                    return true
                } else {
                    val idFromAlarm = intent.getLongExtra("_itemIdOnLorsaLio", 0)
                    if (idFromAlarm > 0 && err.code == 403) {
                        ErrorDialogHelper.showDialogError403(this@ActivityReportReadActivity,
                                ReportReadCancelCallback(this@ActivityReportReadActivity))
                        return true
                    } else
                        return false
                }
            }

            override fun onSuccess(model: ActivityReportModel?, response: Response<ActivityReportModel>, call: Call<ActivityReportModel>): Boolean {
                LogFacade.v(TAG, "onSuccess, activityReportModel.toJson() : " + model?.toJson())

                // resetContentView runs before the new model is stored, so the old rows and their
                // views are recycled before updateUI adds the new ones.
                resetContentView()
                closeProgress()

                activityReport = model

                updateUI()

                if (binding.SwipeRefresh.isRefreshing)
                    binding.SwipeRefresh.isRefreshing = false

                finishLoading()
                return false
            }

        })
    }

    /**
     * Switching to another report only needs a new wrId and a fresh read.
     */
    override fun loadContent(contentId: Long) {
        wrId = contentId
        apiActivityReportRead()
    }

    /**
     * Gives 0 until a report with an id has loaded.
     */
    override fun getContentId(): Long {
        return activityReport?.id ?: 0L
    }

    /**
     * Requests one page of reports under activityId; a null page sends no page parameter at all.
     */
    override fun loadContentList(page: String?) {
        val callback = object : ApiCallback<ActivityReportList>(this) {
            override fun onFailure(err: ApiError<ActivityReportList>): Boolean {
                LogFacade.v(TAG, "API_ACTIVITY_REPORT_LIST - onFailure")
                closeProgress()
                return true
            }

            override fun onSuccess(model: ActivityReportList?, response: Response<ActivityReportList>, call: Call<ActivityReportList>): Boolean {
                LogFacade.v(TAG, "API_ACTIVITY_REPORT_LIST - onSuccess")
                if (model != null) {
                    // Only the ids are passed on: results with ids 5 and 9 become [5, 9], handed
                    // to showReportList with the previous and next page values.
                    val idList = ArrayList<Long?>()
                    model.results.mapTo(idList, { it.id })

                    showReportList(model.previous, model.next, idList)
                }

                closeProgress()
                return false
            }

        }

        val params = HashMap<String, String>()
        page?.let { params.put("page", it) }
        MyApp.mApiService.activity_report_list(activityId, params).enqueue(callback)
    }


    ////////////////////////////////////////////////////////////////////

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result codes 301 and 302 from any child are forwarded to this screen's caller and close
        // it; the 100/404 check below is separate and is still evaluated.
        if (resultCode == 301 || resultCode == 302) {
            setResult(resultCode, data)
            finish()
        }

        // A child started with request code 100 that returns 404 triggers a fresh read of this
        // report.
        if (requestCode == 100 && resultCode == 404) {
            apiActivityReportRead()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it already holds this name while the base class's
        // onCreate runs.
        GA_MENU_NAME = "activityReportDetail"
        super.onCreate(savedInstanceState)

        // A throw during inflation, or a null viewDetailRead after setContentView, is reported and
        // ends the activity before any view is used.
        try {
            binding = ActivityAlbumNormalReadBinding.inflate(layoutInflater)
            setContentView(binding.root)
            if (viewDetailRead == null)
                throw Exception("setContentVIew is null")

        } catch (e: Exception) {
            LogFacade.report("ActivityReportReadActivity.OnCreate() : binding exception", e.message)
            finish()
            return
        }

        // Stops setup if finish has already been requested, for instance during super.onCreate.
        if (isFinishing) return

        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, R.string.lesson_details)
        binding.layoutComment.rootLayout.visibility = View.GONE     //. 코멘트 사용하지 않음.

        // Three columns to start with; init later sets spanCount to the number of image cells per
        // row.
        layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

        binding.listView.setItemAnimator(DefaultItemAnimator())
        binding.listView.setLayoutManager(layoutManager)
        binding.listView.adapter = adapter

        // On a fresh start, the ids and the parent model come from the intent and the report is
        // fetched. A recreated activity restores the same values from saved state and redraws from
        // the saved JSON without a network call.
        if (savedInstanceState == null) {  // first execution
            activityId = this.intent.getLongExtra("activity_id", -1)
            val _activity = this.intent.getStringExtra("jsonActivityModel")
            _activity?.let {
                if (it.trim().isNotEmpty())
                    activityModel = CommonClass.fromJSon(ActivityModel::class.java, it)
            }

            // An empty model is held until the read returns, so activityReport is non-null during
            // the first request.
            activityReport = ActivityReportModel()
            initModel()

            wrId = this.intent.getLongExtra("wr_id", -1)

            apiActivityReportRead()
        } else {
            activityId = savedInstanceState.getLong("mSelectedActivityId")
            activityReport = CommonClass.fromJSon(ActivityReportModel::class.java, savedInstanceState.getString("mActivitiesProgramItem"))
            wrId = savedInstanceState.getLong("wr_id", -1)

            val _activity = savedInstanceState.getString("mActivityModel")
            _activity?.let {
                if (it.trim().isNotEmpty())
                    activityModel = CommonClass.fromJSon(ActivityModel::class.java, it)
            }
            updateUI()
        }

        // Runs after both branches, so a positive id inside the parent model wins: an extra of 12
        // and a model id of 40 leave activityId at 40.
        activityModel?.activityId?.toLong()?.let{
            if (it > 0L) {
                activityId = it
            }
        }
        binding.SwipeRefresh.setOnRefreshListener { refreshReport(this) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_items, menu)
        return super.onCreateOptionsMenu(menu)

    }

    override fun onDestroy() {
        releaseResources()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val itemId = item.itemId
        // Opens the writer with wrId, the parent model and the report as JSON. It is started with
        // request code 0, so of its results only codes 301 and 302 lead to anything in
        // onActivityResult.
        if (itemId == R.id.menu_edit) {
            val intent = Intent(this@ActivityReportReadActivity, ActivityReportWriteActivity::class.java)
            intent.putExtra("wr_id", wrId)
            activityModel?.let { intent.putExtra("jsonActivityModel", it.toJson()) }
            intent.putExtra("item", activityReport?.toJson())
            startActivityForResult(intent, 0)

            return true
        }
        // Deletion goes through a warning dialog, and only its confirm button sends the request.
        if (item.itemId == R.id.menu_delete) {
            DialogBuilder.Builder()
                    .with(this)
                    .warning()
                    .title(R.string.delete_warning_activity_report)
                    .content(R.string.activity_report_delete_cornfirm_msg)
                    .cancel(R.string.cancel)
                    .confirm(R.string.delete) {
                        apiActivityReportDelete()
                    }
                    .build().show()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.menu_edit).setTitle(R.string.modify)

        // While activityReport is null, only the nursery check can make edit and delete visible;
        // after a load the author id is compared with the user's id.
        val bVisible = UserSession.amINursery() || (activityReport != null && activityReport?.authorId == UserSession.getMyId())
        menu.findItem(R.id.menu_edit).isVisible = bVisible
        menu.findItem(R.id.menu_delete).isVisible = bVisible
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onPause() {

        super.onPause()
    }

    override fun onResume() {

        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the ones onCreate reads back. activityModel is written only when
        // present, and onCreate's null check allows for that.
        outState.putLong("mSelectedActivityId", activityId)
        outState.putString("mActivitiesProgramItem", activityReport?.toJson())
        outState.putLong("wr_id", wrId)
        activityModel?.let { outState.putString("mActivityModel", CommonClass.toJson(it)) }
        super.onSaveInstanceState(outState)
    }

    ////////////////////////////////////////////////////////////////////

    override fun resetContentView() {
        // The count is read once, before the loop. Children are removed from the last one down,
        // so removing one does not shift the ones still to visit; the null check below is kept as
        // a guard.
        val count = binding.listView.childCount
        for (i in count - 1 downTo 0) {
            val child = binding.listView.getChildAt(i)
            binding.listView.removeView(child)
            if (child != null) {
                MyApp.recursiveRecycle(child)
            }
        }
        // After the child views are recycled, the manager is emptied and replaced with a new
        // three-column one, which init then adjusts.
        layoutManager?.removeAllViews()

        layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)

        binding.listView.setLayoutManager(layoutManager)

        // The rows are cleared and the adapter is detached and reattached, so the list keeps no
        // holders bound to the previous report's rows.
        adapter.clear()
        adapter.notifyDataSetChanged()

        binding.listView.setAdapter(null)
        binding.listView.setAdapter(adapter)
    }

    private fun refreshReport(activity: ActivityReportReadActivity) {
        activity.apiActivityReportRead()
    }
    // =============================================================
    // MARK:  :: ReportAdapter
    // =============================================================

    inner class ReportAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The model the rows were built from; attachment lists are read from here, while header
         * and body rows read the activity's activityReport.
         */
        var report: ActivityReportModel? = null
        /**
         * Set from ImageGridViewHolder.getSpanCount when there are images, and stays 1 when there
         * are none.
         */
        private var spanCount = 1   //이미지 셀 갯수
        /**
         * Flat row list; each ListItemWrapper holds a view type and, for video and image rows, the
         * object to bind.
         */
        private val dataList = ArrayList<ListItemWrapper>()

        // view types: 0 header, 1 video, 2 image grid, 3 body, 4 files, 7 materials, 8 end of images
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v: View
            // A type not listed falls back to a ReportBodyViewHolder, the same holder used for the
            // end-of-images row 8.
            when (viewType) {
                1 -> {
                    val md = ReportVideoBinding.inflate(layoutInflater)

                    return VideoViewHolder(md, this@ActivityReportReadActivity)
                }
                8 -> {
                    val md = ReportBodyBinding.inflate(layoutInflater)

                    return ReportBodyViewHolder(md)
                }
                2 -> {
                    val mm = ReportImageGridBinding.inflate(layoutInflater)

                    return ImageGridViewHolder(mm)
                }
                0 -> {

                    val lb = this@ActivityReportReadActivity.layoutInflater
                    v = lb.inflate(R.layout.item_as_activity_report_read_grid_header,
                            null)

                    return ReportHeaderHolder(v)
                }
                4 -> {
                    val md = ReportFileBinding.inflate(layoutInflater)

                    return FileListViewHolder(md, this@ActivityReportReadActivity, 3)

                }
                7 -> {
                    val md = ReportMaterialBinding.inflate(layoutInflater)

                    return MaterialViewHolder(md, this@ActivityReportReadActivity)
                }
                3 -> {
                    val lb = this@ActivityReportReadActivity.layoutInflater
                    v = lb.inflate(R.layout.item_detailactivity_body,
                            null)
                    return ReportBodyHolder(v)
                }
            }
            return ReportBodyViewHolder(ReportBodyBinding.inflate(layoutInflater))
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Every row type except image cells (2) calls setWidthMatchParent(true) before
            // binding; image cells instead receive spanCount and the full attached_images list.
            val type = getItemViewType(position)
            when (type) {
                1 -> {
                    (holder as? BaseViewHolder)?.setWidthMatchParent(true)
                    if (holder is VideoViewHolder)
                        holder.onBindViewHolder(getItem(position) as VideoInfo?)
                }
                8 -> {
                    (holder as? BaseViewHolder)?.setWidthMatchParent(true)
                    if (holder is ReportBodyViewHolder) {
                        holder.onBindViewHolder()
                    }
                }
                2 -> {
                    if (holder is ImageGridViewHolder) {
                        // ListItemWrapper -> ImageInfo로 변경해서 넘겨준다.
                        val imageInfo = getItem(position) as? ImageInfo
                        // Filler cells added by init carry an empty ImageInfo, so the cast gives a
                        // non-null object for them too.
                        holder.onBindViewHolder(imageInfo, report?.attached_images, spanCount, PhotoClickListener(this@ActivityReportReadActivity, this))
                    }
                }
                0 -> {
                    (holder as? BaseViewHolder)?.setWidthMatchParent(true)
                    if (holder is ReportHeaderHolder) {
                        holder.onBindViewHolder()
                    }
                }
                4 -> {
                    (holder as? BaseViewHolder)?.setWidthMatchParent(true)
                    if (holder is FileListViewHolder) {
                        holder.onBindViewHolder(report?.attached_files)
                    }
                }
                7 -> {
                    (holder as? BaseViewHolder)?.setWidthMatchParent(true)
                    if (holder is MaterialViewHolder) {
                        holder.onBindViewHolder(report?.material_files, report?.material_images, report?.material_video)
                    }
                }
                3 -> {
                    (holder as? BaseViewHolder)?.setWidthMatchParent(true)
                    if (holder is ReportBodyHolder) {
                        holder.onBindViewHolder()
                    }
                }
            }
        }

        /**
         * Only appends, so callers must clear first, as updateUI does. Rows go header 0, body 3,
         * then video 1 if any. Next come one image cell 2 per image plus fillers and an end row 8,
         * but only when there are images, and last files 4 and materials 7. A video, two images
         * and a span of 2 give [0, 3, 1, 2, 2, 8, 4, 7].
         */
        fun init(model: ActivityReportModel?) {
            report = model

            dataList.add(ListItemWrapper(0))

            dataList.add(ListItemWrapper(3))

            val attachedVideo = model?.attached_video
            attachedVideo?.let {
                // mFileType is set on the shared model objects: 0 for the video and 1 for each
                // image.
                it.mFileType = 0
                dataList.add(ListItemWrapper(1, it))
            }

            spanCount = 1
            //이미지가 있는 것을 처리하고...
            val attachedImages = model?.attached_images
            if (!attachedImages.isNullOrEmpty()) {
                spanCount = ImageGridViewHolder.getSpanCount(attachedImages.size, ScreenInfo.mScreenWidth)

                for (item in attachedImages) {
                    item.mFileType = 1

                    dataList.add(ListItemWrapper(2, item))
                }

                //span의 터진 부분을 메꾼다.
                val spareSpan = attachedImages.size % spanCount
                // With 5 images and a span of 3, spareSpan is 2 and one empty ImageInfo is added,
                // filling two rows of 3; with 6 images it is 0 and no filler is added.
                if (spareSpan > 0) {
                    for (c in spareSpan until spanCount) {
                        dataList.add(ListItemWrapper(2, ImageInfo()))
                    }
                }

                dataList.add(ListItemWrapper(8))
            }

            //하단 파일 관련 view 설정
            dataList.add(ListItemWrapper(4))
            dataList.add(ListItemWrapper(7))

            // The span is applied to the manager currently attached, which resetContentView has
            // just recreated.
            layoutManager?.spanCount = spanCount
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        fun clear() {
            dataList.clear()
        }

        override fun getItemViewType(position: Int): Int {
            // With an empty list getItemCount is 0, so the super fallback is reached only if a
            // position is asked for anyway.
            return if (dataList.isNotEmpty())
                dataList[position].getType()
            else
                super.getItemViewType(position)
        }

        fun getItem(i: Int): Any? {
            // Positions at or past the end give null instead of throwing.
            return if (i < itemCount) {
                val wrapper = dataList[i]
                wrapper.getObject()
            } else {
                null
            }
        }

        /**
         * Every row reports id 0.
         */
        override fun getItemId(i: Int): Long {
            return 0
        }

        ////////////////////////////////////////////////////////////////////////
        // MARK: - findPositionByType
        //주어진 타입의 첫번째 위치를 찾는다.
        fun getFirstPositionByType(type: Int): Int {
            // Returns -1 when no row has the type: in the [0, 3, 1, 2, 2, 8, 4, 7] example, type 2
            // gives 3 and type 9 gives -1.
            var position = -1
            val count = itemCount
            for (c in 0 until count) {
                val _type = getItemViewType(c)
                if (type == _type) {
                    position = c
                    break
                }
            }
            return position
        }

        /**
         * True when the report has images, the attached video, material files, material images or
         * a material video. attached_files are not checked, and a null model gives false.
         */
        private fun hasAttachments(model: ActivityReportModel?): Boolean {
            var has = false
            if (model != null) {
                val images = model.attached_images
                if (images != null && !images.isNullOrEmpty()) {
                    has = true
                } else if (model.attached_video != null) {
                    has = true
                } else if (!model.material_files.isNullOrEmpty()) {
                    has = true
                } else if (!model.material_images.isNullOrEmpty()
                        || model.material_video != null) {
                    has = true
                }
            }
            return has
        }

        ////////////////////////////////////////////////////////////////////

        private inner class ReportBodyHolder(val itemView: View) : BaseViewHolder(itemView) {
            var lblSubject: TextView? = null
            var lblContent: TextView? = null

            init {
                // Checked once, when the holder is created, against the adapter's report at that
                // moment; without attachments the board gets boardMinHeight as its minimum height.
                if (hasAttachments(report) == false) {

                    itemView.findViewById<View>(R.id.layoutBoard).minimumHeight = boardMinHeight
                }

                lblSubject = itemView.findViewById(R.id.lblSubject)

                lblContent = itemView.findViewById(R.id.lblContent)
                lblContent?.let { label ->
                    // 길게 누르면 본문 복사 메뉴를 보여준다.
                    label.setOnLongClickListener { view ->
                        val items = ArrayList<String>()
                        // The dialog has a single item; choosing it copies the label's full text,
                        // and a touch outside dismisses it.
                        items.add(getString(R.string.copy_body_content))
                        val builder = AlertDialog.Builder(this@ActivityReportReadActivity)
                        builder.setItems(items.toTypedArray()) { _, _ ->
                            MyApp.copyToClipboard(this@ActivityReportReadActivity, (view as TextView).text.toString())
                        }
                        val dialog = builder.create()
                        dialog.setCanceledOnTouchOutside(true)
                        dialog.show()
                        // Returning true consumes the long press.
                        true
                    }
                }

            }

            fun onBindViewHolder() {

                // Reads the activity's current report rather than the adapter's copy; the two
                // match after init.
                val report = activityReport
                var subJect: CharSequence? = report?.title
                // A null or blank title shows no_name, while a null or blank body hides the
                // content label instead of leaving an empty line.
                if (subJect == null || subJect.trim().isEmpty())
                    subJect = getString(R.string.no_name)
                lblSubject?.text = subJect

                val content: CharSequence? = report?.content

                if (content != null && content.trim().isNotEmpty()) {
                    lblContent?.text = content
                    lblContent?.visibility = View.VISIBLE
                } else {
                    lblContent?.visibility = View.GONE
                }
            }

        }

        private inner class ReportHeaderHolder(v: View) : BaseViewHolder(v) {
            var lblWriterName = v.findViewById<View>(R.id.lblWriterName) as TextView
            var lblDate = v.findViewById<View>(R.id.lblDate) as TextView
            var imgWriterThumb = v.findViewById<View>(R.id.imgWriterThumb) as ImageView

            fun onBindViewHolder() {
                // Nothing is bound while no report is held, so the views keep whatever the layout
                // gives them.
                val report = activityReport ?: return

                lblWriterName.text = report.authorName

                // A missing author picture passes a null URL on to c_2.
                val imgUrl = report.authorPicture?.thumbnailUrl
                c_2.with(imgWriterThumb.context)
                        .load(imgUrl)
                        .apply(ImageOptions.DIOThumbAdult)
                        .into(imgWriterThumb)

                // created is formatted with the two string resources, one for the date and one for
                // the time.
                lblDate.text = DateHelper.format(report.created,
                        R.string.date_long_MdE,
                        R.string.time_long)
            }
        }

    }
}// class end
