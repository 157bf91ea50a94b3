package report

import android.os.Bundle
import com.talsaro.data.model.report.ReportModel
import com.dradalia.talsaro.fragment.ReportDetailFragment
import com.dradalia.talsaro.presentation.report.ReportBuilderParam

/**
 * Builds the report detail sheet from the items option: the report travels in the option as JSON,
 * and the fragment reads the option from its "param" argument.
 */
class ReportBuilder(val param: ReportBuilderParam) {
    fun setReportModel(model: ReportModel?): ReportBuilder {
        param.reportModelJson = model?.toJson()
        return this
    }

    fun build(): ReportDetailFragment = ReportDetailFragment().apply {
        arguments = Bundle().apply { putParcelable("param", param) }
    }
}
