/*
 * Binds the nickname guide footer of a list, choosing the guide text from the signed-in role read
 * through the adapter's activity. The role and center repositories are cast to their concrete
 * implementations, so any other implementation throws ClassCastException. Roles are checked in the
 * order nursery, teacher, parent, and only the first match sets the text.
 */
package com.dradalia.talsaro.presentation

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserDisplayFooterBinding
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.AcademyTextUtil
import util.StringHelper

class NicknameGuideViewHolder(val host: NicknameAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = UserDisplayFooterBinding.bind(itemView)

    /**
     * If no role matches, the label keeps whatever text it already had.
     */
    fun onBindViewHolder() {
        val activity = host.activity
        // 닉네임 가이드
        if ((activity.roleInfoRepository as MyRoleRepositoryImpl).amINursery()) { // 원장 로그인
            binding.lblGuideDesc.setText(
                if ((activity.centerInfoRepository as CenterInfoRepositoryImpl).isCenterTypePetKindergarten()) {
                    activity.getString(StringResourceIds.nickname_guide_desc_for_admin_pet_kindergarten)
                } else {
                    AcademyTextUtil.getAcademyText(StringResourceIds.nickname_guide_desc_for_admin)
                }
            )
        } else if ((activity.roleInfoRepository as MyRoleRepositoryImpl).amITeacher()) { // 선생님 로그인
            binding.lblGuideDesc.setText(StringResourceIds.nickname_guide_desc_for_teacher)
        } else if ((activity.roleInfoRepository as MyRoleRepositoryImpl).amIParent()) { // 학부모 로그인
            val parentDesc = activity.getString(StringResourceIds.nickname_guide_desc_for_parent)
            val highlightText = activity.getString(StringResourceIds.nickname_guide_desc_for_parent_highlight)
            // Built by StringHelper from the full description, two color resources and the
            // highlight text; if it is null, the bold step is skipped and the label is cleared.
            var spannable: SpannableString? = StringHelper.makeSpannableString(
                activity,
                parentDesc,
                ColorResourceIds.color_highlight,
                ColorResourceIds.transparent,
                highlightText
            )
            // Bolds characters 0 up to highlightText.length wherever the highlight sits in
            // parentDesc; with a 6-character highlight, indices 0 to 5 are bold.
            spannable?.setSpan(
                StyleSpan(
                    Typeface.BOLD
                ), 0, highlightText.length, 0
            )
            binding.lblGuideDesc.text = spannable
        }
    }
}
