package com.dradalia.talsaro.body.temperature.input

import android.text.InputFilter
import android.text.Spanned

/**
 * 이모티콘 방지용: 서로게이트 문자와 기타 기호 입력을 막음
 */
class ControlCharacterFilter: InputFilter
{
    // Returning an empty string rejects the whole inserted text when any single char matches.
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence?
    {
        for (i in start until end)
        {
            // Characters outside the basic plane arrive as surrogate pairs, so each half matches
            // here.
            val c = source!![i]
            if (Character.getType(c).toByte() == Character.OTHER_SYMBOL.toByte())
            { // 기타 기호 방지: 이모티콘 등
                return ""
            }
            else if(Character.getType(c).toByte() == Character.SURROGATE.toByte())
            { // 서로게이트 문자 방지
                return ""
            }
        }
        // Null keeps the source text as typed.
        return null
    }
}
