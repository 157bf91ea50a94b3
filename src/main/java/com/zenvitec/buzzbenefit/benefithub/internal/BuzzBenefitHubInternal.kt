/*
 * Launches the benefit hub by building an Intent for BuzzBenefitHubActivity that carries the
 * config and entry point under the extra keys the activity reads. show starts that intent.
 * createFeedNavigator wraps show in a BuzzAdNavigator that passes on its own entryPoint.
 */
package com.zenvitec.buzzbenefit.benefithub.internal

import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig

object BuzzBenefitHubInternal {
    fun createFeedNavigator(): BuzzAdNavigator {
        return object : BuzzAdNavigator() {
            override val unitId: String
                get() = "0"
            /**
             * Forwards to show with the navigator's inherited entryPoint; unitId is fixed to "0".
             */
            override fun open(context: Context, benefitHubConfig: BuzzBenefitHubConfig) {
                show(context, benefitHubConfig, entryPoint)
            }
        }
    }

    fun getShowIntent(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig,
        entryPoint: EntryPoint,
    ): Intent {
        val intent = Intent(context, BuzzBenefitHubActivity::class.java)
            .apply {
                // NEW_TASK lets this start from a non-Activity context; assigning flags replaces
                // any others.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("extraBenefitHubConfig", benefitHubConfig)
                putExtra("entryPoint", entryPoint)
            }
        return intent
    }

    fun show(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig,
        entryPoint: EntryPoint,
    ) {
        context.startActivity(
            getShowIntent(context, benefitHubConfig, entryPoint)
        )
    }
}
