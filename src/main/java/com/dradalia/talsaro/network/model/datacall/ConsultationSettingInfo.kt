/*
 * Holds a consultation schedule read by Gson: one flag per weekday, start and end time strings, a
 * message, an availability flag and an optional emergency contact. getConsultationDate turns the
 * weekday flags into a comma-separated list of localized day names through the app's string
 * resources. isNotSetting reports the case where no weekday is chosen.
 */
package com.dradalia.talsaro.network.model.datacall

import com.classnote.android.release.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.network.model.common.ImageInfo

data class ConsultationSettingInfo(
    @Expose @SerializedName("id")
    var id: Long?,
    @Expose @SerializedName("on_mon")
    var onMon: Boolean,
    @Expose @SerializedName("on_tue")
    var onTue: Boolean,
    @Expose @SerializedName("on_wed")
    var onWed: Boolean,
    @Expose @SerializedName("on_thu")
    var onThu: Boolean,
    @Expose @SerializedName("on_fri")
    var onFri: Boolean,
    @Expose @SerializedName("on_sat")
    var onSat: Boolean,
    @Expose @SerializedName("on_sun")
    var onSun: Boolean,
    @Expose @SerializedName("time_start")
    var timeStart: String,
    @Expose @SerializedName("time_end")
    var timeEnd: String,
    @Expose @SerializedName("message")
    var message: String,
    @Expose @SerializedName("emergency_contact_id")
    var emergencyContactId: Long?,
    @Expose @SerializedName("emergency_contact")
    var emergencyContact: EmergencyContact? = null,
    @Expose @SerializedName("available")
    var available: Boolean
) {
    /**
     * Defaults of -1 and empty strings fill any contact field not supplied; getRoleType gives -1
     * for a null or unknown type.
     */
    data class EmergencyContact(
        @Expose @SerializedName("id")
        var id: Long? = -1,
        @Expose @SerializedName("type")
        var type: String? = "",
        @Expose @SerializedName("name")
        var name: String? = "",
        @Expose @SerializedName("picture")
        var picture: ImageInfo? = null,
        @Expose @SerializedName("username")
        var userName: String? = ""
    ) {
        // Maps the contact type to a role code: admin 0, teacher 1, parent 2, otherwise -1
        fun getRoleType(): Int {
            return when(type) {
                "admin" -> 0
                "teacher" -> 1
                "parent" -> 2
                else -> -1
            }
        }
    }

    /**
     * Days are appended in Sunday-to-Saturday order, each followed by ", ", and looked up through
     * MyApp.get(), so the application instance must exist when this runs. The result is an empty
     * string when no day flag is set.
     */
    fun getConsultationDate(): String {
        var date = ""
        val builder = StringBuilder("")

        if (onSun) {
            builder.append(MyApp.get().getString(R.string.sunday) + ", ")
        }
        if (onMon) {
            builder.append(MyApp.get().getString(R.string.monday) + ", ")
        }
        if (onTue) {
            builder.append(MyApp.get().getString(R.string.tuesday) + ", ")
        }
        if (onWed) {
            builder.append(MyApp.get().getString(R.string.wednesday) + ", ")
        }
        if (onThu) {
            builder.append(MyApp.get().getString(R.string.thursday) + ", ")
        }
        if (onFri) {
            builder.append(MyApp.get().getString(R.string.friday) + ", ")
        }
        if (onSat) {
            builder.append(MyApp.get().getString(R.string.saturday) + ", ")
        }

        // Drops the trailing ", " separator
        if (builder.isNotEmpty()) {
            // trim removes the trailing space and subSequence cuts the final comma, e.g. "Monday,
            // Friday, " trims to 15 characters and keeps the first 14, giving "Monday, Friday".
            date = builder.trim().subSequence(0, builder.trim().length - 1).toString()
        }

        return date
    }

    /**
     * True exactly when all seven day flags are false, the same case in which getConsultationDate
     * returns ""; times and availability are not checked.
     */
    fun isNotSetting(): Boolean {
        return !onMon && !onTue && !onWed && !onThu && !onFri && !onSat && !onSun
    }
}
