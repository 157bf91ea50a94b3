/*
 * Holds a message with a button that the server may send, with one variant for teachers and one
 * for parents, each in three locale versions, and resolves which one to show. Gson fills both
 * roles from JSON. Each public getter reads ScreenUtils.locale and RoleHolder.amIParent() afresh
 * on every access, then picks one role and one locale suffix. Missing roles or fields come back as
 * empty strings. isOverCall follows the same selection to report whether there is text to show.
 */
package com.talsaro.data.model.datacall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.talsaro.data.repository.RoleHolder
import util.ScreenUtils
import java.util.Locale

data class OverCall (
    @SerializedName("teacher") @Expose var teacher: OverCallInfo? = null,
    @SerializedName("parents") @Expose var parents: OverCallInfo? = null
){
    /**
     * Each field comes in three variants. The unsuffixed one is used for Korea, the Ja one for
     * Japan, and the Us one for every other locale. Every property defaults to null, so a JSON key
     * that is absent stays null rather than failing.
     */
    data class OverCallInfo (
        @SerializedName("text") @Expose var text: String? = null,
        @SerializedName("btn_label") @Expose var btnLabel: String? = null,
        @SerializedName("btn_link") @Expose var btnLink: String? = null,
        @SerializedName("text_ja") @Expose var textJa: String? = null,
        @SerializedName("btn_label_ja") @Expose var btnLabelJa: String? = null,
        @SerializedName("btn_link_ja") @Expose var btnLinkJa: String? = null,
        @SerializedName("text_us") @Expose var textUs: String? = null,
        @SerializedName("btn_label_us") @Expose var btnLabelUs: String? = null,
        @SerializedName("btn_link_us") @Expose var btnLinkUs: String? = null,
    ){

    }

    /**
     * Resolves in two steps: locale first, then role. For example, with locale ja_JP and a parent
     * user, it returns parents.textJa. If parents is null, it returns "".
     */
    val text: String
        get() {
            val locale = ScreenUtils.locale
            // Locale equality checks both language and country, so a bare Korean locale with no
            // country does not match and falls through to the Us fields.
            return if (locale == Locale.KOREA) { // KR
                // Only a result of exactly true selects the parent variant; any other result uses
                // the teacher variant.
                if (RoleHolder.amIParent() == true) {
                    this.parents?.text ?: ""
                } else {
                    this.teacher?.text ?: ""
                }
            } else if (locale == Locale.JAPAN) { // JP
                if (RoleHolder.amIParent() == true) {
                    this.parents?.textJa ?: ""
                } else {
                    this.teacher?.textJa ?: ""
                }
            } else { // Others
                if (RoleHolder.amIParent() == true) {
                    this.parents?.textUs ?: ""
                } else {
                    this.teacher?.textUs ?: ""
                }
            }
        }

    /**
     * Applies the same locale and role selection as text, but to the button label fields.
     */
    val btnLabel: String
        get() {
            val locale = ScreenUtils.locale
            return if (locale == Locale.KOREA) { // KR
                if (RoleHolder.amIParent() == true) {
                    this.parents?.btnLabel ?: ""
                } else {
                    this.teacher?.btnLabel ?: ""
                }
            } else if (locale == Locale.JAPAN) { // JP
                if (RoleHolder.amIParent() == true) {
                    this.parents?.btnLabelJa ?: ""
                } else {
                    this.teacher?.btnLabelJa ?: ""
                }
            } else { // Others
                if (RoleHolder.amIParent() == true) {
                    this.parents?.btnLabelUs ?: ""
                } else {
                    this.teacher?.btnLabelUs ?: ""
                }
            }
        }

    /**
     * Applies the same selection to the link fields. It returns "" when nothing matches, so
     * callers should check for an empty link before opening it.
     */
    val btnLink: String
        get() {
            val locale = ScreenUtils.locale
            return if (locale == Locale.KOREA) { // KR
                if (RoleHolder.amIParent() == true) {
                    this.parents?.btnLink ?: ""
                } else {
                    this.teacher?.btnLink ?: ""
                }
            } else if (locale == Locale.JAPAN) { // JP
                if (RoleHolder.amIParent() == true) {
                    this.parents?.btnLinkJa ?: ""
                } else {
                    this.teacher?.btnLinkJa ?: ""
                }
            } else { // Others
                if (RoleHolder.amIParent() == true) {
                    this.parents?.btnLinkUs ?: ""
                } else {
                    this.teacher?.btnLinkUs ?: ""
                }
            }
        }

    /**
     * True only when the selected text is neither null nor empty. For example, a Korean teacher
     * with teacher.text = "" yields false.
     */
    val isOverCall: Boolean
        get() {
            val locale = ScreenUtils.locale
            return if (locale == Locale.KOREA) { // KR
                if (RoleHolder.amIParent() == true) {
                    // A null parents object makes the safe-call chain null, which isNullOrEmpty
                    // treats as empty, so the result is false.
                    !this.parents?.text.isNullOrEmpty()
                } else {
                    !this.teacher?.text.isNullOrEmpty()
                }
            } else if (locale == Locale.JAPAN) { // JP
                if (RoleHolder.amIParent() == true) {
                    !this.parents?.textJa.isNullOrEmpty()
                } else {
                    !this.teacher?.textJa.isNullOrEmpty()
                }
            } else { // Others
                if (RoleHolder.amIParent() == true) {
                    !this.parents?.textUs.isNullOrEmpty()
                } else {
                    !this.teacher?.textUs.isNullOrEmpty()
                }
            }
        }
}
