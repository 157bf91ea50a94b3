/*
 * Opens the benefit hub screen from the extras of the launching intent. The keys it reads are the
 * ones that BuzzBenefitHubInternal.getShowIntent writes. The config and entry point each fall back
 * to a default when their extra is absent. Both values are passed to
 * BuzzBenefitHubFragment.newInstance, and the resulting fragment is hosted in the layout's
 * fragment container.
 */
package com.zenvitec.buzzbenefit.benefithub.internal

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment
import com.zenvitec.booster.internal.library.logger.BuzzLog

internal class BuzzBenefitHubActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.zenvitec_feed_benefithub_activity)

        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, so adding another here would stack a second copy.
        if (savedInstanceState == null) {
            // API 33+ uses the type-checked overload; older releases use the untyped one. A
            // missing or unreadable extra yields a default built config.
            val benefitHubConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("extraBenefitHubConfig", BuzzBenefitHubConfig::class.java)
            } else {
                intent.getParcelableExtra("extraBenefitHubConfig")
            } ?: BuzzBenefitHubConfig.Builder().build()

            // With no entry point extra, the fragment is told it was opened from FEED.
            val entryPoint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("entryPoint", EntryPoint::class.java)
            } else {
                intent.getParcelableExtra("entryPoint")
            } ?: EntryPoint(EntryPoint.Type.FEED)

            BuzzLog.d(
                TAG,
                "onCreate intent extras\n" +
                        "\tbenefitHubConfig: $benefitHubConfig\n" +
                        "\tentryPoint: $entryPoint\n"
            )

            val fragment = BuzzBenefitHubFragment.newInstance(
                benefitHubConfig = benefitHubConfig,
                entryPoint = entryPoint,
            )

            // newInstance can return null; finishing avoids leaving the user on an empty
            // container.
            if (fragment != null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragmentContainer, fragment)
                    .commit()
            } else {
                finish()
            }
        }
    }

    companion object {
        const val TAG = "BuzzBenefitHubActivity"
    }
}
