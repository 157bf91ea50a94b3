/*
 * Lets a facility admin pick children from a paged, approved-only child list and enroll them into
 * a chosen class through one enrollment request. onCreate reads an optional source class from the
 * intent, wires the list, then loads the first page; the list handlers fill the adapter and
 * refresh the guide view and options menu. The class button opens a single-choice dialog built
 * from the class store. The menu's add item runs submitSelection, which validates, copies the
 * checked children and target class into enrollmentMove and posts it. On success the activity
 * returns RESULT_OK and finishes.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.talsaro.data.model.child.ChildListResponse
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.enrollment.EnrollMentMove
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.ChildRepositoryImpl
import com.talsaro.data.repository.ChildService
import com.talsaro.data.repository.ClassListStore
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.EnrollmentRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.DialogBuilder
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.databinding.MovingClassesBinding

class AddClassesActivity : AddClassesActivityBase(), View.OnClickListener {

    companion object

    @Inject
    lateinit var childRepository: ChildService
    @Inject
    lateinit var enrollmentRepository: EnrollmentRepository
    @Inject
    lateinit var roleInfoRepository : UserRoleState
    @Inject
    lateinit var classListRepository : ClassRepository

    /**
     * Shared by the menu title, validation and updateGatheringData; only entries whose checked is
     * true end up in the request.
     */
    val selectedChildren = ArrayList<ChildModel>()
    /**
     * -1L means no class chosen; validateValues blocks submission while targetClassId is still
     * -1L.
     */
    var targetClassId = -1L
    /**
     * When set, it limits the child query to this class and is left out of the class picker.
     */
    var sourceClassId = -1L

    /**
     * Reused for the single request: filled by updateGatheringData just before posting and read
     * again by handleEnrollSuccess to choose the toast.
     */
    val enrollmentMove = EnrollMentMove()
    override fun onClick(v: View) {
        when(v){
            binding.btnSelectClasses ->{
                // 이전에 선택했던 클래스의 위치를 저장
                var selectedPreClassesIndex = 0
                val tempClassList = ArrayList<ClassModel>()
                val nameList = ArrayList<String>()
                // The source class and null entries are left out, so tempClassList and nameList
                // stay index-aligned with each other (and with the dialog), not with the store.
                for (i in 0 until (classListRepository as ClassListStore).size()){
                    val item = (classListRepository as ClassListStore).get(i)
                    if(item != null && sourceClassId != item.id) {
                        tempClassList.add(item)
                        nameList.add(item.name)

                        // With no target yet the index stays 0, so the first entry is preselected;
                        // e.g. store [A(source), B, C] with target C gives lists [B, C] and index
                        // 1.
                        if(targetClassId != -1L && targetClassId == item.id){
                            selectedPreClassesIndex = tempClassList.size - 1
                        }
                    }
                }
                val builder = DialogBuilder(this)
                builder.setTitle(R.string.select_class)
                builder.setSingleChoiceItems(
                    nameList.toTypedArray(), selectedPreClassesIndex, ActivityDialogClickListener(this,
                    tempClassList, nameList, 4)
                )
                builder.show()
            }
            else -> {

            }
        }
    }


    val adapter by lazy { AddClassesChildAdapter(this) }
    /**
     * page is what apiChildList requests; nextPage keeps response.next from each successful load.
     */
    var page = 1
    var nextPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra yields -1L, so all approved children of the center are listed.
        sourceClassId = intent.getLongExtra("sourceClass", -1L)

        val title = intent.getStringExtra("title") ?: ""
        updateUIToolbar(binding.includedToolbar.toolbar, title, R.color.tool_bar_font_common, R.color.tool_bar_background1, R.drawable.btn_title_back_xml)
        binding.layoutGuide.visibility = View.VISIBLE
        binding.btnSelectClasses.tag = false
        binding.btnSelectClasses.setText(R.string.please_selected_classes)
        binding.btnSelectClasses.setOnClickListener(this)

        binding.list.onItemClickListener = SelectableItemClickListener(this, 0)
        val scrollListener = AddClassesScrollListener(this)
        binding.list.setOnScrollListener(scrollListener)
        binding.list.adapter = adapter
        apiChildList()
        reportGaEvent("childList", "view", "addClass", 0L)
    }

    override val bindingInflater: (LayoutInflater) -> MovingClassesBinding get() = MovingClassesBinding::inflate
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_add_classes, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * invalidateOptionsMenu makes onPrepareOptionsMenu rerun, so the add item's enabled state and
     * count follow the adapter.
     */
    fun updateListState() {
        if (adapter.count != 0) {
            binding.layoutGuide.visibility = View.GONE
        } else {
            binding.layoutGuide.visibility = View.VISIBLE
        }
        invalidateOptionsMenu()
        adapter.notifyDataSetChanged()
    }

    /**
     * Collects ids of checked children only; e.g. 3 selected with 2 checked sends 2 ids.
     * belong_to_class is left untouched when no target is set.
     */
    fun updateGatheringData(){
        val list = ArrayList<Long>()
        for (i in 0 until selectedChildren.size) {
            val item = selectedChildren[i]
            if (item.checked == true) {
                list.add(item.id)
            }
        }
        enrollmentMove.children = list
        if (targetClassId != -1L) {
            enrollmentMove.belong_to_class = targetClassId
        }
    }


    /**
     * The add item is disabled while the list is empty; its count shows selectedChildren.size,
     * checked or not, e.g. "(3)".
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val addMenu = menu.findItem(R.id.menu_add)
            if (addMenu != null) {
                if(adapter.count != 0 ){
                    addMenu.isEnabled = true
                    if (selectedChildren.isNotEmpty()) {
                        addMenu.title =
                            getString(R.string.add_classes) + "(" + selectedChildren.size + ")"
                    } else {
                        addMenu.title = getString(R.string.add_classes)
                    }
                } else {
                    addMenu.isEnabled = false
                }
            }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The target check runs first: it marks the button tag true and reopens the class picker by
     * calling onClick directly. The children check applies only without a source class, and an
     * empty message means valid.
     */
    fun validateValues(): Boolean {
        val errorMsg =
            if (targetClassId == -1L) {
                binding.btnSelectClasses.tag = true
                onClick(binding.btnSelectClasses)
                getString(R.string.select_class_for_change)
            }else if(sourceClassId == -1L && selectedChildren.isEmpty()) {
                getString(R.string.select_kid_please)
            } else {
                ""
            }

        if (errorMsg.isNotEmpty()) {
            showAlertToast(errorMsg)
            return false
        }

        return true
    }

    fun submitSelection() {
        if (!validateValues()) {
            return
        }

        // With no selected children nothing is sent and no message is shown; the progress popup
        // opened here is closed by either enroll handler.
        if(selectedChildren.isNotEmpty()){
            updateGatheringData()
            queryPopup()
            apiCoroutineScope.launch {
                (enrollmentRepository as EnrollmentRepositoryImpl).updateEnrollmentAddClasses((roleInfoRepository as MyRoleRepositoryImpl).getCenterNo(), enrollmentMove).onSuccess(::handleEnrollSuccess).onFailure(::handleEnrollFailure)
            }
        }

    }

    /**
     * Only the add item is handled here; all other items go to the base class.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_add) {
            submitSelection()
            return true
        }
        return super.selectOptionsItem(item)
    }

    /**
     * Requests 20 approved children per page for the role's center; the progress popup is closed
     * by both list handlers.
     */
    fun apiChildList(){
        queryPopup()
        apiCoroutineScope.launch {
            val options = hashMapOf<String, String>()
            options["page_size"] = "20"
            options["page"] = "$page"
            options["is_approved"] = "True"
            if (sourceClassId != -1L) { //클래스에 포함된 아이들만 조회
                options["cls"] = "$sourceClassId"
            }
            val centerNo = (roleInfoRepository as MyRoleRepositoryImpl).getCenterNo()
            (childRepository as ChildRepositoryImpl).getChildListInCenter(centerNo,options).onSuccess(::handleChildListSuccess).onFailure(::handleChildListFailure)
        }
    }
    /**
     * A previous value below 1 is treated as the first page, so the adapter is cleared before
     * adding; later pages are appended. A null body leaves the list unchanged but still closes the
     * progress popup.
     */
    private fun handleChildListSuccess(d: ApiSuccess<*>){
        val response = (d.body as ChildListResponse?)
        if (response != null) {
            nextPage = response.next
            if (response.previous < 1)
                adapter.clearItems()
            if (response.results != null) {
                adapter.addItems(response.results)
            }
            adapter.notifyDataSetChanged()
            updateListState()}

        closeProgress()
    }
    /**
     * Only closes the progress popup; the list keeps whatever it already shows.
     */
    private fun handleChildListFailure(c: ApiFailure):Boolean{
        closeProgress()
        return false
    }

    /**
     * One id picks the singular string and more than one the plural; zero ids show no toast. The
     * button's text serves as the class name in the message.
     */
    private fun handleEnrollSuccess(d: ApiSuccess<*>){
        closeProgress()
        if(enrollmentMove.children.size == 1){
            val logMsg = getString(R.string.added_child_to_classes, enrollmentMove.children.size, binding.btnSelectClasses.text)
            showToast(logMsg)
        }else if(enrollmentMove.children.size > 1){
            val logMsg = getString(R.string.added_child_to_classes2, enrollmentMove.children.size, binding.btnSelectClasses.text)
            showToast(logMsg)
        }
        reportGaEvent("childList", "click", "addClass|add", 0L)
        setResult(Activity.RESULT_OK)
        finish()

    }

    /**
     * HTTP 400 is reported as the children already being in that class; any other failure only
     * closes the progress popup.
     */
    private fun handleEnrollFailure(c: ApiFailure): Boolean{
        closeProgress()

        if(c.code == HttpURLConnection.HTTP_BAD_REQUEST){
            ConfirmDialog.show(this, R.string.same_class_already_register_msg)
        }

        return true
    }
}
