package com.zenvitec.buzzbenefit.benefithub

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal

/**
 * Public entry to the benefit hub: opens it on its default page.
 */
object BuzzBenefitHub {
    fun show(context: Context) {
        BuzzBenefitHubInternal.show(
            context,
            BuzzBenefitHubConfig.Builder().build(),
            EntryPoint(EntryPoint.Type.SHOW_BENEFITHUB)
        )
    }
}
