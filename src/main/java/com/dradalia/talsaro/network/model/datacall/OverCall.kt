/*
 * Chooses a text, a button label and a button link from one of two OverCallInfo blocks. Each
 * getter takes the parents block when UserSession reports a parent and the teacher block
 * otherwise. It then reads the field variant for the ScreenInfo locale. A missing block or field
 * gives an empty string, and isOverCall reports whether the chosen text is non-empty.
 */
package com.dradalia.talsaro.network.model.datacall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import session.UserSession
import java.util.Locale
import device.ScreenInfo

data class OverCall(
    @SerializedName("teacher")
    @Expose var teacher: OverCallInfo? = null,
    @SerializedName("parents")
    @Expose var parents: OverCallInfo? = null
) {

    // Korean and Japanese locales use their own fields, every other locale uses the *Us fields
    val btnLabel: String
        get() = when (ScreenInfo.getLocale()) {
            // The when matches by equals, so only the exact ko_KR locale takes this branch, and a
            // bare "ko" locale falls to else.
            Locale.KOREA -> {
                // The expression parses as if (parent) (parents ?: "") else (teacher ?: ""). A
                // parent whose parents block is null gets "" even when the teacher block has a
                // label.
                if (UserSession.amIParent()) parents?.btnLabel ?: "" else teacher?.btnLabel ?: ""
            }
            Locale.JAPAN -> {
                if (UserSession.amIParent()) parents?.btnLabelJa ?: "" else teacher?.btnLabelJa ?: ""
            }
            else -> {
                if (UserSession.amIParent()) parents?.btnLabelUs ?: "" else teacher?.btnLabelUs ?: ""
            }
        }

    /**
     * This getter is recomputed on every read. A locale or role change between reads can pair this
     * link with a label from another block.
     */
    val btnLink: String
        get() = when (ScreenInfo.getLocale()) {
            Locale.KOREA -> {
                if (UserSession.amIParent()) parents?.btnLink ?: "" else teacher?.btnLink ?: ""
            }
            Locale.JAPAN -> {
                if (UserSession.amIParent()) parents?.btnLinkJa ?: "" else teacher?.btnLinkJa ?: ""
            }
            else -> {
                if (UserSession.amIParent()) parents?.btnLinkUs ?: "" else teacher?.btnLinkUs ?: ""
            }
        }

    val text: String
        get() = when (ScreenInfo.getLocale()) {
            Locale.KOREA -> {
                if (UserSession.amIParent()) parents?.text ?: "" else teacher?.text ?: ""
            }
            Locale.JAPAN -> {
                if (UserSession.amIParent()) parents?.textJa ?: "" else teacher?.textJa ?: ""
            }
            else -> {
                if (UserSession.amIParent()) parents?.textUs ?: "" else teacher?.textUs ?: ""
            }
        }

    /**
     * Only the text field of the chosen block is checked. A block that has a label and a link but
     * null or empty text returns false.
     */
    fun isOverCall(): Boolean {
        return when (ScreenInfo.getLocale()) {
            Locale.KOREA -> {
                if (UserSession.amIParent()) {
                    parents?.text.isNullOrEmpty().not()
                } else {
                    teacher?.text.isNullOrEmpty().not()
                }
            }
            Locale.JAPAN -> {
                if (UserSession.amIParent()) {
                    parents?.textJa.isNullOrEmpty().not()
                } else {
                    teacher?.textJa.isNullOrEmpty().not()
                }
            }
            else -> {
                if (UserSession.amIParent()) {
                    parents?.textUs.isNullOrEmpty().not()
                } else {
                    teacher?.textUs.isNullOrEmpty().not()
                }
            }
        }
    }

    /**
     * Every field defaults to null, so keys absent from the JSON stay null. The fields with no
     * suffix serve the Korean locale.
     */
    data class OverCallInfo(
        @SerializedName("text")
        @Expose var text: String? = null,
        @SerializedName("btn_label")
        @Expose var btnLabel: String? = null,
        @SerializedName("btn_link")
        @Expose var btnLink: String? = null,
        @SerializedName("text_ja")
        @Expose var textJa: String? = null,
        @SerializedName("btn_label_ja")
        @Expose var btnLabelJa: String? = null,
        @SerializedName("btn_link_ja")
        @Expose var btnLinkJa: String? = null,
        @SerializedName("text_us")
        @Expose var textUs: String? = null,
        @SerializedName("btn_label_us")
        @Expose var btnLabelUs: String? = null,
        @SerializedName("btn_link_us")
        @Expose var btnLinkUs: String? = null
    )
}
