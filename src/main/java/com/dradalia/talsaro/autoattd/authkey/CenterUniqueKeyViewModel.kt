/*
 * Loads, registers and deletes a center's unique key through CenterSupportSystemUseCase and
 * publishes the results as state flows for the screen. loadUniqueKey fills txtUniqueKey and
 * isRegistered. updateKeyUI checks typed text and sets isConfirmEnabled and the input message
 * events. onClickBtn sends the typed key when none is registered. onClickDelete asks for
 * confirmation and then sends a null key. Each request sets isHidingLayout and starts loading
 * before it runs. The success and failure handlers reset both.
 */
package com.dradalia.talsaro.autoattd.authkey

import android.widget.Toast
import com.dradalia.talsaro.network.api.NullableAdapterFactory
import com.talsaro.data.model.center.CenterModel
import com.talsaro.data.network.exception.CenterApiException
import com.talsaro.data.network.retrofit.ApiFailure
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.usecase.CenterSupportSystemUseCase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.CancelAction
import com.dradalia.talsaro.presentation.core.ConfirmAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class CenterUniqueKeyViewModel(private val useCase:CenterSupportSystemUseCase):BaseViewModel() {
    /**
     * Used both inside the pattern and in the separate length check in updateKeyUI.
     */
    val uniqueKeyLength:Int = 32
    /**
     * Anchored to the whole text: only uppercase letters and digits, exactly 32 of them, so
     * lowercase or 31 characters fail.
     */
    private val uniqueKeyPattern: Pattern = Pattern.compile("^[A-Z\\d]{$uniqueKeyLength}$")

    val txtUniqueKey = MutableStateFlow<String>("")
    val isRegistered = MutableStateFlow<Boolean>(false)

    val isHidingLayout = MutableStateFlow<Boolean>(false)

    val isConfirmEnabled = MutableStateFlow<Boolean>(false)

    /**
     * Shared by register and delete. The result body decides which outcome applies.
     * CenterApiException resets the layout and loading before it is rethrown.
     */
    private fun updateUniqueKey(centerModel: CenterModel) {
        isHidingLayout.value = true
        loadingStart(201)
        apiCoroutineScope.launch {
            try {
                val response = useCase.updateCenterInfo(centerModel)
                response.onSuccess {
                    onUpdateSuccess(it)
                }.onFailure {
                    onUpdateFailure(it)
                }
            } catch (e: CenterApiException) {
                isHidingLayout.value = false
                loadingCompleted(false)
                throw  e
            }
        }
    }

    private fun onUpdateSuccess(response:ApiSuccess<*>) {
        isHidingLayout.value = false
        // A null body or a missing key both take the deletion branch below.
        val uniqueKey = (response.body as CenterModel?)?.uniqueKey
        if(!uniqueKey.isNullOrEmpty()) {
            showToast(R.string.register_unique_key_success, length = Toast.LENGTH_LONG)
            fireEvent(CenterUniqueKeyAddKeyStateEvent.INSTANCE)
            // Reloads so that isRegistered and txtUniqueKey reflect the key the server stored.
            loadUniqueKey()
        }else{
            showToast(R.string.deleted_unique_key_success, length = Toast.LENGTH_LONG)
            fireEvent(CenterUniqueKeyFinishedEvent.INSTANCE)

        }
    }

    // true when the server answered 409 Conflict
    private fun onUpdateFailure(response: ApiFailure):Boolean {
        isHidingLayout.value = false
        loadingCompleted(false)
        return response.code == 409
    }

    fun deleteUniqueKey() {
        val centerModel = CenterModel().also { it.uniqueKey = null }
        // send unique_key as an explicit null
        NullableAdapterFactory.addSerializeNullMembers("unique_key")
        updateUniqueKey(centerModel)
    }

    fun loadUniqueKey(){
        isHidingLayout.value = true
        loadingStart(201)
        apiCoroutineScope.launch {
            useCase.getCenterInfo {
                // valid is true when no key exists, so isRegistered ends up false. For example, a
                // null model gives false, empty text and loadingCompleted(false).
                val valid = (it?.uniqueKey.isNullOrEmpty())
                isRegistered.value = !valid
                txtUniqueKey.value = it?.uniqueKey ?: ""

                isHidingLayout.value = false
                loadingCompleted(it!=null)

            }
        }
    }

    /**
     * Sends the current text exactly as typed, without checking the pattern again here.
     */
    fun onClickBtn() {
        if(isRegistered.value) {
            return
        }else{
            val uniqueKeyString = txtUniqueKey.value
            val centerModel = CenterModel()
            centerModel.uniqueKey = uniqueKeyString
            updateUniqueKey(centerModel)
        }
    }

    /**
     * Acts only when a key is registered. Deletion runs only from the dialog's confirm action.
     */
    fun onClickDelete() {
        if(!isRegistered.value) {
            return
        }else{
            showConfirmDialog(R.string.delete_unique_key_dlg_title,
                R.string.delete_unique_key_dlg_content,
                ConfirmAction(R.string.delete){
                   deleteUniqueKey()
                },
                CancelAction(R.string.cancel)
            )
        }
    }
    /**
     * isEmptyValue is true when the text is non-empty. A null s becomes the text "null", which
     * fails the pattern. For example, "ABCD" is invalid: the correction message is sent and
     * confirm is disabled.
     */
    fun updateKeyUI(s: CharSequence?) {
        val isEmptyValue = s.toString().length>0
        val isValidKey = if (isEmptyValue) {
            (uniqueKeyPattern.matcher(s.toString()).find() && (s?.length ?: 0) == uniqueKeyLength)
        } else {
            // Empty text counts as valid. No correction message is sent and isConfirmEnabled
            // becomes true.
            true
        }
        if(isEmptyValue) {
            if (!isValidKey)
                fireEvent(SetTextInputLayoutMsg(R.string.plz_correct_input_unique_key))
            else
                fireEvent(SetTextInputLayoutMsg(-1))
        }else
        {
            fireEvent(SetTextInputLayoutMsg(-1))

        }
        isConfirmEnabled.value = isValidKey
    }

}
