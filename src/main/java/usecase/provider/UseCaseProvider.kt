/*
 * Exposes four ad use cases as nullable read-only properties.
 */
package usecase.provider

import com.dradalia.talsaro.domain.usecase.AdBenefitUseCase
import com.dradalia.talsaro.domain.usecase.AdLeadFormUseCase
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase
import com.dradalia.talsaro.domain.usecase.AdReportUseCase

interface UseCaseProvider {

    /**
     * Each property may be null, so callers must check before using it.
     */
    val adBenefitUseCase: AdBenefitUseCase?

    val adLeadFormUseCase: AdLeadFormUseCase?

    val adPopupUseCase: AdPopupUseCase?

    val adReportUseCase: AdReportUseCase?
}
