/*
 * Builds and shows a warning popup whose body takes one of two forms: a center message built from
 * centerName and telContact, or a child block with name, reformatted birth date and a contact
 * line. Every call then fills a line with extras.username and a masked extras.name, and hides the
 * Japan-exclusion layout for English. The finished view goes to PopupDialog with a
 * ChildDuplicationListener, which routes confirm and cancel to the given actions. A view event is
 * logged after show.
 */
package com.dradalia.talsaro.presentation.popup

import app.databinding.AlreadyJoinedGuideBinding
import android.app.Activity
import android.view.View
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.error.ErrorExtra
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.ResourceIds2
import util.DateTimeHelper
import util.StringHelper

class ChildDuplicationDialog {
    companion object {
        fun show(centerName: String?,
                 childName: String?,
                 childBirth: String?,
                 telContact: String,
                 emailContact: String,
                 useTelContact: Boolean,
                 deviceLanguage: String,
                 activity: Activity,
                 extras: ErrorExtra,
                 cancelAction: (() -> Unit)?,
                 confirmAction: (() -> Unit)?) {

            val binding = AlreadyJoinedGuideBinding.inflate(activity.layoutInflater)
            // centerName takes priority: when it is set, the child fields are ignored even if
            // present, and when neither branch matches the labels keep what the inflated layout
            // holds.
            if (StringHelper.isNotNull(centerName)) {
                // The trim lambda strips every leading and trailing character at or below the
                // space code point, so tabs and newlines go as well as spaces.
                binding.lblChildName.text = activity.getString(
                    StringResourceIds.join_duplicating_center_title,
                    centerName!!.trim { it <= ' ' }
                )
                binding.lblDesc2.text = activity.getString(
                    StringResourceIds.join_duplicating_center_detail,
                    telContact
                )
                binding.lblTitle.visibility = View.GONE
                binding.lblDesc2.visibility = View.VISIBLE
                binding.layoutChildDup.visibility = View.GONE
            } else if (StringHelper.isNotNull(childName) && StringHelper.isNotNull(childBirth)) {
                // birth starts as the raw value, so if convertFormat throws, the popup still shows
                // the unconverted text inside the parentheses.
                var birth: String? = childBirth
                try {
                    birth = DateTimeHelper.convertFormat(birth, "yyyy-MM-dd", "yyyy.MM.dd")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding.lblChildName.text = childName
                binding.lblChildBirth.text = "($birth)"
                binding.lblDesc2.visibility = View.GONE
                binding.lblTitle.visibility = View.VISIBLE
                binding.layoutChildDup.visibility = View.VISIBLE

                // The contact line shows emailContact unless useTelContact is true.
                val extra = if (!useTelContact) emailContact else telContact
                binding.lblChildDupDesc3.text = activity.getString(
                    StringResourceIds.join_duplicating_child_detail_3,
                    extra
                )
            }

            // 영어인 경우 일본 제외 문구 숨김
            if (deviceLanguage == "en") {
                binding.layoutExcludeJp.visibility = View.GONE
            }
            // 이름 마스킹: 앞 1~2글자만 노출
            val maskCount = if (extras.name.length > 2) 2 else 1
            // Worked example: name abcd (length 4) gives maskCount 2 and ab**, ab gives 1 and a*,
            // and an empty name yields an empty string.
            val maskedName = StringBuilder()
            for (i in extras.name.indices) {
                maskedName.append(if (i < maskCount) extras.name[i] else '*')
            }
            binding.lblDesc1.text = activity.getString(
                StringResourceIds.join_duplicating_center_content,
                extras.username,
                maskedName.toString()
            )

            // A null cancelAction passes 0 instead of the go_login label, and the listener only
            // runs cancelAction when it is cancelled with alreadyJoined true.
            val dialog = PopupDialog(
                activity,
                DrawableResourceIds.img_warning_w,
                0,
                0,
                binding.root,
                if (cancelAction != null) StringResourceIds.go_login else 0,
                StringResourceIds.confirm,
                ResourceIds2.gray_9,
                false,
                ChildDuplicationListener(confirmAction, activity, cancelAction)
            )
            dialog.show()

            // Logged right after show, whichever body form was built.
            GoogleAnalyticsTracker.trackEvent("popup", "view", "childDuplicationConfirm")
        }
    }
}
