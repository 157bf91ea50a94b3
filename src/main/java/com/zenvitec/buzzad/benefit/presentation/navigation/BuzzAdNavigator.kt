/*
 * Base for navigators that open a benefit hub for a unit; entryPoint starts as UNKNOWN and can be
 * replaced before open is called.
 */
package com.zenvitec.buzzad.benefit.presentation.navigation

import android.content.Context
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig

abstract class BuzzAdNavigator {
    abstract val unitId: String
    var entryPoint = EntryPoint(EntryPoint.Type.UNKNOWN)

    abstract fun open(context: Context, benefitHubConfig: BuzzBenefitHubConfig)
}
