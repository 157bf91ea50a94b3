/*
 * Shows a paged list of report entries for one activity model and lets users with a writing role
 * add entries, open an entry's detail or media preview, and review failed uploads. onCreate sets
 * up the list, restores the model from the intent or saved state and calls reloadList, which
 * clears the paging state and starts a load in apiCoroutineScope. The scroll listener asks for
 * further pages while a cursor remains. Write, detail and failed-upload screens all launch through
 * one result launcher, and result codes 301 to 303 reload the list.
 */
package com.dradalia.talsaro.presentation.education

import com.talsaro.data.repository.UserSession
import android.content.Intent
import com.dradalia.talsaro.presentation.invite.InviteUserActivity
import com.dradalia.talsaro.upload.UploadInfo
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.FeatureFlags
import com.talsaro.data.model.afterschool.ActivityModel
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.repository.AfterSchoolRepository
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.data.usecase.UploadDataUseCaseImpl
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import com.dradalia.talsaro.presentation.PreviewMovieActivity
import com.dradalia.talsaro.presentation.photo.PhotoDetailIntentBuilder
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.popup.WifiAlertHelper
import com.dradalia.talsaro.upload.UploadFailedListDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.databinding.ActivityReportListBinding
import app.binding.setVisibleIf
import haptic.HapticService
import javax.inject.Inject
import kotlinx.coroutines.launch
import util.StringHelper

class EducationTopicListActivity : EducationTopicListHiltActivity(), View.OnClickListener,
    View.OnLongClickListener {
    /**
     * Filled from JSON in onCreate. While it is null or has no id, apiActivityReportList requests
     * nothing.
     */
    var activityModel: ActivityModel? = null
    /**
     * Set only in onCreate, for instructor, nursery or teacher roles. updateUIList uses it to pick
     * which empty layout to show.
     */
    private var canWrite = false
    lateinit var adapter: ActivityReportAdapter
    private lateinit var layoutManager: WrapLinearLayoutManager

    @Inject
    lateinit var afterSchoolRepository: AfterSchoolRepository

    @Inject
    lateinit var allInfoUseCase: ChildUseCase

    @Inject
    lateinit var hapticService: HapticService

    @Inject
    lateinit var memberInfoRepository: UserSession

    @Inject
    lateinit var uploadDataUseCase: UploadDataUseCase

    /**
     * Assigned a fresh list on every reloadList. updateUIList and showDetail read it, so they need
     * reloadList to have run first.
     */
    lateinit var mActivityReportList : ArrayList<ActivityReportModel?>
    /**
     * Reset to null by reloadList. The scroll listener loads more only while this is non-empty,
     * and showDetail forwards it as "next".
     */
    var nextCursor: String? = null
    private var page = 0
    var isLoading = false
    /**
     * Registered as a field because registerForActivityResult must be called before the activity
     * starts. Write, detail and the failed-upload dialog share it.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TopicListCallbacks(this))

    companion object {}

    override val bindingInflater: (LayoutInflater) -> ActivityReportListBinding
        get() = EducationTopicListActivityBindingInflaterClosure

    public override fun getTrackScreenName(): String = "교육프로그램_학습목록"

    /**
     * Used to select this screen's upload records and passed to the failed-upload dialog.
     */
    override val uploadTaskId: Int get() = 2600

    fun apiActivityReportList() {
        val model = activityModel
        // Without a model id there is nothing to request, so no load starts.
        if (model != null && model.id != null) {
            apiCoroutineScope.launch(block = EducationTopicListActivityApiActivityReportListClosure(this))
        }
    }

    internal fun showDetail(model: ActivityReportModel?, isDirectComment: Boolean) {
        // Shimmer placeholder rows are ignored, so taps during loading do nothing.
        if (model != null && !model.isShimmer) {
            val intent = Intent(this, EducationTopicReadActivity::class.java)
            intent.putExtra("wr_id", model.id.toLong())
            intent.putExtra("isDirectComment", isDirectComment)
            activityModel?.let { intent.putExtra("jsonActivityModel", it.toJson()) }
            if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
                // Forwarded only when at least one id is non-null. For example, rows with ids 5,
                // null and 9 send [5, 9].
                mActivityReportList.mapNotNull { it?.id }.takeIf { it.isNotEmpty() }?.let {
                    intent.putExtra("contentIdList", it.toLongArray())
                    intent.putExtra("next", nextCursor)
                }
            }
            resultLauncher.launch(intent)
        }
    }

    fun showPreview(model: ActivityReportModel?) {
        // Vibrates on every call, even when there is nothing to preview.
        hapticService.vibrate(30L)
        // A video takes priority, so an entry with both video and images opens only the video.
        if (model?.attached_video != null) {
            val attachedVideo = model.attached_video
            val intent = Intent(this, PreviewMovieActivity::class.java)
            intent.putExtra("uri", attachedVideo!!.streamingUrl)
            intent.putExtra("already_upload", true)
            intent.putExtra("isAllowedDownload", (allInfoUseCase as SessionInfoUseCaseImpl).isDownloadPhotoVideo)
            // Replacing "List" with "Detail" turns "activityReportList" into
            // "activityReportDetail".
            intent.putExtra("GA_MENU_NAME", GA_MENU_NAME.replace("List", "Detail"))
            intent.putExtra("GA_SCREEN_NAME", "교육프로그램_동영상상세보기")
            // The launch runs as the helper's callback, so any Wi-Fi prompt comes before playback.
            WifiAlertHelper.showIfNecessary(this, R.string.play) { EducationTopicLaunchLambda(this, intent, 0).invoke() }
        } else if (model != null) {
            // Opens the photo viewer at the first image, index 0.
            if (!model.attached_images.isNullOrEmpty()) {
                model.attached_images?.let {
                    startActivity(
                        PhotoDetailIntentBuilder().newIntent(
                            this,
                            it,
                            0,
                            null,
                            GA_MENU_NAME.replace("List", "Detail"),
                            "교육프로그램_사진상세보기"
                        )
                    )
                }
            }
        }
    }

    internal fun updateUIList() {
        if (mActivityReportList.isEmpty()) {
            // The invite prompt shows each time an empty list is found on a screen opened with
            // isCreatedActivity, if a model is present.
            if (intent.getBooleanExtra("isCreatedActivity", false) && activityModel != null) {
                ConfirmDialogBuilder().with(this)
                    .title(activityModel?.name)
                    .content(R.string.activity_suggest_pop_invite_message)
                    .cancel(R.string.close)
                    .confirm(R.string.invitation) {
                        // Instructors are invited into this activity (mode 2 with its model).
                        val inviteIntent = Intent(this, InviteUserActivity::class.java)
                        inviteIntent.putExtra("mode", 2)
                        inviteIntent.putExtra("jsonActivityModel", CommonClass.toJson(activityModel))
                        startActivity(inviteIntent)
                    }
                    .build()
                    .show()
            }
            // Users who can write see layoutActivityReportEmpty. Everyone else sees the no-write
            // variant.
            if (canWrite) {
                binding.layoutActivityReportEmpty.visibility = View.VISIBLE
                binding.layoutActivityReportEmptyNoWrite.visibility = View.GONE
                binding.btnWriteNewReport.visibility = View.GONE
            } else {
                binding.layoutActivityReportEmpty.visibility = View.GONE
                binding.layoutActivityReportEmptyNoWrite.visibility = View.VISIBLE
            }
            // The refresh container is hidden while the list is empty, so pull-to-refresh is
            // unavailable then.
            binding.SwipeRefresh.visibility = View.GONE
        } else {
            binding.layoutActivityReportEmpty.visibility = View.GONE
            binding.layoutActivityReportEmptyNoWrite.visibility = View.GONE
            binding.SwipeRefresh.visibility = View.VISIBLE
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only codes 301, 302 and 303 reload the list. Every other result is ignored.
        when (resultCode) {
            301, 302, 303 ->
                reloadList()
        }

    }

    override fun onClick(v: View) {
        // Clicks are dropped while the activity is finishing or a progress indicator is showing.
        if (if (isFinishing) true else isProgressShowing()) {
            return
        }

        if (v == binding.fltWrite || v == binding.btnWriteNewReport) {
            val intent = Intent(this@EducationTopicListActivity, EducationTopicWriteActivity::class.java)
            activityModel?.let { intent.putExtra("jsonActivityModel", it.toJson()) }
            resultLauncher.launch(intent)
        } else if (v.id == R.id.lblUploadFailedList) {
            UploadFailedListDialog(
                this,
                resultLauncher,
                UploadFailType.ACTIVITYREPORT,
                uploadTaskId, UploadCancelListener(this)
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate. showPreview derives its detail names from this value.
        GA_MENU_NAME = "activityReportList"
        super.onCreate(savedInstanceState)
        // Stops setup if the activity is already finishing, so no list is built and no load
        // starts.
        if (isFinishing) return

        adapter = ActivityReportAdapter(
            this,
            ActivityReportModel::class.java,
            this, this@EducationTopicListActivity, this@EducationTopicListActivity, binding.listView
        )

        binding.layoutActivityReportEmpty.visibility = View.GONE
        binding.layoutActivityReportEmptyNoWrite.visibility = View.GONE

        layoutManager = WrapLinearLayoutManager(this)
        binding.listView.itemAnimator = DefaultItemAnimator()
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
        binding.listView.setHasFixedSize(true)

        // The listener reads the same layout manager that the list uses.
        binding.listView.addOnScrollListener(ScrollListener(layoutManager))

        // 글쓰기 권한 검사
        if ((roleInfoRepository as MyRoleRepositoryImpl).amIInstructor() || (roleInfoRepository as MyRoleRepositoryImpl).amINursery() || (roleInfoRepository as MyRoleRepositoryImpl).amITeacher()) {
            canWrite = true
            binding.fltWrite.visibility = View.VISIBLE
        }

        binding.SwipeRefresh.setOnRefreshListener(TopicListCallbacks(this))
        binding.fltWrite.setOnClickListener(this)
        binding.btnWriteNewReport.setOnClickListener(this)
        binding.layoutUploadFailedList.lblUploadFailedList.setOnClickListener(this)

        // extra 까보기
        val jsonActivityModel: String? =
            if (savedInstanceState == null) intent.getStringExtra("jsonActivityModel") else savedInstanceState.getString(
                "mActivityModel"
            )

        // After recreation, the JSON saved under "mActivityModel" is used instead of the intent
        // extra.
        if (StringHelper.isNotNull(jsonActivityModel)) {
            activityModel = CommonClass.fromJSon(ActivityModel::class.java, jsonActivityModel)
        }

        // 리스트 업데이트
        reloadList()

        // The title is the model name in capitalised words. If the model did not parse, the name
        // is null.
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            StringHelper.toCapWords(activityModel?.name),
            R.color.tool_bar_font_common,
            R.color.tool_bar_background1,
            R.drawable.btn_title_back_xml
        )

        // The failed-upload dialog opens right away when needShowUploadFailedList says so.
        if (needShowUploadFailedList()) {
            UploadFailedListDialog(
                this,
                resultLauncher,
                UploadFailType.ACTIVITYREPORT,
                uploadTaskId, UploadCancelListener(this)
            ).show()
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        val model = activityModel
        // Saved only when non-null. Otherwise onCreate falls back to nothing, because
        // savedInstanceState is then non-null.
        if (model != null) outState.putString(
            "mActivityModel",
            CommonClass.toJson(model)
        )
        super.onSaveInstanceState(outState)
    }

    override fun onLongClick(v: View): Boolean {
        // Returning false leaves long presses unconsumed.
        return false
    }

    override suspend fun updateUIFailedList() {
        // Trial accounts return early, so the failed-upload card is left unchanged.
        if ((memberInfoRepository as MemberInfoRepositoryImpl).isTrial())// 체험계정일 경우는 안뜨게
            return
        // Counts records where isSuccess is false. Three records with two failures set the label
        // count to 2 and show the card. Zero failures hide it.
        var failCount : Int = 0
        (uploadDataUseCase as UploadDataUseCaseImpl).getUploadDataListByTaskId<UploadInfo>(
            uploadTaskId,
            (centerInfoRepository as CenterInfoRepositoryImpl).getActiveCenterNo(),
            (roleInfoRepository as MyRoleRepositoryImpl).getMyClassNo(),
            (roleInfoRepository as MyRoleRepositoryImpl).getMyRole()?.id ?: -1,
            (roleInfoRepository as MyRoleRepositoryImpl).getMyRole()?.roleNo ?: -1).forEach {
            if (!it.isSuccess) failCount++
        }

        binding.let {
            it.layoutUploadFailedList.lblUploadFailedList.text =
                getString(R.string.upload_fail_list_n, failCount)
            it.layoutUploadFailedList.uploadFailedCardView.setVisibleIf(failCount > 0)
        }
    }

    public override fun reloadList() {
        // Resets page, cursor and list together so the next load starts from the first page.
        page = 1
        nextCursor = null
        mActivityReportList = ArrayList()
        apiActivityReportList()
    }

    inner class ScrollListener(
        private val mLayoutManager: LinearLayoutManager?
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Assumes a non-null manager. onCreate always passes one.
            val visibleItemCount = mLayoutManager!!.childCount
            val totalItemCount = mLayoutManager.itemCount
            val firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition()
            // Loads early when the last visible row reaches the final screenful. With 20 items and
            // 6 visible, row 14 triggers a load. The first-position check rules out -1 (no
            // position). isLoading prevents repeated calls, since onScrolled fires on every scroll
            // step.
            if (lastVisibleItemPosition >= totalItemCount - visibleItemCount
                && firstVisibleItemPosition >= 0 && !isLoading && !TextUtils.isEmpty(nextCursor)
            ) {
                apiActivityReportList()
            }
        }
    }
}
