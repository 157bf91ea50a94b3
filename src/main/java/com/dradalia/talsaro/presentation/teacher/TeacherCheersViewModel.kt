/*
 * Turns teacher cheers screen actions and API replies into CheersEvent values on one shared flow,
 * which the screen collects through uiEvent. checkSpell asks the screen for a check, and
 * applyCorrectSentence then marks the text checked. Typing keeps or clears that mark, and a
 * successful apiTeacherCheers marks the message sent and clears it.
 */
package com.dradalia.talsaro.presentation.teacher

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.usecase.CheersUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import board.cache.AppPreference
import constants.AppConstants
import util.StringHelper
import java.util.HashMap

class TeacherCheersViewModel(
    private val pref: AppPreference,
    private val useCase: CheersUseCase,
) :
    ViewModel() {

    /**
     * Set by applyCorrectSentence and cleared by short edits or a successful send; it goes out
     * with each button state.
     */
    var isSpellChecked: Boolean = false
    var isSentMessage: Boolean = false

    /**
     * With no replay, events emitted before the screen collects are lost, and emit suspends until
     * the current collectors take the event.
     */
    private val mutableUiEvent = MutableSharedFlow<CheersEvent>()
    val uiEvent: Flow<CheersEvent> = mutableUiEvent.asSharedFlow()

    private fun fireEvent(event: CheersEvent) {
        // Each event gets its own coroutine, so callers need not suspend.
        viewModelScope.launch {
            mutableUiEvent.emit(event)
        }
    }

    fun apiTeacherCheers(text: String, author_name: String) {
        viewModelScope.launch {
            val response = useCase.cheers(text, author_name)

            // Any result that is not ApiSuccess only reports failure and leaves both flags
            // unchanged.
            when (response) {
                is ApiSuccess<*> -> {
                    updateApiResult(true)
                    isSentMessage = true
                    isSpellChecked = false
                    // Resets the button to state 0, since the sent text no longer counts as
                    // checked.
                    setButtonStatus(0, isSpellChecked)
                    pref.setShownSavedCountTeacherCheersBanner(AppConstants.TEACHER_CHEERS_BANNER_MAX)
                }
                else -> {
                    updateApiResult(false)
                }
            }
        }
    }

    // Highlights each corrected range (start index -> end index) of the sentence
    fun applyCorrectSentence(correctSentence: String, indexMap: HashMap<Int, Int>) {
        try {
            if (StringHelper.isNotNull(correctSentence)) {
                val correctedStringBuilder = SpannableStringBuilder(correctSentence)
                // Example: {3=7} colours characters 3 to 6. A key with no end value, or a range
                // past the text, throws; the catch below logs it and no events are emitted.
                for (key in indexMap.keys) {
                    val lastIndexValue = indexMap[key]
                    correctedStringBuilder.setSpan(
                        ForegroundColorSpan(Color.rgb(13, 111, 220)),
                        key,
                        lastIndexValue!!,
                        0
                    )
                }
                isSpellChecked = true
                setButtonStatus(2, true)
                setLoadingMessage(correctedStringBuilder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkSpell(text: String) {
        fireEvent(Grammar(text))
    }

    fun onLoadingMsgEditTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Empty or one-character text clears the checked mark. Longer text switches to state 1 but
        // keeps whatever mark it had.
        if (s.toString().length <= 1) {
            isSpellChecked = false
            setButtonStatus(0, false)
        } else {
            setButtonStatus(1, isSpellChecked)
        }
    }

    fun preview(isShownMessage: Boolean) {
        fireEvent(Preview(isShownMessage))
    }

    fun updateApiResult(result: Boolean) {
        fireEvent(CallApiResult(result))
    }

    fun setLoadingMessage(correctedStringBuilder: SpannableStringBuilder) {
        fireEvent(LoadingMessage(correctedStringBuilder))
    }

    fun setButtonStatus(status: Int, isSpellChecked: Boolean) {
        fireEvent(ButtonStatus(status, isSpellChecked))
    }
}
