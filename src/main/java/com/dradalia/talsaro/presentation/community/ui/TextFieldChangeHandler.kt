package com.dradalia.talsaro.presentation.community.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * TextField 관련 값 변경을 처리하는 콜백 클래스
 *
 * mode 0: 새 TextFieldValue를 상태에 저장하고 텍스트를 콜백으로 전달합니다.
 * mode 1: 줄바꿈을 제거한 값을 상태에 저장하고 정리된 텍스트를 콜백으로 전달합니다.
 * 그 외: 전달받은 값을 상태에 저장하고 그대로 콜백으로 전달합니다.
 *
 * @property state 현재 값을 유지하는 State 객체
 * @property onValueChange 값 변경시 호출되는 콜백
 */
@Suppress("UNCHECKED_CAST")
class TextFieldChangeHandler : (Any?) -> Unit {
    /**
     * This constructor always sets mode 2, so invoke takes the else branch and passes the value
     * through unchanged.
     */
    constructor(state: MutableState<TextFieldValue>, onValueChange: (TextFieldValue) -> Unit){
        this.onValueChange = onValueChange as (Any?) -> Unit
        this.state = state as MutableState<Any?>
        this.mode = 2
    }
    /**
     * Modes 0 and 1 expect a TextFieldValue at invoke time; any other mode casts the argument to
     * TextFieldValue instead.
     */
    constructor(onValueChange: (String) -> Unit, state: MutableState<TextFieldValue>, mode: Int){
        this.onValueChange = onValueChange as (Any?) -> Unit
        this.state = state as MutableState<Any?>
        this.mode = mode
    }
    @JvmField val onValueChange: (Any?) -> Unit
    @JvmField val state: MutableState<Any?>
    @JvmField val mode: Int

    /**
     * 값이 변경될 때 호출되는 메서드.
     * 상태를 업데이트하고 콜백을 호출하여 변경을 처리합니다.
     *
     * @param newValue 변경된 값
     */
    override fun invoke(newValue: Any?) {
        when(mode){
            0 -> {
                val newText = newValue as TextFieldValue
                (state).value = newText
                onValueChange(newText.text)
            }
            1 -> {
                val newText = newValue as TextFieldValue
                // Every newline is removed, so pasted multi-line text collapses to one line;
                // "a\nb" becomes "ab".
                val cleanText = newText.text.replace("\n", "")
                (state).value = newText.copy(text = cleanText)
                onValueChange(cleanText)
            }
            else -> {
                // The cast fails with ClassCastException if a caller built this with mode 0 or 1
                // semantics but passes another type.
                val newText = newValue as TextFieldValue
                (state).value = newText
                onValueChange(newText)
            }
        }
    }
}
