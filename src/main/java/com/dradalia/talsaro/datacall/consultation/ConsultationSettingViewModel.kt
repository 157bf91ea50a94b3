/*
 * Holds the consultation setting screen's state and turns user actions into UI events and
 * repository calls. getConsultSetting loads the center's setting into currentConsultationInfo and
 * currentEmergencyContact, then fires an update event. initTeacherList fetches admins and approved
 * employments at the same time into one list, which onClickEmergencyAdmin hands to the picker.
 * Picking an item replaces the emergency contact. onClickSave updates the setting by id or creates
 * a new one, then shows a toast and fires the back event. A failed request shows a toast only when
 * the device is offline.
 */
package com.dradalia.talsaro.datacall.consultation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.enums.DayType
import com.talsaro.data.model.admin.AdminModel
import com.talsaro.data.model.datacall.ConsultationSettingInfo
import com.talsaro.data.model.datacall.call.EmploymentKinoModel
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.AdminRepository
import com.talsaro.data.repository.SendBirdCallRepository
import com.talsaro.data.repository.UserRoleState
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.NormalMessage
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import util.NetworkChecker
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel.ConsultationTeacherItem.ViewType

class ConsultationSettingViewModel(
    private val kinolinkRepository: SendBirdCallRepository,
    private val adminRepository: AdminRepository,
    private val roleInfoRepository: UserRoleState,
    private val context: Context
) : BaseViewModel() {

    companion object {
        private val TAG = ConsultationSettingViewModel::class.simpleName
    }

    /**
     * Set by a load and by a successful save; currentId reads its id, so it stays null until one
     * of those happens.
     */
    var currentConsultationInfo: ConsultationSettingInfo? = null
        private set
    var currentEmergencyContact: ConsultationSettingInfo.EmergencyContact? = null
        private set
    val currentId: Long?
        get() = currentConsultationInfo?.id

    internal val toastEvent = MutableLiveData<NormalMessage>()

    /**
     * Rebuilt by initTeacherList; if onClickEmergencyAdmin runs before loading finishes, the
     * picker gets an empty or partial list.
     */
    private val teachers = ArrayList<ConsultationTeacherItem>()

    fun getConsultSetting() {
        apiCoroutineScope.launch {
            kinolinkRepository.getKinolinkConsultationSetting(
                roleInfoRepository.centerNo
            ).onSuccess { data ->
                onConsultSettingLoaded(data)
            }.onFailure {
                onFailureNetworkError()
            }
        }
    }

    /**
     * A null body changes no state and fires no event.
     */
    private fun onConsultSettingLoaded(d: ApiSuccess<*>) {
        (d.body as ConsultationSettingInfo?)?.let {
            currentConsultationInfo = it
            // Only id, type, name and picture are copied. When the server has no contact, id -1
            // with the release text stands for "no contact", the same id that TYPE_NOSELECT
            // produces.
            currentEmergencyContact = it.emergencyContact?.let { ci ->
                ConsultationSettingInfo.EmergencyContact(
                    id = ci.id,
                    type = ci.type,
                    name = ci.name,
                    picture = ci.picture
                )
            } ?: ConsultationSettingInfo.EmergencyContact(
                id = -1,
                name = ViewUtils.getString(StringResourceIds.connection_release)
            )
            fireEvent(UiUpdateConsultationInfo(it))
        }
    }

    // Shows a network error toast when offline; returns whether the failure was handled.
    private fun onFailureNetworkError(): Boolean {
        // A failure while online is left unreported, and no caller uses the returned flag.
        if (!NetworkChecker.isNetworkAvailable(context)) {
            toastEvent.postValue(
                NormalMessage(StringResourceIds.msg_error_network)
            )
            return true
        }
        return false
    }

    fun initTeacherList() {
        apiCoroutineScope.launch {
            // Both requests start before either is awaited, so they run concurrently.
            val taskOne = async {
                adminRepository.getAdminListInCenter(
                    roleInfoRepository.centerNo,
                    hashMapOf()
                )
            }
            val taskTwo = async {
                val queryParameter = hashMapOf("is_approved" to "true")
                kinolinkRepository.getKinolinkEmployments(
                    roleInfoRepository.centerNo,
                    queryParameter
                )
            }
            // Clearing here makes a repeated call replace the list instead of appending to it. A
            // failed request just leaves its group out.
            teachers.clear()
            taskOne.await().onSuccess { response ->
                (response.body as List<AdminModel>?)?.forEach { admin ->
                    teachers.add(ConsultationTeacherItem(ViewType.TYPE_ADMIN, admin))
                }
            }
            // Awaited after the admins, so employments always follow admins in the list.
            taskTwo.await().onSuccess { response ->
                (response.body as List<EmploymentKinoModel>?)?.forEach { employment ->
                    teachers.add(ConsultationTeacherItem(ViewType.TYPE_TEACHER, employment))
                }
            }
        }
    }


    fun onClickDay(dayType: DayType) {
        fireEvent(SelectDayUi(dayType))
    }

    fun onClickEmergencyAdmin() {
        fireEvent(SelectConsultationTeacherUi(teachers))
    }

    fun onClickConsultRefresh() {
        fireEvent(ConsultationDefaultContentsEvent.INSTANCE)
    }

    fun onClickSave(data: ConsultationSettingInfo) {
        apiCoroutineScope.launch {
            // A loaded setting is changed under its id; without one the setting is created.
            (data.id?.let {
                kinolinkRepository.updateKinolinkConsultationSetting(roleInfoRepository.centerNo, it, data)
            } ?: kinolinkRepository.createKinolinkConsultationSetting(
                roleInfoRepository.centerNo,
                data
            )).onSuccess {
                // The saved days count as the current setting when the screen closes.
                currentConsultationInfo = data
                toastEvent.postValue(NormalMessage(StringResourceIds.consultation_save_contents))
                onBack()
            }.onFailure {
                // Only an offline failure shows a toast.
                onFailureNetworkError()
            }
        }
    }

    fun onClickConsultTeacher(teacherItem: ConsultationTeacherItem) {

        // The picker dialog is dismissed before the contact is built, whichever item type was
        // chosen.
        fireEvent(ConsultationTeacherDialogDismissEvent.INSTANCE)

        // If an admin or teacher item carries data of the wrong type, the result is null, and that
        // null is stored and sent as is. A missing user id becomes 0.
        val emergencyContact = when (teacherItem.viewType) {
            ViewType.TYPE_ADMIN -> {
                val admin = (teacherItem.data as? AdminModel)
                admin?.let {
                    ConsultationSettingInfo.EmergencyContact(
                        id = it.user_id ?: 0,
                        type = "admin",
                        name = it.name,
                        picture = it.picture
                    )
                }
            }
            // The name is the item's data turned into text by the string template. Id -1 matches
            // the placeholder set on load.
            ViewType.TYPE_NOSELECT -> {
                ConsultationSettingInfo.EmergencyContact(
                    id = -1,
                    name = "${teacherItem.data}"

                )
            }
            else -> {
                val employment = (teacherItem.data as? EmploymentKinoModel)
                employment?.let {
                    ConsultationSettingInfo.EmergencyContact(
                        id = it.userId ?: 0,
                        type = "teacher",
                        name = it.teacherName,
                        picture = it.teacherPicture
                    )
                }
            }
        }
        currentEmergencyContact = emergencyContact
        fireEvent(EmergencyContactUi(emergencyContact))
    }

    fun onBack(){
        fireEvent(ConsultationBackPressedEvent.INSTANCE)
    }

    /**
     * Pairs a row kind with its payload: AdminModel for TYPE_ADMIN, EmploymentKinoModel for
     * TYPE_TEACHER, and for TYPE_NOSELECT any value whose text becomes the contact name.
     */
    data class ConsultationTeacherItem(
        val viewType : ViewType,
        val data : Any? = null
    ) {
        /**
         * The file's import makes this nested enum, not the package-level ViewType, the one used
         * throughout the view model.
         */
        enum class ViewType {
            TYPE_ADMIN,
            TYPE_TEACHER,
            TYPE_NOSELECT
        }
    }
}
