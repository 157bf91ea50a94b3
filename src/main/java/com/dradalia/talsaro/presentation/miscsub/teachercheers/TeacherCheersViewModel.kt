/*
 * Tracks the state of writing and sending a cheers message and reports each change to observers as
 * a TeacherCheersEvent through fireEvent. Text edits go through refreshButtonStatus,
 * applyCorrectSentence colours corrections and reports status 2, and apiTeacherCheers sends the
 * text through CheersUseCase, resetting to status 0 on success. isSpellChecked is shared by these
 * paths, so a correction stays flagged until the text shrinks to one character or a send succeeds.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.talsaro.data.network.retrofit.ApiSuccess
import com.talsaro.data.usecase.CheersUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import constants.AppConstants
import kotlinx.coroutines.launch
import board.cache.AppPreference
import util.StringHelper

class TeacherCheersViewModel(private val pref: AppPreference, private val useCase: CheersUseCase) :
    BaseViewModel() {

    /**
     * Set once a send succeeds; nothing in this class clears it.
     */
    var isSentMessage = false
    var isSpellChecked = false
    fun apiTeacherCheers(text: String, author_name: String) {
        apiCoroutineScope.launch {
            loadingStart(-1)
            val response = useCase.cheers(text, author_name)
            // Any response other than ApiSuccess only ends loading with false, leaving flags and
            // button status unchanged.
            if (response is ApiSuccess<*>) {
                loadingCompleted(true)
                isSentMessage = true
                isSpellChecked = false
                setButtonStatus(0, isSpellChecked)
                pref.setShownSavedCountTeacherCheersBanner(AppConstants.TEACHER_CHEERS_BANNER_MAX)
                fireEvent(ApiTeacherCheers(true))
            } else {
                loadingCompleted(false)
            }
        }
    }

    fun applyCorrectSentence(correctSentence: String, indexMap: HashMap<Int, Int>) {
        try {
            if (StringHelper.isNotNull(correctSentence)) {
                val correctedStringBuilder =
                    SpannableStringBuilder(correctSentence)
                // Each key is a span start and its value the exclusive end, so 4 mapped to 9
                // colours characters 4 to 8.
                for (index in indexMap.keys) {
                    val lastIndex = indexMap[index]!!
                    correctedStringBuilder.setSpan(
                        ForegroundColorSpan(Color.rgb(0x0d, 0x6f, 0xdc)),
                        index,
                        lastIndex,
                        0
                    )
                }
                isSpellChecked = true
                setButtonStatus(2, true)
                setCheersMessage(correctedStringBuilder)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkGrammar(text: String) {
        fireEvent(CheckGrammar(text))
    }

    /**
     * Only s is used; start, before and count are ignored.
     */
    fun onLoadingMsgEditTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        refreshButtonStatus(s)
    }

    fun preview(shownMessage: Boolean) {
        fireEvent(Preview(shownMessage))
    }

    fun refreshButtonStatus(s: CharSequence) {
        // For example "a" resets the flag and reports 0, while "ab" reports 1 with the current
        // flag.
        if (s.toString().length <= 1) {
            isSpellChecked = false
            setButtonStatus(0, false)
        } else {
            setButtonStatus(1, isSpellChecked)
        }
    }

    fun setButtonStatus(status: Int, spellChecked: Boolean) {
        fireEvent(ButtonStatus(status, spellChecked))
    }

    fun setCheersMessage(correctedStringBuilder: SpannableStringBuilder) {
        fireEvent(CheersMessage(correctedStringBuilder))
    }
}
