/*
 * Handles clicks in one of two ways, chosen by mode. Mode 0 opens a report's detail in
 * EducationTopicListActivity. Any other mode removes an attached lesson file row from
 * EducationTopicWriteActivity.
 */
package com.dradalia.talsaro.presentation.education

import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.widget.LinearLayout
import com.talsaro.data.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity

class EducationClickListener(private val activity: TemplateAppCompatActivity, private val mode: Int) : OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            // Requires a non-null view whose tag is an ActivityReportModel or null, and the
            // hosting activity must be EducationTopicListActivity.
            0 -> (activity as EducationTopicListActivity).showDetail(view!!.tag as ActivityReportModel?, false)
            else -> {
                if (view != null) {
                    // In this mode the clicked view's tag holds the file row to remove.
                    val lessonPlanView2 = view.tag as LinearLayout
                    (activity as EducationTopicWriteActivity).binding.includedLesson.layoutLessonFiles.removeView(lessonPlanView2)
                    // Once the last file row is removed, the whole lesson section is hidden.
                    if (activity.binding.includedLesson.layoutLessonFiles.childCount < 1) {
                        activity.binding.includedLesson.layoutLesson.visibility = GONE
                    } else {
                        activity.binding.includedLesson.layoutLesson.visibility = VISIBLE
                    }
                }
            }
        }
    }
}
