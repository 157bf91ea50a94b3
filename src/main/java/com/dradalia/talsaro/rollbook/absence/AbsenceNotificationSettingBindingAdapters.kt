/*
 * Binds child birth date text and child image for the absence notification setting screen through
 * data binding. The birth date string is parsed with an ISO yyyyMMdd pattern and shown as a
 * formatted label. The image URL is loaded into an ImageView through GlideHelper.
 */
package com.dradalia.talsaro.rollbook.absence

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.glide.GlideHelper
import com.dradalia.talsaro.StringResourceIds
import util.DateHelper
import util.DateTimeHelper
import kotlin.jvm.JvmStatic

object AbsenceNotificationSettingBindingAdapters {

    @BindingAdapter("AbsenceNotificationSettingActivity_childDateBirth")
    @JvmStatic
    fun onChildDataBirthSet(textView: TextView, date: String?) {
        val c = DateHelper.getCalendar(date, ViewUtils.getString(StringResourceIds.dateformat_iso_8601_yyyyMMdd))
        // A null calendar sets the view to GONE, so an empty birth line takes no layout space.
        if (c != null) {
            textView.text = textView.context.getString(
                StringResourceIds.absence_notification_setting_child_info_birth,
                DateTimeHelper.format(c, ViewUtils.getString(StringResourceIds.dateformat_yyyyMd))
            )
            textView.visibility = View.VISIBLE
        } else {
            textView.visibility = View.GONE
        }
    }

    @BindingAdapter("AbsenceNotificationSettingActivity_childImage")
    @JvmStatic
    fun onChildImageSet(imageView: ImageView, url: String?) {

        GlideHelper
            .with(imageView.context)
            .safeGlide { it.load(url).into(imageView) }
    }
}
