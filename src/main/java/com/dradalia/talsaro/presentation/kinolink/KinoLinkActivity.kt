/*
 * Sets up the KinoLink screen with a back-arrow toolbar on a transparent background. When the
 * activity is launched with the "scheme" extra set to "consultationSetting", it opens
 * ConsultationSettingActivity right away on top of itself. Any other value, or no extra, leaves
 * only this screen showing.
 */
package com.dradalia.talsaro.presentation.kinolink

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ActivityKinolinkBinding
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity

class KinoLinkActivity : KinoLinkActivityBase() {
    override val bindingInflater: (LayoutInflater) -> ActivityKinolinkBinding get() = ActivityKinolinkBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.let { binding2 ->
            binding2.includedToolbar.toolbar.apply {
                val color = ColorResourceIds.n700
                updateUIToolbar(
                    this, StringResourceIds.data_call, ColorResourceIds.n700,
                    ColorResourceIds.transparent,
                    DrawableResourceIds.btn_title_back_xml, color
                )
            }
        }

        // This is null when the launching intent carries no "scheme" extra.
        val scheme: String? = intent.getStringExtra("scheme")
        if (scheme != null) {
            if ("consultationSetting" == scheme) {
                // This local val hides the activity's intent property. The activity is not
                // finished, so leaving the settings screen returns here.
                val intent = Intent(this, ConsultationSettingActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
