/*
 * Validates SAID input and adds, deletes, patches and reloads IPTV devices through IptvRepository,
 * launching each request in apiCoroutineScope. Add results, list updates and input checks reach
 * the view as fireEvent states, while delete outcomes go out on two Unit LiveData streams. A
 * successful add or patch calls reload, which emits the fetched list as a DeviceListState.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talsaro.data.model.iptv.IptvDeviceData
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.IptvRepository
import com.dradalia.talsaro.presentation.core.BaseViewModel
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class ExtraServiceSettingViewModel(private val repository: IptvRepository) : BaseViewModel() {

    /**
     * Carries no data: each Unit set here marks one successful delete.
     */
    private val mutableDeleteTaskEvent = MutableLiveData<Unit>()
    val deleteTaskEvent : LiveData<Unit>
        get() = mutableDeleteTaskEvent

    /**
     * Set only when a delete fails with HTTP 404.
     */
    private val mutableDeleteErrMsg = MutableLiveData<Unit>()
    val deleteErrMsg : LiveData<Unit>
        get() = mutableDeleteErrMsg

    /**
     * Result codes for setInsertResultMessage: 0 is success, and 1 to 3 select an error message.
     */
    val IPTV_INSERT_ERROR : Int = 1
    val IPTV_INSERT_DUPLICATED : Int = 2
    val IPTV_INSERT_LIMIT : Int = 3
    val IPTV_INSERT_SUCCESS : Int = 0


    fun enabledConfirmButton(enabled: Boolean){
        fireEvent(EnabledConfirmButtonState(enabled))
    }

    fun setInsertResultMessage(type: Int){
        fireEvent(InsertResultMessageState(type))
    }

    fun updateDeviceList(list: ArrayList<IptvDeviceData>){
        fireEvent(DeviceListState(list))
    }

    fun openDetail(data: IptvDeviceData){
        fireEvent(OpenDetailState(data))
    }

    fun setSAIDText(said: String){
        fireEvent(SetSaidTextState(said))
    }

    /**
     * Posts the device with start_screen on. For a 400 response, errCode "full" maps to LIMIT,
     * "duplicated" maps to DUPLICATED, and any other value maps to ERROR. Any other status code
     * returns false.
     */
    fun addStb(_said: String) {


        val postBody = IptvDeviceData().apply {
            this.said = _said
            this.start_screen = true
        }

        apiCoroutineScope.launch {
            repository.insertRepoList(postBody)
                .onSuccess {
                    reload()
                    setInsertResultMessage(IPTV_INSERT_SUCCESS)
                }
                .onFailure { error ->
                    // returning true marks the failure as handled here
                    if(error.code == 400){
                        when(error.errCode){
                            "full" -> setInsertResultMessage(IPTV_INSERT_LIMIT)
                            "duplicated" -> setInsertResultMessage(IPTV_INSERT_DUPLICATED)
                            else -> setInsertResultMessage(IPTV_INSERT_ERROR)
                        }
                        true
                    }else{
                        false
                    }
                }
        }
    }

    /**
     * A successful delete only signals deleteTaskEvent and does not reload the list.
     */
    fun deleteStb(said: String) {
        apiCoroutineScope.launch {
            repository.deleteRepoList(said)
                .onSuccess {
                    mutableDeleteTaskEvent.value = Unit
                }
                .onFailure { error ->
                    // returning true marks the failure as handled here
                    if(error.code == 404) {
                        mutableDeleteErrMsg.value = Unit
                        true
                    }else{
                        false
                    }
                }
        }
    }


    /**
     * A failed request or a null body emits nothing, so the list already shown stays.
     */
    fun reload() {
        apiCoroutineScope.launch {
            repository.getIptvDeviceList().onSuccess { success ->
                success.body?.let { body -> updateDeviceList(body as ArrayList<IptvDeviceData>) }
            }
        }
    }

    /**
     * Any response other than ApiSuccess triggers no reload and no message.
     */
    fun patchStb(_said: String, startScreen: Boolean){
        val patchBody = IptvDeviceData().apply {
            this.said = _said
            this.start_screen = startScreen
        }

        apiCoroutineScope.launch {
            when(val response = repository.updateDeviceList(_said, patchBody)){
                is ApiSuccess<*> -> {
                    reload()
                }
                else -> Unit
            }
        }
    }

    override fun exceptionHandler(e: Throwable) {
        super.exceptionHandler(e)
    }

    /**
     * For example, "  123" has leading whitespace, so "123" is sent back and the button is left
     * unchanged. For "12345678901", which has 11 characters, the button is enabled, and any other
     * length disables it.
     */
    fun onEditTextChanged(txt : CharSequence){
        val regex = Pattern.compile("^\\s+")
        val matcher = regex.matcher(txt)
        if(matcher.find()){
            setSAIDText(txt.toString().replace(Regex("^\\s+"), ""))
        }else{
            enabledConfirmButton(txt.length == 11)
        }
    }

    override fun onCleared() {
    }

    override fun enableRoleChangeFlag() {
        repository.enableRoleChange()
    }


}
