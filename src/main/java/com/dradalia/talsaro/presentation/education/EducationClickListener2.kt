/*
 * Handles clicks for three screens chosen by arity, casting activity and receiver to the types
 * each branch needs. Branch 0 shows a confirm dialog on the search activity and, once confirmed,
 * runs EducationActionCallback branch 0 with the search adapter. Branch 1 opens the detail of the
 * tapped report row. Any other value opens a material file link.
 */
package com.dradalia.talsaro.presentation.education

import android.view.View

import com.talsaro.data.model.afterschool.ActivityReportModel
import com.talsaro.data.model.common.FileBase
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.util.FileUtil

class EducationClickListener2(
        val activity: TemplateAppCompatActivity,
        val receiver: Any?,
        val arity: Int) : View.OnClickListener {

    override fun onClick(v: View) {

        val b = activity
        val c = receiver

        when (arity) {
            0 -> {
                // The dialog's confirm text is passed to the callback, which does not use it in
                // branch 0.
                ConfirmDialogBuilder().with(b as ASMaterialListSearchActivity).content(R.string.clear_all_keyword_history_confirm).cancel(R.string.cancel).confirm(R.string.confirm_yes).onConfirmed { text ->
                        EducationActionCallback(0, b, c as ASMaterialListSearchActivity.MyListAdapter)(text) }.build().show()
            }
            1 -> {
                b as EducationTopicListActivity

                c as TopicViewHolder

                // layoutPosition is -1 (RecyclerView.NO_POSITION) while the holder is not laid
                // out, so the click is dropped; shimmer placeholder rows are dropped too, so only
                // a real report reaches showDetail.
                c.layoutPosition.takeIf { it != -1 }

                    ?.let { position ->

                        b.adapter?.getItem(position) as ActivityReportModel?

                    }

                    ?.let { item ->
                        if (item.isShimmer) null else item
                    }?.let { it ->

                        b.showDetail(it, false)
                    }
            }
            else -> {
                b as EducationTopicWriteActivity

                c as FileBase
                FileUtil.linkForMaterialFileBase(b, c, 3)
            }
        }
    }


}
