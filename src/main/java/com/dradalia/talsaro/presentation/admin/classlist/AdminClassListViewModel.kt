package com.dradalia.talsaro.presentation.admin.classlist

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.ClassCreateUseCase
import com.talsaro.data.usecase.ClassDeleteUseCase
import com.talsaro.data.usecase.ClassEditUseCase
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.AlertData
import com.dradalia.talsaro.presentation.core.BaseViewModel
import haptic.HapticService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * [AdminClassListViewModel] is the view model for Admin List Screen.
 * This ViewModel has Api call about Class.
 */
class AdminClassListViewModel(
    savedStateHandle: SavedStateHandle,
    private val classRepository: ClassService,
    private val classCreateUseCase: ClassCreateUseCase,
    private val classDeleteUseCase: ClassDeleteUseCase,
    private val classEditUseCase: ClassEditUseCase,
    private val classListRepository: ClassRepository,
    private val allInfoUseCase: ChildUseCase,
    private val roleInfoRepository: UserRoleState,
    private val hapticService: HapticService,
) : BaseViewModel() {

    internal var itemCount: Int = 0

    //BeforeMain
    private val beforeMain: MutableStateFlow<Boolean> =
        MutableStateFlow(savedStateHandle["beforeMain"] ?: false)

    /**
     * [swipeLoading] is boolean that swipeRefresh coroutine
     */
    private var swipeLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * [modeType] is the type of Work after clicking Complete.
     */
    private var modeType: ModeType = ModeType.MODE_ADD_CLASS

    private var currentClassInfo: ClassInfo? = null

    init {
        // Opened with beforeMain set, the screen starts straight in the add-class flow.
        if (beforeMain.value) {
            doClickAddClass()
        }
    }

    /**
     * [ApiClassCreate]
     *
     * method is used to post new class in list Screen
     *
     * @param className It is class name that user write.
     */
    fun apiClassCreate(className: String) {
        // An empty name is rejected before any request, but a name of only spaces is sent.
        if (className.isNotEmpty()) {

            //TODO Content를 앞뒤로 trim해야 하나?
            if (classListRepository.contain(className)) {//중복
                showToast(AlertData(StringResourceIds.class_name_duplicated))
                return
            }

            loadingStart(601)
            apiCoroutineScope.launch {
                val centerNo = roleInfoRepository.getCenterNo()

                val body = ClassModel().apply {
                    name = className
                }
                classCreateUseCase.classCreate(centerNo, body).suspendOnSuccess {

                    // The loader stops before the created class is fired, so the view handles the
                    // event with loading already ended.
                    loadingCompleted(true)

                    it.response.body()?.let {
                        fireEvent(ClassCreateEvent(it as ClassModel))
                    }

                    showToast(StringResourceIds.adminclass_list_class_add_toast, 1)

                }.suspendOnFailure {
                    loadingCompleted(false)

                    // true when the server reports the name as already taken
                    val isDuplicated = when {
                        // A 409 response shows the duplicate-name toast and makes the failure
                        // block return true; any other code returns false.
                        it.code == 409 -> {
                            showToast(AlertData(StringResourceIds.class_name_duplicated))
                            true
                        }
                        else -> false
                    }
                    // After any create failure the list is refetched and redrawn, so it matches
                    // the server even when the local duplicate check missed a name.
                    classRepository.fetchClassList {
                        updateClassList(true)
                        false
                    }
                    isDuplicated
                }
            }
        } else {
            showToast(AlertData(StringResourceIds.input_class_name))
        }
    }

    /**
     * [ApiClassList]
     *
     * method is used to get list after classRepository active.
     *
     */
    fun apiClassList() {
        apiCoroutineScope.launch {
            // A swipe refresh shows its own indicator, so the loader starts only for a normal load.
            if (!swipeLoading.value) loadingStart(-1)
            classRepository.fetchClassList {
                updateClassList(true)
                // A swipe refresh only clears its own flag; a normal load ends the loader started
                // above with loadingCompleted(false).
                if (swipeLoading.value) {
                    swipeLoading.value = false
                }else{
                    loadingCompleted(false)
                }
                false
            }
        }
    }

    /**
     * [ApiClassDelete]
     *
     * method is used to delete class.
     *
     * @param classInfo [ClassInfo] is the instance of data class ClassInfo
     */
    fun apiClassDelete(classInfo: ClassInfo) {
        loadingStart(601)

        apiCoroutineScope.launch {
            classDeleteUseCase.classDelete(classInfo.tag.id) { isSuccess ->
                loadingCompleted(isSuccess)
                if (isSuccess) {
                    fireEvent(ClassDeleteEvent(classInfo.tag))
                } else {

                    //if failure swipeRefresh
                    swipeRefresh()
                }
                false
            }
        }
    }

    /**
     * [doClickAddClass] method is used to add Class!
     */
    fun doClickAddClass() {
        fireEvent(AdminClassListDefaultObject.INSTANCE)
    }

    //Item Count/ Setter or Getter
    fun setItemCount(t: Int) {
        itemCount = t
    }

    fun getItemCount(): Int {
        return itemCount
    }

    //BeforeMain
    fun isBeforeMain(): MutableStateFlow<Boolean> {
        return beforeMain
    }


    /**
     * [setCurrentClassInfo]
     *
     * method is used to set onClick class info
     * It is used to compare data when click complete.
     *
     * @param w current [ClassInfo] data.
     */
    fun setCurrentClassInfo(w: ClassInfo?) {
        currentClassInfo = w
    }

    /**
     * [updateClassList]
     *
     * method is used to fire event for update class list view
     * [ClassInfo] - it is 'super class list' of model ClassModel
     *
     * @param isUpdate If you input true, it convert model to super class list
     */
    fun updateClassList(isUpdate: Boolean) {
        val superClassList = ArrayList<ClassInfo>()
        //클래스 String List를 이용하여 ClassInfo List로 변환함
        if (isUpdate) {
            // When isUpdate is false, or the repository returns null, an empty list is fired and
            // the view is cleared.
            classListRepository.getList()?.forEach {
                val (classId, name) = it.id to it.name
                // A stored approved_children of -1 counts as unknown, so the count falls back to
                // allInfoUseCase.getBabyCount; any other value, including 0, is used as is.
                val baby_count = it.approved_children?.let { it1 ->
                    if (it1 == -1) {
                        null
                    } else {
                        it1
                    }
                } ?: allInfoUseCase.getBabyCount(classId!!)
                // name is asserted non-null, so an entry without a name throws here.
                superClassList.add(ClassInfo(baby_count, name!!, it))
            }
        }

        fireEvent(UpdateUIClassList(superClassList))

    }

    /**
     * hapticService 진동 생성함수
     */
    fun vibrate() {
        // The haptic call is only made on API 26 and above; older devices get no vibration.
        if (Build.VERSION.SDK_INT >= 26) {
            hapticService.vibrate(30)
        }
    }


    /**
     * If similar class name exist, return true.
     * @param contents update class contents
     */
    fun checkEqualsClass(contents: String): Boolean {
        return if (contents.isNotEmpty()) {
            // Typing the current class's own name, in any letter case, is not treated as a
            // duplicate, so an edit that only changes case passes this check.
            if (currentClassInfo?.className.equals(contents, ignoreCase = true)) {
                false
            } else {
                classListRepository.contain(contents)
            }
        } else {
            false
        }
    }

    fun onClickEmpty() {
    }


    enum class ModeType {
        MODE_ADD_CLASS, // 클래스 추가 모드
        MODE_EDIT_CLASS // 클래스 편집 모드
    }

    /**
     * Renames the current class in edit mode, otherwise creates a new class.
     */
    fun onClickComplete(className: String) {
        if (modeType == ModeType.MODE_EDIT_CLASS) {
            // A name equal to the current one ignoring case sends no request, so a case-only
            // rename is dropped here.
            if (this.currentClassInfo?.className.equals(className, ignoreCase = true)) {
                return
            } else {
                // With no current class selected the edit is sent with id -1.
                val id = this.currentClassInfo?.tag?.id ?: -1L

                loadingStart(601)
                apiCoroutineScope.launch {

                    val centerNo = roleInfoRepository.getCenterNo()

                    val body = ClassModel().apply {
                        this.id = id
                        name = className
                    }
                    // A renamed class is shown by reloading the list, as after a failed create.
                    classEditUseCase.classEdit(centerNo, body).suspendOnSuccess {
                        loadingCompleted(true)
                        showToast(StringResourceIds.adminclass_list_class_edit_toast, 1)
                        classRepository.fetchClassList {
                            updateClassList(true)
                            false
                        }
                    }.suspendOnFailure {
                        loadingCompleted(false)
                    }

                }

            }
        } else {
            apiClassCreate(className)
        }
    }

    /**
     * When swipeRefresh Loading start, use it!
     */
    fun swipeRefresh() {
        // The flag must be set before apiClassList so the fetch callback ends the swipe indicator
        // and not the loader.
        swipeLoading.value = true
        apiClassList()
    }


    fun setMode(mode: ModeType) {
        modeType = mode
    }

    /**
     * This shares itemCount with setItemCount, so both setter pairs read and write the same value.
     */
    fun setClassCount(t: Int) {
        itemCount = t
    }

    fun getClassCount(): Int {
        return itemCount
    }

    /**
     * Replacing this flow means swipeRefresh and apiClassList use the caller's flow from then on.
     */
    fun setSwipeLoading(u: MutableStateFlow<Boolean>) {
        swipeLoading = u
    }

    fun getSwipeLoading(): MutableStateFlow<Boolean> {
        return swipeLoading
    }

}
