/*
 * Holds a consultation schedule mapped from JSON by Gson: seven weekday flags, start and end
 * times, a message, an availability flag and an optional nested emergency contact. isNotSetting
 * reports whether no weekday is flagged. getConsultationDate turns the flags into a
 * comma-separated list of localized day names, resolved through the caller's Context.
 */
package com.talsaro.data.model.datacall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import android.content.Context
import com.talsaro.data.StringResources
import com.talsaro.data.model.common.ImageInfo

data class ConsultationSettingInfo(
    @Expose @SerializedName("id") var id: Long?,
    @Expose @SerializedName("on_mon") var onMon: Boolean,
    @Expose @SerializedName("on_tue") var onTue: Boolean,
    @Expose @SerializedName("on_wed") var onWed: Boolean,
    @Expose @SerializedName("on_thu") var onThu: Boolean,
    @Expose @SerializedName("on_fri") var onFri: Boolean,
    @Expose @SerializedName("on_sat") var onSat: Boolean,
    @Expose @SerializedName("on_sun") var onSun: Boolean,
    @Expose @SerializedName("time_start") var timeStart: String,
    @Expose @SerializedName("time_end") var timeEnd: String,
    @Expose @SerializedName("message") var message: String,
    @Expose @SerializedName("emergency_contact_id") var emergencyContactId: Long?,
    @Expose @SerializedName("emergency_contact") var emergencyContact: EmergencyContact? = null,
    @Expose @SerializedName("available") var available: Boolean
) {
    data class EmergencyContact(
        @Expose @SerializedName("id") var id: Long? = -1,
        @Expose @SerializedName("type") var type: String? = "",
        @Expose @SerializedName("name") var name: String? = "",
        @Expose @SerializedName("picture") var picture: ImageInfo? = null,
        @Expose @SerializedName("username") var userName: String? = ""
    ) {
        // 0 = admin, 1 = teacher, 2 = parent, -1 = unknown role
        fun getRoleType(): Int {
            // A null type, or any value that does not match exactly (including a difference in
            // letter case), falls to the else branch and yields -1.
            return when (type) {
                "admin" -> 0
                "teacher" -> 1
                "parent" -> 2
                else -> -1
            }
        }
    }

    /**
     * True only when all seven day flags are false; the times, message and available are not
     * consulted.
     */
    fun isNotSetting(): Boolean {
        return !(onMon || onTue || onWed || onThu || onFri || onSat || onSun)
    }

    /**
     * Days are always listed from Sunday through Saturday, in that fixed order.
     */
    fun getConsultationDate(context: Context): String {
        var strDay = ""

        val strBuilder = StringBuilder("")
        if (this.onSun) {
            strBuilder.append(context.getString(StringResources.sunday) + ", ")
        }
        if (this.onMon) {
            strBuilder.append(context.getString(StringResources.monday) + ", ")
        }
        if (this.onTue) {
            strBuilder.append(context.getString(StringResources.tuesday) + ", ")
        }
        if (this.onWed) {
            strBuilder.append(context.getString(StringResources.wednesday) + ", ")
        }
        if (this.onThu) {
            strBuilder.append(context.getString(StringResources.thursday) + ", ")
        }
        if (this.onFri) {
            strBuilder.append(context.getString(StringResources.friday) + ", ")
        }
        if (this.onSat) {
            strBuilder.append(context.getString(StringResources.saturday) + ", ")
        }

        // Each appended name ends with ", ", so trim removes the trailing space and substring
        // drops the final comma. For example, Sunday and Wednesday give "Sunday, Wednesday, ",
        // then "Sunday, Wednesday,", then "Sunday, Wednesday". With no day flagged the builder
        // stays empty and an empty string is returned.
        if (strBuilder.isNotEmpty()) {
            val trimDate = strBuilder.toString().trim()
            strDay =
                trimDate.substring(startIndex = 0, endIndex = trimDate.length - 1)
        }

        return strDay
    }
}
