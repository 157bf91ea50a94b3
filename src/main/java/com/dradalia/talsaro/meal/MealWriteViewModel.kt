/*
 * Backs the screen for writing or editing a meal menu, turning the center's enabled meal slots, a
 * saved or passed-in MealModel and user input into UI events and network requests. initData must
 * run first, because it fills centerMealUseList and initialData, which later calls read.
 * initWriteMode or initSaveInstance then loads mMealItem and redraws through updateUI. On submit,
 * uploadImageToKage copies the edited slots into mMealItem, validates them and uploads images that
 * have no access key yet. requestPost creates or updates based on mealId, and backPressed decides
 * whether leaving needs a confirmation dialog.
 */
package com.dradalia.talsaro.meal

import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.center.CenterOptionModel
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.meal.MealModel
import com.talsaro.data.model.meal.MealState
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.MealRepository
import com.talsaro.data.usecase.ChildUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.usecase.KageUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.FileUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.error.UploadCallback
import util.DateHelper
import util.StringHelper
import logging.LazyLogFacade
import java.util.ArrayList
import java.util.Calendar
import java.util.EnumMap
import java.util.HashMap
import java.util.TimeZone

class MealWriteViewModel(
    val mealRepository: MealRepository,
    private val kageUseCase: KageUseCase,
    private val centerInfoRepository: CenterCache,
    private val allInfoUseCase: ChildUseCase,
    val roleInfoRepository: UserRoleState
) : BaseViewModel() {

    /**
     * Holds one of the four MEAL_* constants; create modes enable the date view, modify modes
     * disable it and switch the button text.
     */
    var writeMode: Int = 0
    var title: String = ""
        private set
    /**
     * -1 means no existing meal; updateUI sets it only in modify modes, and requestPost creates
     * when it is still -1.
     */
    var mealId: Long = -1
    /**
     * Ordinal of the meal slot the user last picked for an image, kept across state saves and used
     * by updateMealImage.
     */
    private var selectedMealStateIndex: Int = -1

    /**
     * Meal slots the center has enabled, in breakfast-to-dinner order, passed to
     * createMenuImageList on every load or gather.
     */
    internal val centerMealUseList: MutableList<MealState> = mutableListOf()
    /**
     * Empty MealModel whose JSON backPressed compares against to detect unsaved edits.
     */
    lateinit var initialData: MealModel
    lateinit var mMealItem: MealModel
    /**
     * Set only by updateGatheringData; while it is null, validation finds no content and there are
     * no pending or deletable images.
     */
    private var mealMap: EnumMap<MealState, MealModel.MealMapValue>? = null

    val sfButtonText = MutableStateFlow(ViewUtils.getString(R.string.write_complete))

    companion object {
        const val MEAL_CREATE_TODAY = 0
        const val MEAL_MODIFY_TODAY = 1
        const val MEAL_CREATE_ANOTHER = 2
        const val MEAL_MODIFY_ANOTHER = 3
    }

    /**
     * Without a center or its option, the list stays empty; repeated calls append the same states
     * again because the list is never cleared.
     */
    fun initData() {
        val centerInfo = centerInfoRepository.get()
        var menuSettings: CenterOptionModel? = null
        if(centerInfo != null) menuSettings = centerInfo.option
        if (menuSettings != null) {
            if (menuSettings.menu_morning) centerMealUseList.add(MealState.MORNING)
            if (menuSettings.menu_morning_snack) centerMealUseList.add(MealState.MORNING_SNACK)
            if (menuSettings.menu_lunch) centerMealUseList.add(MealState.LUNCH)
            if (menuSettings.menu_afternoon_snack) centerMealUseList.add(MealState.AFTERNOON_SNACK)
            if (menuSettings.menu_dinner) centerMealUseList.add(MealState.DINNER)
        }
        initialData = MealModel()
    }

    /**
     * Restores the values written by getSaveInstanceState; an unparsable or null JSON falls back
     * to an empty MealModel.
     */
    fun initSaveInstance(jsonMealItem: String?, selectedIndex: Int, mode: Int) {
        mMealItem = CommonClass.fromJSon(MealModel::class.java, jsonMealItem) ?: MealModel()
        selectedMealStateIndex = selectedIndex
        this.writeMode = mode
        updateButtonText(mode)
        updateUI(mMealItem)
    }

    fun initWriteMode(jsonMealItem: String?, mode: Int) {
        writeMode = mode
        mMealItem = CommonClass.fromJSon(MealModel::class.java, jsonMealItem) ?: MealModel()
        mMealItem.createMenuImageList(centerMealUseList)
        updateButtonText(mode)
        updateUI(mMealItem)
        // A fresh same-day create also asks the screen to request the meal list.
        if (mode == MEAL_CREATE_TODAY) fireEvent(RequestGetMealListEmpty)
    }

    /**
     * Fails with a toast when the date is missing, or when every gathered slot has neither text
     * nor an image.
     */
    private fun validateMeal(): Boolean {
        var isValidMenuTime = false

        if(StringHelper.isNull(mMealItem.dateMenu)) {
            fireEvent(ShowInvalidationToast(ViewUtils.getString(R.string.enter_date_plz)))
            return false
        }
        for (item in mealMap?.values.orEmpty()) {
            if (StringHelper.isNotNull(item.desc) || item.imageInfo != null) {
                isValidMenuTime = true
                break
            }
        }
        if (!isValidMenuTime) {
            fireEvent(ShowInvalidationToast(ViewUtils.getString(R.string.enter_content)))
            return false
        }
        return true
    }

    /**
     * Leaving silently also deletes local upload files; otherwise the cancel dialog is told
     * whether this is a new post.
     */
    fun backPressed(newDataJson: String) {
        val isUnchanged = initialData.toJson() == newDataJson
        val hasNoPendingImage = getNotSentImageList().isEmpty()
        if (isUnchanged && hasNoPendingImage) {
            deleteUploadedFiles()
            fireEvent(MealEmptyEvent)
        } else {
            fireEvent(ShowCancelDialog(mMealItem.isNewPost))
        }
    }

    fun clickDate() {
        // Falls back to the current Calendar when parsing today's date string yields null.
        val selectedDate = DateHelper.getCalendar(DateHelper.getCurrentDateString(), "yyyy-MM-dd") ?: Calendar.getInstance()
        if (selectedDate != null) {
            // Max date is the last day of the month after the current one: add two months, go to
            // day 1, step back one day.
            val maxDate = (selectedDate.clone() as Calendar).apply { add(Calendar.MONTH, 2); set(Calendar.DAY_OF_MONTH, 1); add(Calendar.DATE, -1) }
            LazyLogFacade.v(TAG) { maxDate.toString() }
            fireEvent(ShowDatePickerDialog(selectedDate, maxDate, null))
        }
    }

    /**
     * Images with an empty access_key have not been uploaded yet; these are the ones the upload
     * step sends.
     */
    fun getNotSentImageList(): ArrayList<ImageInfo> {
        val imageInfoList = ArrayList<ImageInfo>()
        mealMap?.values?.filter { it.imageInfo != null && StringHelper.isNull(it.imageInfo!!.access_key) }
            ?.mapTo(imageInfoList) { it.imageInfo!! }
        LazyLogFacade.v(TAG) { imageInfoList.toString() }
        return imageInfoList
    }

    /**
     * Deletes only files under FileUtil.PATH_UPLOAD that still exist, so images picked from
     * elsewhere on the device are left in place.
     */
    fun deleteUploadedFiles() {
        mealMap?.values?.forEach { mealMapValue ->
            val imageInfo = mealMapValue.imageInfo
            imageInfo?.file?.let { file ->
                if (file.absolutePath.contains(FileUtil.PATH_UPLOAD) && file.exists()) {
                    file.delete()
                    LazyLogFacade.d(TAG) { file.absolutePath }
                }
            }
        }
    }

    /**
     * Keys match the parameters of initSaveInstance; the meal is stored as JSON.
     */
    fun getSaveInstanceState(): HashMap<String, out Any> {
        return hashMapOf(
            "mMealItem" to mMealItem.toJson(),
            "selectedMealStateIndex" to selectedMealStateIndex,
            "writeMode" to writeMode
        )
    }

    /**
     * Returns false only when validation fails, before loading starts; otherwise the callback
     * handles the result, and with nothing pending it gets success at once.
     */
    fun uploadImageToKage(mealMap: EnumMap<MealState, MealModel.MealMapValue>, updatedDateMenu: String?): Boolean {
        updateGatheringData(mMealItem, mealMap, updatedDateMenu)
        if (!validateMeal()) return false

        loadingStart(1701)
        val list = getNotSentImageList()
        val callback: UploadCallback<ArrayList<ImageInfo>, ImageInfo> = ImageUploadCallback(this)
        if (list.isNotEmpty()) {

            val uploadCallback = MealImagesCallback(list, callback)
            kageUseCase.uploadImage(list, uploadCallback, false)
        } else {
            callback.success(list)
        }
        return true
    }

    // Uploads only the given images; an empty list reports success right away
    internal fun uploadImageToKage(imageList: ArrayList<ImageInfo>, callback: UploadCallback<ArrayList<ImageInfo>, ImageInfo>) {
        if (imageList.isNotEmpty()) {
            val uploadCallback = MealImagesCallback(imageList, callback)
            kageUseCase.uploadImage(imageList, uploadCallback, false)
        } else {
            callback.success(imageList)
        }
    }

    /**
     * Writes only the slots present in mealMap onto target, along with center, author and device
     * time zone; a null newDateMenu keeps target's current date.
     */
    fun updateGatheringData(target: MealModel, mealMap: EnumMap<MealState, MealModel.MealMapValue>, newDateMenu: String?){
        this.mealMap = mealMap

        target.requestInit()
        target.center = roleInfoRepository.centerNo
        target.author_name = allInfoUseCase.userNickname2
        target.tz = TimeZone.getDefault().id

        mealMap.forEach { (state, value) ->
            when (state) {
                MealState.MORNING -> {
                    // Each slot registers its image field name with NullableAdapterFactory before
                    // the image, possibly null, is assigned.
                    NullableAdapterFactory.addSerializeNullMembers("morning_img")
                    target.morning = value.desc
                    target.morningImg = value.imageInfo
                }
                MealState.MORNING_SNACK -> {
                    NullableAdapterFactory.addSerializeNullMembers("morning_snack_img")
                    target.morningSnack = value.desc
                    target.morningSnackImg = value.imageInfo
                }
                MealState.LUNCH -> {
                    NullableAdapterFactory.addSerializeNullMembers("lunch_img")
                    target.lunch = value.desc
                    target.lunchImg = value.imageInfo
                }
                MealState.AFTERNOON_SNACK -> {
                    NullableAdapterFactory.addSerializeNullMembers("afternoon_snack_img")
                    target.afternoonSnack = value.desc
                    target.afternoonSnackImg = value.imageInfo
                }
                MealState.DINNER -> {
                    NullableAdapterFactory.addSerializeNullMembers("dinner_img")
                    target.dinner = value.desc
                    target.dinnerImg = value.imageInfo
                }
            }
        }
        newDateMenu?.let { target.dateMenu = it }
        target.createMenuImageList(centerMealUseList)
    }


    /**
     * Redraws the whole form from mealItem, which becomes the current mMealItem.
     */
    fun updateUI(mealItem: MealModel) {
        mMealItem = mealItem
        mMealItem.createMenuImageList(centerMealUseList)

        if (writeMode == MEAL_CREATE_TODAY || writeMode == MEAL_CREATE_ANOTHER) {
            fireEvent(SetDateViewEnable(true))
        } else {
            fireEvent(SetDateViewEnable(false))
            mealId = mMealItem.id
        }

        // An id above -1 marks an existing meal, so the title reads as an edit.
        if (mMealItem.id > -1) {
            title = StringHelper.toCapWords(ViewUtils.getString(R.string.meal_edit))
            fireEvent(UpdateActionBar(title))
        } else {
            title = StringHelper.toCapWords(ViewUtils.getString(R.string.meal_new))
            fireEvent(UpdateActionBar(title))
        }
        fireEvent(UpdateNone)

        val dateMenu = mMealItem.dateMenu
        // A date that parses is shown in the long format, with a today suffix when it is today; a
        // null format result or a missing date shows the enter-date prompt.
        val displayDate = if (dateMenu != null) {
            var formattedDate = DateHelper.format(DateHelper.parse(dateMenu, "yyyy-MM-dd"), ViewUtils.getString(R.string.date_long_yMdE))
            if (DateHelper.isToday(dateMenu, "yyyy-MM-dd")) {
                formattedDate = "$formattedDate (${ViewUtils.getString(R.string.today)})"
            }
            formattedDate ?: ViewUtils.getString(R.string.enter_date_plz)
        } else {
            ViewUtils.getString(R.string.enter_date_plz)
        }
        fireEvent(UpdateDateView(displayDate, mMealItem.dateMenu))

        val mealStates = listOf(MealState.MORNING, MealState.MORNING_SNACK, MealState.LUNCH, MealState.AFTERNOON_SNACK, MealState.DINNER)
        // Every slot gets its tag, but only slots in mMealItem.mealMap are made visible and filled
        // with text and image.
        mealStates.forEach { state -> fireEvent(SetMealWriteViewTag(state.ordinal)) }
        mMealItem.mealMap.keys.forEach { state -> fireEvent(SetMealWriteViewVisible(state.ordinal)) }
        mMealItem.mealMap.forEach { (state, value) -> fireEvent(UpdateEditText(state.ordinal, value.desc ?: "")) }
        mMealItem.mealMap.forEach { (state, value) -> applyMealImage(state.ordinal, value.imageInfo) }

        updateButtonText(writeMode)
    }

    /**
     * Invalid content stops here with the validation toast; otherwise the screen is asked to
     * reinitialise the meal list.
     */
    fun showSendPushDialog() {
        if (!validateMeal()) return else fireEvent(RequestMealListViewInitial)
    }

    /**
     * The lookup for the chosen date runs in apiCoroutineScope after the loading indicator starts.
     */
    fun requestMeal(selectedDate: String) {
        loadingStart(1704)
        apiCoroutineScope.launch(block = MealWriteViewModelRequestMealClosure(selectedDate, this))
    }

    fun updateMealImage(imageInfo: ImageInfo) {
        applyMealImage(selectedMealStateIndex, imageInfo)
    }

    fun updateSelectedMealStateIndex(index: Int) {
        selectedMealStateIndex = index
        fireEvent(UpdateAddImageButton(index))
    }

    /**
     * Stamps the slot ordinal into imageInfo.id, then shows the thumbnail URL if uploaded, or else
     * the local path if the file exists; otherwise it shows a missing-image toast and sends a null
     * path.
     */
    private fun applyMealImage(index: Int, imageInfo: ImageInfo?) {
        var path: String? = null
        if (imageInfo != null) {
            imageInfo.id = index.toLong()
            when {
                StringHelper.isNotNull(imageInfo.access_key) -> {
                    path = imageInfo.getThumbnailUrl()
                }
                imageInfo.file != null && imageInfo.file.exists() -> path = imageInfo.file.absolutePath
                else -> {
                    // Reading the path is guarded so the toast always gets text, even when the
                    // file is null or its path lookup throws.
                    val missingPath = try {
                        if (imageInfo.file != null && StringHelper.isNotNull(imageInfo.file.absolutePath)) imageInfo.file.absolutePath else "not found file path"
                    } catch (e: Exception) {
                        "not found file path"
                    }
                    fireEvent(ShowNotExistImageToast(missingPath))
                }
            }
        }
        fireEvent(UpdateImageView(index, imageInfo, path))
    }

    private fun updateButtonText(mode: Int) {
        // Only the two modify modes show the update label; every other value, including unknown
        // ones, shows the write label.
        val buttonText = if (mode == MEAL_MODIFY_TODAY || mode == MEAL_MODIFY_ANOTHER) {
            ViewUtils.getString(R.string.update_complete)
        } else {
            ViewUtils.getString(R.string.write_complete)
        }
        sfButtonText.value = buttonText
    }

    fun isCreate(): Boolean {
        return writeMode == MEAL_CREATE_TODAY || writeMode == MEAL_CREATE_ANOTHER
    }

    /**
     * Create versus update is chosen by mealId alone, not by writeMode.
     */
    fun requestPost() {
        if (mealId == -1L) {
            loadingStart(1701)
            apiCoroutineScope.launch(block = MealWriteViewModelRequestCreateMealClosure(this))
        } else {
            loadingStart(1702)
            apiCoroutineScope.launch(block = MealWriteViewModelRequestUpdateMealClosure(this))
        }
    }
    /**
     * Deletion runs in apiCoroutineScope after the loading indicator starts.
     */
    fun requestDeleteMeal() {
        loadingStart(1703)
        apiCoroutineScope.launch(block = MealWriteViewModelRequestDeleteMealClosure(this))
    }
}
