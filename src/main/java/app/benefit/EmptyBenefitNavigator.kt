/*
 * A BuzzAdNavigator that reports an empty unit ID and does nothing when asked to open the benefit
 * hub.
 */
package app.benefit

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig

class EmptyBenefitNavigator : BuzzAdNavigator() {
    override val unitId: String
        get() = ""

    override fun open(context: Context, benefitHubConfig: BuzzBenefitHubConfig) {
        // no-op
    }
}
