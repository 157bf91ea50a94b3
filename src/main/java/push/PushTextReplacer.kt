/*
 * Fills "{{keyName}}" placeholders in a push title with values for the current user, but only when
 * the app type is 1; for any other app type the title comes back unchanged. For each
 * ExtraUserInfoKey found in the text, the stored value is substituted, or a generic wording when
 * that value is empty.
 */
package push

import android.content.Context
import app.di.AppComponent
import dagger.hilt.EntryPoints
import com.talsaro.domain.enums.ExtraUserInfoKey
import com.dradalia.talsaro.StringResourceIds
import app.config.AppConfig
import util.DateHelper
import java.util.Calendar

class PushTextReplacer(private val context: Context) {
    /**
     * Because this is lazy, the entry point is resolved only when a title actually contains a
     * placeholder.
     */
    private val userInfo by lazy { EntryPoints.get(context.applicationContext, AppComponent::class.java).getAllInfoUseCase() }

    fun processReplacement(title: String?): String? {

        if (AppConfig.instance.appType != 1) {
            return title
        }

        return title?.let {
            var result = it
            ExtraUserInfoKey.entries.forEach { key ->
                val placeholder = "{{${key.keyName}}}"
                if (result.contains(placeholder, true)){
                    val extraUserInfo = userInfo.getExtraUserInfo(key.keyName)
                    val value = when(key.ordinal){
                        1 -> {
                            // The entry at ordinal 1 is parsed as a yyyy-MM-dd date, and the whole
                            // months between it and now are formatted as count / 12 and count %
                            // 12; for example, 27 months gives 2 and 3. A difference of 0 months
                            // gives an empty string, so the fallback wording is used.
                            DateHelper.getCalendar(extraUserInfo,"yyyy-MM-dd").run {
                                val count = DateHelper.getMonthDiffFloor(this, Calendar.getInstance())
                                if (count != 0) context.getString(StringResourceIds.kid_age_format_1_short,count / 12,count % 12) else ""
                            }
                        }
                        else -> extraUserInfo
                    }.takeIf { it.isNotEmpty() } ?: when(key.keyName.lowercase()){
                        ExtraUserInfoKey.USER_INFO_NAME.keyName -> context.getString(StringResourceIds.member)
                        // A role type that is missing or not a number falls to the partner
                        // wording, like any value other than 0, 1 or 2.
                        ExtraUserInfoKey.USER_INFO_NICKNAME.keyName -> when(userInfo.getPrefUserRoleType().toIntOrNull()){
                            0 -> context.getString(StringResourceIds.nursery_for_push_replacement)
                            1 -> context.getString(StringResourceIds.teacher_for_push_replacement)
                            2 -> context.getString(StringResourceIds.parents_for_push_replacement)
                            else -> context.getString(StringResourceIds.partner_for_push_replacement)
                        }
                        ExtraUserInfoKey.USER_INFO_CURRENT_CENTER_NAME.keyName -> context.getString(StringResourceIds.my_center)
                        ExtraUserInfoKey.USER_INFO_CURRENT_CHILD_NAME.keyName -> context.getString(StringResourceIds.my_child)
                        ExtraUserInfoKey.USER_INFO_CURRENT_CHILD_DATE_BIRTH.keyName -> context.getString(StringResourceIds.same_age_group)
                        else -> ""
                    }
                    // Every occurrence is replaced regardless of case, and a key with neither a
                    // value nor a fallback is replaced by an empty string.
                    result = result.replace(placeholder,value,true)
                }
            }
            result
        }
    }
}
