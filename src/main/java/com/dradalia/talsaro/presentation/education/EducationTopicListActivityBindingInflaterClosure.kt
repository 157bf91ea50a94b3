/*
 * Exposes ActivityReportListBinding.inflate as a function object that takes a LayoutInflater and
 * returns the binding.
 */
package com.dradalia.talsaro.presentation.education

import android.view.LayoutInflater
import app.databinding.ActivityReportListBinding
object EducationTopicListActivityBindingInflaterClosure : (LayoutInflater) -> ActivityReportListBinding {
    override fun invoke(p0: LayoutInflater): ActivityReportListBinding {
        return ActivityReportListBinding.inflate(p0)
    }
}
