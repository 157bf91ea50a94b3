/*
 * Watches the notice text as it is edited, warning once the length reaches 5000 and keeping the
 * spell-check and copy buttons in step with the length after every change.
 */
package com.dradalia.talsaro.presentation.notice

import android.text.Editable
import android.text.TextWatcher
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.button.TabButton
import java.util.Locale

class NoticeWriteTextWatcher(private val activity: NoticeWriteActivity) : TextWatcher {

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

  override fun afterTextChanged(editable: Editable?) {
    // A null editable counts as empty.
    val length = editable?.length ?: 0

    if (length >= 5000) {
      activity.showAlertToast(activity.getString(StringResourceIds.input_message_length_limit, 5000))
    }

    // 국가 코드가 한국인 경우에만 맞춤법 검사 버튼 상태를 갱신한다.
    val b = activity.binding
    if ((activity.allInfoUseCase as SessionInfoUseCaseImpl).isEqualCountryCode(Locale.KOREA.country)) {

      when {
        length < 2 -> { // 입력된 글자가 2자 미만인 경우
          b.btnSpellCheck.tag = false
          b.btnSpellCheck.setStatus(TabButton.STATUS_DIMMED)
        }

        // At 2 or more characters a false tag resets the button to off, so text growing from 1 to
        // 2 characters moves it from dimmed to off. A true tag leaves the button alone, and the
        // cast needs the tag to hold a Boolean.
        !(b.btnSpellCheck.tag as Boolean) -> {
          b.btnSpellCheck.tag = false
          b.btnSpellCheck.setStatus(TabButton.STATUS_OFF)
        }
      }
    }

    b.btnCopy.setStatus(if (length > 0) 1 else 0)
    b.btnCopy.isClickable = length > 0
  }
}
