/*
 * Drives the detail screen for one return-home request in a paged reader, exposing each shown
 * field as a MutableStateFlow that the view observes. initViewData sets the toolbar and message,
 * stores wrId as the record id, starts loading and binds the current model. onReadSuccess swaps in
 * a loaded model and recomputes the edit menu, the bound fields and the confirm button. Call
 * buttons, reply, delete and list paging go through returnHomeRepository or fire events to the
 * view.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.talsaro.common.ext.ViewUtils.getString
import com.talsaro.data.model.returnhome.ReturnHomeModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.ReturnHomeApi
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.readviewpager.OptionMenuVisible
import com.dradalia.talsaro.presentation.readviewpager.DelayOnMoveCurrentPage
import com.dradalia.talsaro.presentation.readviewpager.ReadLoadingEvent
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.LazyLogFacade
import util.DateHelper
import util.StringHelper
import java.util.HashMap

class ReturnHomeReadViewModel(val returnHomeRepository: ReturnHomeApi) :
    ReadViewPagerBaseViewModel() {

    /**
     * Always false, so isMyWritingPost reports every record as not the user's own.
     */
    private val myWriting: Boolean by lazy {
        false
    }

    /**
     * Starts as an empty model, so bindReturnHome shows empty strings and null-based defaults
     * until onReadSuccess supplies a non-null model; a null result keeps the previous one.
     */
    var returnHome: ReturnHomeModel = ReturnHomeModel()

    /**
     * Holds the standard message by default; initViewData switches it to the extended text only
     * when isPureKorean() is true.
     */
    val returnRequestMessage = MutableStateFlow(getString(StringResourceIds.return_request_msg))

    val childName = MutableStateFlow("")
    val className = MutableStateFlow("")
    val returnDate = MutableStateFlow("")
    val returnTime = MutableStateFlow("")
    val receiverName = MutableStateFlow("")
    val receiverPhoneNumber = MutableStateFlow("")
    val receiverPhoneNumberEnable = MutableStateFlow(false)
    val receiverCallBackground = MutableStateFlow(DrawableResourceIds.icon_call_nor)
    val emergencyVisible = MutableStateFlow(false)
    val emergencyName = MutableStateFlow("")
    val emergencyNameVisible = MutableStateFlow(false)
    val emergencyPhoneNumber = MutableStateFlow("")
    val emergencyPhoneNumberEnable = MutableStateFlow(false)
    val emergencyCallBackground = MutableStateFlow(DrawableResourceIds.icon_call_nor)
    val requestDate = MutableStateFlow("")
    val requestName = MutableStateFlow("")
    val tvConfirmVisible = MutableStateFlow(false)


    /**
     * Does nothing when guardian_phone is null; otherwise sends the raw number, not the orEmpty
     * display value.
     */
    fun onClickCallReceiverPhone() {
        returnHome.guardian_phone?.let { phoneNumber ->
            fireEvent(GoCallPhoneParams(phoneNumber))
        }
    }

    fun onClickCallEmergencyPhone() {
        returnHome.emergency_phone?.let { phoneNumber ->
            fireEvent(GoCallPhoneParams(phoneNumber))
        }
    }

    override fun initViewData() {
        returnHomeRepository.enableRoleChange()
        updateToolbar(
            StringResourceIds.returnhome_details,
            ColorResourceIds.tool_bar_font_common,
            ColorResourceIds.tool_bar_background1,
            DrawableResourceIds.btn_title_back_xml
        )
        //이파트는 한국에서만
        if (allInfoUseCase.isPureKorean()) {
            returnRequestMessage.value = getString(StringResourceIds.return_request_msg_ext)
        }
        // The id is set from wrId before loadContent so the requested record is known even before
        // any data arrives.
        returnHome.id = wrId
        loadContent()
        fireEvent(DelayOnMoveCurrentPage(false))

        // Binds the current model right away, so the screen shows defaults until onReadSuccess
        // binds again.
        bindReturnHome()
    }

    override fun isMyWritingPost(): Boolean {
        return myWriting
    }

    fun updateConfirmVisible() {
        //is_confirmed가 FALSE 일 때만 노출됩니다.
        tvConfirmVisible.value = !returnHome.is_confirmed
                && !roleInfoRepository.amIParent()
        LazyLogFacade.v(TAG) { "tvConfirmVisible.value:${tvConfirmVisible.value}" }
        if (tvConfirmVisible.value) {
            fireEvent(ReturnHomeScreen.INSTANCE)
        }
    }

    /**
     * Swipe refresh is turned off for good after loading; only page scrolling is recomputed.
     */
    override fun onLoadingFinished() {
        swipeRefreshLoading.value = false
        swipeRefreshEnabled.value = false
        isPageScrollEnabled.value = getPageScrollEnabled()
    }

    fun apiReturnReply() {
        loadingStart(1904)
        apiCoroutineScope.launch(block = ReturnHomeReadViewModelApiReturnReplyClosure(this))
    }


    fun bindReturnHome() {
        // A parent sees the selected child's picture from roleUseCase; every other role sees the
        // picture stored on the record.
        val imageUrl = if (roleInfoRepository.amIParent()) {
            roleUseCase.selectedChild.pictureUrl
        } else {
            returnHome.childPictureUrl
        }

        childName.value = returnHome.childName.orEmpty()
        className.value = returnHome.class_name.orEmpty()
        // Both fields come from datetime_requested: each call passes one format id and -1 for the
        // other slot, splitting the value into a date and a time.
        returnDate.value =
            DateHelper.format(returnHome.datetime_requested, StringResourceIds.date_long_Md, -1)
        returnTime.value =
            DateHelper.format(returnHome.datetime_requested, -1, StringResourceIds.dateformat_Hmm)

        returnHome.guardian_phone.let {
            receiverPhoneNumberEnable.value = StringHelper.isNotNull(returnHome.guardian_phone)
        }
        receiverName.value = returnHome.guardian_name.orEmpty()
        receiverPhoneNumber.value = returnHome.guardian_phone.orEmpty()
        // A present guardian phone gets the selected call icon and enables the number; otherwise
        // the normal icon is shown and it stays disabled.
        receiverCallBackground.value =
            if (StringHelper.isNotNull(returnHome.guardian_phone)) DrawableResourceIds.icon_call_sel
            else DrawableResourceIds.icon_call_nor

        emergencyNameVisible.value = StringHelper.isNotNull(returnHome.emergency_name)
        emergencyName.value = returnHome.emergency_name.orEmpty()
        emergencyPhoneNumber.value = returnHome.emergency_phone.orEmpty()
        if (StringHelper.isNotNull(returnHome.emergency_phone)) {
            emergencyCallBackground.value = DrawableResourceIds.icon_call_sel
            emergencyPhoneNumberEnable.value = true
        } else {
            emergencyCallBackground.value = DrawableResourceIds.icon_call_nor
            emergencyPhoneNumberEnable.value = false
        }

        // The section shows if either the name or the phone is present, e.g. phone only gives a
        // visible section with the name hidden.
        emergencyVisible.value = StringHelper.isNotNull(returnHome.emergency_name) ||
                StringHelper.isNotNull(returnHome.emergency_phone)
        requestDate.value =
            DateHelper.format(returnHome.created, StringResourceIds.date_long_yMd, -1)
        requestName.value = returnHome.authorRealName.orEmpty()

        // The signature URL is sent only when the signature has a non-null access_key; otherwise
        // null goes to the UI state.
        val signaturePictureUrl = returnHome.signature?.access_key?.let { returnHome.signature?.originalImageUrl }
        fireEvent(
            ReturnHomeUiState(
                imageUrl,
                returnHome.method,
                signaturePictureUrl,
                true
            )
        )
    }

    /**
     * Editing is a no-op, and the result listener is never called.
     */
    override fun editContent(resultListener: ((Boolean) -> Unit)?) {}

    fun updateEditState() {
        // Nursery is checked first, so that role can always edit; a parent can edit only while
        // is_confirmed is non-null and false (null gives false); all other roles cannot.
        val edit = when {
            roleInfoRepository.amINursery() -> true
            roleInfoRepository.amIParent() -> if (returnHome.is_confirmed == null) {
                false
            } else {
                !returnHome.is_confirmed
            }
            else -> {
                false
            }
        }
        fireEvent(OptionMenuVisible(false, edit))
    }

    override suspend fun apiDeletePost(): ApiResponse2 {
        // Deletes by wrId rather than returnHome.id; a failed response is handed to
        // ReturnHomeReadCallback with code 1.
        return returnHomeRepository.deleteReturnHome(wrId)
            .onFailure { ReturnHomeReadCallback(this, 1)(it) as Boolean }
    }

    override suspend fun apiReadPost(id: Long) {
        // The id is stored before the request, so returnHome names the requested record even if
        // the read fails.
        returnHome.id = id
        returnHomeRepository.getReturnHome(id)
            .suspendOnSuccess(ReturnHomeReadViewModelApiReadPostClosure2(this))
            .suspendOnFailure(ReturnHomeReadViewModelApiReadPostClosure3(this))
    }

    internal suspend fun onReadSuccess(returnHomeModel: ReturnHomeModel?) {
        LazyLogFacade.i(TAG) { "onReadSuccess:$returnHomeModel" }
        fireEvent(ReadLoadingEvent.INSTANCE)
        if (returnHomeModel != null) {
            returnHome = returnHomeModel
        }
        // Normalizing is_confirmed here matters because updateEditState and updateConfirmVisible
        // both read it next.
        returnHome.is_confirmed = returnHome.isConfirm()
        updateEditState()
        bindReturnHome()
        updateConfirmVisible()
        onLoadedContent()
    }

    override suspend fun loadContentList(cpage: String?) {
        LazyLogFacade.d(TAG) { "cpage:$cpage" }
        val map = HashMap<String, Long>()
        // A null cpage means page 1, and "3" gives 3; a non-numeric value makes toLong throw.
        map["page"] = cpage?.toLong() ?: 1
        // Class and child filters are added only when positive, so 0 or less means no filter.
        if (classId > 0) {
            map["cls"] = classId
        }
        if (getSelectedChildId() > 0) {
            map["child"] = getSelectedChildId()
        }
        returnHomeRepository.getReturnHomeList(getCenterId(), map)
            .suspendOnSuccess(ReturnHomeReadViewModelApiContentListClosure3(this))
            .suspendOnFailure(ReturnHomeReadViewModelApiContentListClosure4(this))
    }
}
