/*
 * Supplies the activity's view binding by inflating MemoListBinding from the given LayoutInflater.
 * As a stateless singleton, one instance serves every inflation.
 */
package com.dradalia.talsaro.presentation.report

import android.view.LayoutInflater
import app.databinding.MemoListBinding

internal object ReportListActivityBindingInflaterClosure : (LayoutInflater) -> MemoListBinding {

    override fun invoke(p0: LayoutInflater): MemoListBinding {
        return MemoListBinding.inflate(p0)
    }
}
