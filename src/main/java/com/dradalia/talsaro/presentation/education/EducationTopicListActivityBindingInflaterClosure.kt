package com.dradalia.talsaro.presentation.education

import android.view.LayoutInflater
import databinding.ActivityActivityReportListBinding

/**
 * Inflates the binding for the activity report list screen from the given inflater.
 */
object EducationTopicListActivityBindingInflaterClosure : (LayoutInflater) -> ActivityActivityReportListBinding {
    override fun invoke(p0: LayoutInflater): ActivityActivityReportListBinding {
        return ActivityActivityReportListBinding.inflate(p0)
    }
}
