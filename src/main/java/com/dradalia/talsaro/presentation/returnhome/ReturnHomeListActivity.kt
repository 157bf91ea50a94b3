package com.dradalia.talsaro.presentation.returnhome

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.DefaultItemAnimator
import app.databinding.ActivityReturnListBinding
import com.talsaro.data.FeatureFlags
import com.talsaro.data.model.returnhome.ReturnHomeModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ChildService
import com.talsaro.data.repository.EnrollmentListStore
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.ReturnHomeApi
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.RoleUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.StickyHeaderDecoration
import kotlinx.coroutines.launch

/**
 * The return-home request list: parents see their selected child's requests and may write one;
 * staff pick a child (or all) of their class. Pages by the server's next cursor.
 */
class ReturnHomeListActivity : ReturnHomeListActivityBase() {
    lateinit var roleUseCase: RoleUseCase
    lateinit var childRepository: ChildService
    lateinit var enrollmentRepository: EnrollmentRepository
    lateinit var returnHomeRepository: ReturnHomeApi
    lateinit var enrollmentListRepository: EnrollmentListStore
    lateinit var centerInfoRepository: CenterCache
    lateinit var allInfoUseCase: ChildUseCase
    lateinit var roleInfoRepository: UserRoleState

    lateinit var binding: ActivityReturnListBinding

    @JvmField
    var page: Int = 0

    @JvmField
    var nextCursor: Int = 0

    @JvmField
    var isLoading: Boolean = false

    /** Width of a sample time string, measured once by the first row and shared by every row. */
    var selectedPosition: Int = 0

    var classNo: Long = -1L
    var selectedChildNo: Long = -1L

    /** The date groups of the loaded requests: one bundle ("name", "count") per day. */
    var itemList: ArrayList<Bundle>? = null

    val returnHomeItems = ArrayList<ReturnHomeModel>()

    internal var adapter: ReturnHomeListAdapter? = null

    private val layoutManager by lazy { WrapLinearLayoutManager(this) }

    private val callbacks = ReturnHomeListCallbacks(this)

    /** Opens the read and write screens; their results come back through [ReturnHomeListCallbacks]. */
    val detailLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callbacks)

    override fun getTrackScreenName(): String = "GoHome List"

    internal suspend fun apiEnrollmentList() {
        enrollmentRepository.getEnrollmentList { _, _ ->
            binding.btnSelectKid.isEnabled = true
            binding.btnSelectKid.text = AcademyTextUtil.changeTextChildToMember(StringResourceIds.view_all_baby)
            closeProgress()
            true
        }
    }

    internal suspend fun apiReturnList() {
        val params = hashMapOf("page" to page.toLong())
        if (selectedChildNo != -1L) {
            params["child"] = selectedChildNo
        }
        if (classNo != -1L) {
            params["cls"] = classNo
        }
        returnHomeRepository.getReturnHomeList(roleInfoRepository.centerNo, params)
            .suspendOnSuccess { ReturnHomeListResponseHandler(this, 0).invoke(it) }
            .suspendOnFailure { ReturnHomeListResponseHandler(this, 1).invoke(it) }
    }

    fun getReturnList() {
        apiCoroutineScope.launch(block = ReturnHomeListActivityGetReturnListClosure(this))
    }

    fun refreshList() {
        page = 1
        // 1 keeps isLastPage false until the reloaded first page reports its own cursor.
        nextCursor = 1
        returnHomeItems.clear()
        itemList?.clear()
        getReturnList()
    }

    fun showDetail(model: ReturnHomeModel) {
        val intent = Intent(this, ReturnHomeReadActivity::class.java)
        intent.putExtra("wr_id", model.id.toLong())
        if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
            val ids = returnHomeItems.map { it.id.toLong() }
            if (ids.isNotEmpty()) {
                intent.putExtra("contentIdList", ids.toLongArray())
                // A cursor of 0 (no further page) is sent as null.
                intent.putExtra("next", nextCursor.takeIf { it > 0 }?.toString())
            }
        }
        detailLauncher.launch(intent)
    }

    private fun updateUIListView() {
        nextCursor = 0
        page = 1
        val listView = binding.listView
        adapter = ReturnHomeListAdapter(this, ReturnHomeModel::class.java, this, null, null, listView, layoutManager)
        listView.itemAnimator = DefaultItemAnimator()
        listView.setHasFixedSize(true)
        listView.layoutManager = layoutManager
        listView.adapter = adapter
        // The sticky header reads the adapter, so it is added after the adapter is set.
        listView.addItemDecoration(StickyHeaderDecoration(this, listView, adapter!!))
        listView.addOnScrollListener(ReturnHomeListPaginationListener(this, layoutManager))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReturnListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The base may already be finishing the activity; nothing is wired then.
        if (isFinishing) return

        updateUIToolbar(binding.includedToolbar.toolbar, StringResourceIds.returnhome)
        updateUIListView()

        binding.swipeRefresh.setOnRefreshListener(callbacks)
        binding.itemGuideNoArticle.lblGuideNoArticle.setText(StringResourceIds.no_return_article)
        binding.btnSelectKid.setOnClickListener(ReturnHomeListClickListener(this, 0))
        binding.fltWrite.setOnClickListener(ReturnHomeListClickListener(this, 1))

        if (roleInfoRepository.amIParent()) {
            binding.fltWrite.visibility = View.VISIBLE
            binding.layoutSelectKid.visibility = View.GONE
            val selectedChild = roleUseCase.selectedChild
            // A parent with no selected child has nothing to list.
            if (selectedChild.isEmpty()) {
                showToast(StringResourceIds.no_baby_data, 3)
                return
            }
            selectedChildNo = selectedChild.getId()
        } else {
            binding.layoutSelectKid.visibility = View.VISIBLE
            binding.fltWrite.visibility = View.GONE
        }

        classNo = roleInfoRepository.myClassNo
        itemList = ArrayList()

        // The kid selector waits, disabled, until the enrollment list has arrived.
        if (enrollmentListRepository.isEmpty()) {
            binding.btnSelectKid.setText(StringResourceIds.loading)
            binding.btnSelectKid.isEnabled = false
        }

        if (selectedChildNo != -1L) {
            val child = allInfoUseCase.getChildByNo(selectedChildNo) ?: return
            binding.btnSelectKid.text = "${child.name} (${getString(StringResourceIds.parent)} : ${child.getParentName()})"
        } else {
            binding.btnSelectKid.text = AcademyTextUtil.changeTextChildToMember(StringResourceIds.view_all_baby)
        }

        apiCoroutineScope.launch(block = ReturnHomeListActivityOnCreateClosure2x1(this))
    }

    companion object
}
