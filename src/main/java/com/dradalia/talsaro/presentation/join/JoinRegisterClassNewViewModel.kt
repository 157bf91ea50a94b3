/*
 * Holds the state behind the screen where a new center's classes are entered before the center is
 * created. The init block picks the center from the saved JSON argument, or from the cached
 * center, and seeds the list with a header row. The class editing handlers change that list and
 * fire UpdateUIClassList. apiJoinCenter copies the class rows into the center and creates it. On
 * success, updateCenterOptionMenu and apiGetInfo run in order. On failure, a 400 response becomes
 * a guide event or a toast.
 */
package com.dradalia.talsaro.presentation.join

import androidx.lifecycle.SavedStateHandle
import app.talsaro.facade.SettingsRepository
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.error.ErrorModel
import com.talsaro.data.network.retrofit.HttpErrorResponse
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.CenterRepositoryImpl
import com.talsaro.data.repository.CenterService
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.launch

class JoinRegisterClassNewViewModel(
    savedStateHandle: SavedStateHandle,
    private val loginUseCase: SettingsRepository,
    val joinRepository: CenterService,
    val centerRepository: CenterApi,
    centerInfoRepository: CenterCache
) : BaseViewModel() {
    /**
     * The class being renamed in MODE_EDIT_CLASS. Both onClickComplete and checkEqualsClass
     * compare names against it.
     */
    var currentClassInfo: ClassModel? = null
    enum class ModeType {
        MODE_ADD_CLASS, MODE_EDIT_CLASS
    }

    var modeType: ModeType = ModeType.MODE_ADD_CLASS

    /**
     * Index 0 is always the header row, which has null data. Class rows follow in the order they
     * were added.
     */
    val classList = ArrayList<JoinClassItem>()

    var centerModel: CenterModel? = null

    init {
        val centerItemString = savedStateHandle.get<String>("mCenterItem")
        val kind = savedStateHandle.get<String>("kind")
        centerModel = if (centerItemString != null) {
            val centerItem = CommonClass.fromJSon(CenterModel::class.java, centerItemString)
            // The kind check ignores case, so "Nursery" also starts the detail request. A center
            // parsed without an id skips it.
            if ("nursery".equals(kind, true) && centerItem?.id != null) {
                loadingStart(202)
                apiCoroutineScope.launch(block = JoinRegisterClassNewViewModelApiJoinCenterDetailClosure(this, centerItem))
            }
            // If the JSON does not parse to a center, the cached center is used instead.
            centerItem ?: (centerInfoRepository as CenterInfoRepositoryImpl).get()
        } else {
            (centerInfoRepository as CenterInfoRepositoryImpl).get()
        }

        classList.add(JoinClassItem(JoinClassItemViewType.TYPE_HEADER, null))
        fireEvent(JoinDefaultEvent.INSTANCE)
    }

    fun setMode(mode: ModeType) {
        modeType = mode
    }

    val centerItem: CenterModel?
        get() = centerModel

    val centerName: String
        get() = centerModel?.name ?: ""

    val itemCount: Int
        get() = classList.size

    private suspend fun updateCenterOptionMenu(centerId: Long, optionItem: CenterOptionModel?) {

        // option update 요청
        val job = optionItem?.let {
            // When an option exists, apiGetInfo is not called here, so any refresh after the
            // option update is left to the launched block.
            apiCoroutineScope.launch(block = JoinRegisterClassNewViewModelUpdateCenterOptionMenuClosure2x1(this, centerId, it))
        }
        if (job == null) {
            apiGetInfo()
        }
    }

    suspend fun apiGetInfo(){
        // Only status 200 ends loading successfully and moves the screen to idle. Any other code
        // ends loading as failed.
        loginUseCase.getAllInfo(false, true, false) {
            if (it == 200) {
                loadingCompleted(true)
                fireEvent(JoinIdleEvent.INSTANCE)
            } else {
                loadingCompleted(false)
            }
        }
    }

    fun apiJoinCenter(){
        // Header rows are dropped, and class rows whose data is null are skipped, so only real
        // ClassModel entries are sent.
        val mClassList: ArrayList<JoinClassItem> = ArrayList()
        for (item in classList) {
            if (item.viewType == JoinClassItemViewType.TYPE_CLASS) {
                mClassList.add(item)
            }
        }
        val tempClassList: ArrayList<ClassModel> = ArrayList()
        for (tempClass in mClassList) {
            tempClass.data?.let { tempClassList.add(it) }
        }
        centerModel?.initial_classes = tempClassList
        // This also catches a null centerModel, because the safe call yields null and the toast is
        // shown.
        if (centerModel?.initial_classes.isNullOrEmpty()) {
            showToast(StringResourceIds.join_regist_class_least_1_toast, 2)
            return
        }

        // The non-null local is what the coroutine captures, so later changes to the field do not
        // affect the request.
        val centerModel = centerModel ?: return

        val tempOptionItem: CenterOptionModel? = centerModel.option
        // The option is removed from the create request. It is sent later with the id the server
        // returns, and restored if creation fails.
        centerModel.option = null
        loadingStart(201)

        apiCoroutineScope.launch {
            val apiResponse = (centerRepository as CenterRepositoryImpl).createCenter(centerModel)
            apiResponse.suspendOnSuccess {
                val centerModel = it.body as? CenterModel
                if (null != centerModel) {
                    updateCenterOptionMenu(
                        centerModel.id.toLong(),
                        tempOptionItem
                    )
                }
            }.onFailure { e ->
                centerModel.option = tempOptionItem
                loadingCompleted(true)
                // Only 400 gets specific handling. Other failure codes just end loading.
                if (e.code == 400) {
                    try {
                        val errorModel: ErrorModel? = when (e) {
                            is HttpErrorResponse -> {
                                // The error body is parsed as JSON into ErrorModel. A parse
                                // exception lands in the catch block and shows the generic error
                                // toast.
                                e.errorMessage?.let { CommonClass.fromJSon(ErrorModel::class.java, it) }
                            }

                            else -> null
                        }

                        if (null != errorModel) {
                            // 다른 원에 이미 소속 : 안내창
                            fireEvent(AlreadyJoinedGuide(errorModel))
                        } else {
                            showToast(StringResourceIds.error_occurred, 3)
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                        showToast(StringResourceIds.error_occurred, 3)
                    }
                }
                true
            }
        }

    }

    fun onClickAddClass() {
        fireEvent(JoinCompletedEvent.INSTANCE)
    }

    fun onClickEmpty() {
    }

    fun onClickComplete(className: String) {
        if (modeType == ModeType.MODE_EDIT_CLASS) {
            //수정
            if (currentClassInfo?.name == className) {
                return
            }
            // Example: currentClassInfo is null. The header's null name matches null, so nIndex
            // becomes 0. The check against zero then leaves the header unchanged.
            var nIndex = -1
            for (i in classList.indices) {
                if (classList[i].data?.name == currentClassInfo?.name) {
                    nIndex = i
                    break
                }
            }
            if (nIndex > 0) {
                classList[nIndex].data?.name = className
            }
        } else {
            //MODE_ADD_CLASS
            val item = JoinClassItem(JoinClassItemViewType.TYPE_CLASS, ClassModel().apply {
                this.name = className
            })
            classList.add(item)

        }
        fireEvent(UpdateUIClassList(classList))
    }

    fun onClickDelete(index: Int) {
        // Only the upper bound is checked before removal.
        if (index < classList.size) {
            classList.removeAt(index)
            fireEvent(UpdateUIClassList(classList))
        }
    }

    /**
     * Returns true when the text duplicates an existing class name. Empty text, and the unchanged
     * name of the class being edited, both count as no duplicate.
     */
    fun checkEqualsClass(contents: String): Boolean {
        if (contents.isEmpty()){
            return false
        }
        if (currentClassInfo?.name == contents) {
            return false
        }
        if (classList.isNotEmpty()) {
            var result: Boolean = false
            for (item in classList) {
                // The header's null name never equals a non-empty string, so only class rows can
                // match.
                result = contents == item.data?.name
                if (result)
                    break
            }
            return result
        }
        return false
    }


}
