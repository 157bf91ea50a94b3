/*
 * Shows a paged list of medication requests for the current center and opens detail and archive
 * screens from it. onCreate builds the adapter, sticky headers, a pagination scroll listener,
 * click listeners and role-dependent controls, then launches the first API load on
 * apiCoroutineScope. Paging state is kept in page and nextCursor, which reloadList resets before
 * getMedicationList launches a new fetch. Parents have the list fixed to their selected child,
 * while other roles get a child selector. Screens launched from here report back through
 * archiveLauncher, and a banner counts failed uploads for this screen's task id.
 */
package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.upload.UploadInfo
import analytics.GoogleAnalyticsTracker
import app.config.AppConfig
import app.databinding.ActivityInjectionListBinding
import board.cache.DebugPreference
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.ad.kind.AdKind
import com.talsaro.common.ext.doAndShowIf
import com.talsaro.common.ext.lifecycleOwner
import com.talsaro.data.FeatureFlags
import com.talsaro.data.model.medication.MedicationModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.MedicationApi
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.upload.UploadFailedListDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.StickyHeaderDecoration
import kotlinx.coroutines.launch

class MedicationListActivity : MedicationListActivityBase() {
    lateinit var medicationRepository         : MedicationApi
    lateinit var uploadDataUseCase            : UploadDataUseCase
    lateinit var enrollmentRepository         : EnrollmentRepository
    lateinit var roleUseCase                  : com.talsaro.data.usecase.RoleUseCase
    lateinit var allInfoUseCase               : com.talsaro.data.usecase.ChildUseCase
    lateinit var childRepository              : com.talsaro.data.repository.ChildRepository
    lateinit var enrollmentListRepository     : com.talsaro.data.repository.EnrollmentListStore
    lateinit var memberInfoRepository         : com.talsaro.data.repository.UserSession
    lateinit var debugPreference              : DebugPreference
    /**
     * Entries may be null; showDetail sends null or id-less entries as -1, and openArchive reads
     * only the first entry's id.
     */
    internal val mMedicationList : MutableList<MedicationModel?> = mutableListOf()
    var nextCursor : String? = null
    /**
     * Starts at 0, but onCreate and reloadList both set it to 1 before any load.
     */
    var page = 0

    var adapter: MedicationListAdapter? = null

    /**
     * -1 means no filter, so apiMedicationList leaves out the cls parameter. childNo works the
     * same way for the child parameter.
     */
    var classNo= -1L
    var childNo = -1L
    var initialized = false
    /**
     * Lazy, so the manager is built only after the Activity exists as its context. The adapter,
     * the RecyclerView and the scroll listener all share this one instance.
     */
    private val layoutManager = lazy { WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false) }
    override fun getTrackScreenName(): String = "투약의뢰서_목록"

    override val bindingInflater: (LayoutInflater) -> ActivityInjectionListBinding
        get() = MedicationListActivityBindingInflaterClosure

    /** 업로드 실패 목록 관련   */
    override val uploadTaskId: Int
        get() = 1806

    /** 업로드 실패 목록 관련   */
    override fun reloadList() {
        // Both are reset before the fetch so the request starts from the first page and not from
        // an old cursor.
        page = 1
        nextCursor = null
        getMedicationList()
    }

    internal suspend fun apiEnrollmentsList() {
        enrollmentRepository.getEnrollmentList(MedicationListActivityApiEnrollmentsListClosure2(this))
    }

    internal suspend fun apiMedicationList() {
        // The map is typed from page.toLong(), so child and cls must also be Long. For example,
        // childNo 42 and classNo -1 give {page=1, child=42}.
        val params = hashMapOf("page" to page.toLong())
        if (childNo != -1L) {
            params["child"] = childNo
        }
        if (classNo != -1L) {
            params["cls"] = classNo
        }
        // Success and failure are handed to closures that receive this activity.
        medicationRepository.getMedicationList(roleInfoRepository.centerNo, params)
            .suspendOnSuccess(MedicationListActivityApiMedicationListClosure2(this))
            .suspendOnFailure(MedicationListActivityApiMedicationListClosure3(this))
    }

    internal fun getMedicationList() {
        apiCoroutineScope.launch(block = MedicationListActivityGetMedicationListClosure(this))
    }

    internal fun showDetail(model: MedicationModel?) {
        if (model != null) {
            val intent = Intent(this, MedicationReadActivity::class.java)
            intent.putExtra("wr_id", model.id)
            // When the flag is on, the detail screen also receives every loaded id in list order,
            // plus the current next cursor.
            if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
                // items without an id are sent as -1
                val ids = mMedicationList.map { it?.id ?: -1L }.toLongArray()
                // The array is empty only when mMedicationList is empty.
                if (ids.isNotEmpty()) {
                    intent.putExtra("contentIdList", ids)
                    intent.putExtra("next", nextCursor)
                }
            }
            // Launched through archiveLauncher so the result reaches MedicationListResultListener.
            archiveLauncher.launch(intent)
        }
    }

    internal fun updateTopBannerVisible() {
        val bannerContainer = binding.bannerContainer
        if (bannerContainer.childCount > 0) {
            // If adapter is null, null != 0 is true, so the banner is shown. It is hidden only
            // when the adapter reports zero items.
            bannerContainer.visibility = if (adapter?.itemCount != 0) View.VISIBLE else View.GONE
        } else {
            bannerContainer.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // The adapter is destroyed before super.onDestroy runs.
        adapter?.destroy()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place while the base class runs.
        GA_MENU_NAME = "injectionList"
        super.onCreate(savedInstanceState)
        // The base onCreate may already have finished the activity; returning here skips all
        // binding setup.
        if (isFinishing) {
            return
        }
        binding.let { binding ->
            val toolbar: Toolbar = binding.includedToolbar.toolbar
            updateUIToolbar(toolbar, StringResourceIds.injection)

            nextCursor = null
            page = 1
            adapter = MedicationListAdapter(this, MedicationModel::class.java, this@MedicationListActivity, null, null, binding.recyclerview, layoutManager.value!!)
            binding.recyclerview.apply {
                setHasFixedSize(true)
                layoutManager = this@MedicationListActivity.layoutManager.value
                adapter = this@MedicationListActivity.adapter
                // The decoration needs the adapter, so it must be created on the line above before
                // this call.
                addItemDecoration(StickyHeaderDecoration(this@MedicationListActivity, binding.recyclerview, this@MedicationListActivity.adapter!!))
                addOnScrollListener(MedicationPaginationListener(binding.recyclerview, this@MedicationListActivity, this@MedicationListActivity.layoutManager.value!!))
            }
            setTiaraPageInfo("medicationList", "medication")
            // The same listener class also serves as the activity-result callback for
            // archiveLauncher.
            binding.swipeRefresh.setOnRefreshListener(MedicationListResultListener(this))
            // The second argument picks the action: 0 for the write button, 1 for the child
            // selector, 2 for the upload-failed label.
            binding.fltWrite.setOnClickListener(MedicationListClickListener(this, 0))
            binding.btnSelectKid.setOnClickListener(MedicationListClickListener(this, 1))
            binding.layoutUploadFailedList.lblUploadFailedList.setOnClickListener(MedicationListClickListener(this, 2))

            val isParent = roleInfoRepository.amIParent()
            if (isParent) {
                // 원생 선택 권한 제거
                binding.fltWrite.visibility = View.VISIBLE
                binding.btnSelectKid.visibility = View.GONE

                val parent = roleUseCase.selectedChild
                // Returning here skips the first load, the upload-failed dialog and the banner
                // setup.
                if (parent.isEmpty()) {
                    showToast(com.dradalia.talsaro.StringResourceIds.no_baby_data, 3)
                    return
                }
                // Pins the child filter, so every request from a parent carries this child's id.
                childNo = parent.id
            } else {
                binding.fltWrite.visibility = View.GONE
                binding.btnSelectKid.visibility = View.VISIBLE

                if (childNo == -1L) {
                    binding.btnSelectKid.text = AcademyTextUtil.changeTextChildToMember(com.dradalia.talsaro.StringResourceIds.view_all_baby)
                } else {
                    // If no child matches childNo, the rest of onCreate is skipped.
                    val child = allInfoUseCase.getChildByNo(childNo) ?: return
                    binding.btnSelectKid.text = "${child.name} (${getString(com.dradalia.talsaro.StringResourceIds.parent)}: ${child.parentName})"
                }
            }
            // Assigned for every role, so parents are filtered by class as well as by child.
            classNo = roleInfoRepository.myClassNo
            val amIParent = roleInfoRepository.amIParent()
            // For non-parents this overrides the VISIBLE set above: the selector becomes INVISIBLE
            // but keeps its layout space. It is also disabled with loading text while the
            // enrollment list is empty.
            if (!amIParent) { // 선생님 권한인 경우
                if (enrollmentListRepository.isEmpty()) {
                    binding.btnSelectKid.text = getString(com.dradalia.talsaro.StringResourceIds.loading)
                    binding.btnSelectKid.isEnabled = false
                }
                binding.btnSelectKid.visibility = View.INVISIBLE
            }

            // Launched only after childNo and classNo are set, because apiMedicationList reads
            // both.
            apiCoroutineScope.launch(block = MedicationListActivityInitApiListClosure(this))

            // 업로드 실패 목록 표시 여부 설정
            if (needShowUploadFailedList()) {
                val listener = MedicationUploadCancelListener(this)
                UploadFailedListDialog(this, archiveLauncher, UploadFailType.MEDICATION, uploadTaskId, listener).show()
            }

            binding.bannerContainer.apply {
                addLifeCycleInContainer(this@MedicationListActivity.lifecycleOwner()?.lifecycle)
                // The debug ad view needs both the app-wide debug flag and the stored preference.
                debugMode = MyApp.mDebugMode && debugPreference.isAdOnDebugView()

                // The skeleton changes only when appType is 1 and the country code equals "kr".
                if (AppConfig.instance.appType == 1 && allInfoUseCase.isEqualCountryCode("kr")) {
                    skeleton = AdKind.KAKAO_BIZBOARD
                }
                this.kAdListener = MedicationAdListener()
                gaEventListener = MedicationGaEventReporter(this@MedicationListActivity)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_archive, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Runs each time the menu is prepared, so the archive item appears only for parents.
        menu.findItem(ViewIds.menuArchive).isVisible = roleInfoRepository.amIParent()
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.menuArchive) {
            GoogleAnalyticsTracker.trackEvent("saveBox", "click", "medication")
            openArchive(0, "draft")
            return true
        }
        return super.selectOptionsItem(item)
    }

    public override suspend fun updateUIFailedList() {
        // Trial members return early, and the banner keeps whatever visibility it already had.
        if (memberInfoRepository.isTrial()) {
            return
        }
        // Uses -1 for both role values when myRole is null.
        val failedList = uploadDataUseCase.getUploadDataListByTaskId<UploadInfo>(uploadTaskId, centerInfoRepository.activeCenterNo, roleInfoRepository.myClassNo, roleInfoRepository.myRole?.id ?: -1L, roleInfoRepository.myRole?.roleNo ?: -1L)
        // Only failed entries are counted; for example, three entries with one success give 2.
        val count = failedList.count { !it.isSuccess }
        binding.layoutUploadFailedList.root.doAndShowIf(count > 0) {
            binding.layoutUploadFailedList.lblUploadFailedList.text = "업로드 실패한 기록 ${count}건이 있습니다.\n재시도 또는 삭제 해주세요."
        }
    }

    fun openArchive(sendingItemCount: Int, type: String) {
        val intent = Intent(this@MedicationListActivity, MedicationArchiveListActivity::class.java).apply {
            putExtra("sendingItemCount" , sendingItemCount)
            if (mMedicationList.isNotEmpty()) {
                // Sends the first entry's id, which is null if that entry is null.
                putExtra("wr_id", mMedicationList.getOrNull(0)?.id)
            }
            // Reads the repository's selected child and class, not this activity's childNo and
            // classNo fields; the local classNo shadows the field.
            val child = roleInfoRepository.selectedChildNo
            val classNo = roleInfoRepository.myClassNo
            putExtra("child_id", child)
            putExtra("class_id", classNo)
            putExtra("archiveType", type)
        }
        archiveLauncher.launch(intent)
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity starts, as registerForActivityResult requires.
     */
    val archiveLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MedicationListResultListener(this))
}
