package com.dradalia.talsaro.presentation.report

import android.view.LayoutInflater
import app.databinding.ActivityMemoListBinding

/**
 * The report list screen inflates ActivityMemoListBinding, so its views come from that layout.
 */
internal object ReportListActivityBindingInflaterClosure : (LayoutInflater) -> ActivityMemoListBinding {

    override fun invoke(p0: LayoutInflater): ActivityMemoListBinding {
        return ActivityMemoListBinding.inflate(p0)
    }
}
