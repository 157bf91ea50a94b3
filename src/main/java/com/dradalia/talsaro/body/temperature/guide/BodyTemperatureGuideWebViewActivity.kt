/*
 * Shows a web page inside the body-temperature guide, and is opened by
 * BodyTemperatureRecordUserGuideActivity.showConnectableThermometer with "title" and "url" extras.
 * It keeps the screen in portrait, slides in from the right on start and out to the right on
 * finish, and sets up the toolbar once super.onCreate has run.
 */
package com.dradalia.talsaro.body.temperature.guide

import app.inject.Casts
import app.inject.ComponentManagerOwner
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import bodytemperature.WebViewActivityContextListener
import bodytemperature.WebViewActivityInjector
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.WebviewActivity

class BodyTemperatureGuideWebViewActivity : WebviewActivity() {
    /**
     * Guards inject so the component injection runs at most once, however many times inject is
     * called.
     */
    private var injected: Boolean = false

    init {
        // Registered in init so the listener is in place before ComponentActivity dispatches
        // context-available during onCreate.
        this.addOnContextAvailableListener(WebViewActivityContextListener(this))
    }

    override fun finish() {
        super.finish()
        // An enter animation of 0 leaves the screen underneath still while this one slides out;
        // this pairs with the slide-in in onStart.
        overridePendingTransition(0, AnimResourceIds.slide_out_right)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            // The requested value is ignored, so every request becomes portrait; a platform
            // refusal throws IllegalStateException, which is swallowed so it cannot crash the
            // screen.
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
        }
    }

    public override fun inject() {
        if (!injected) {
            injected = true
            // This cast fails with ClassCastException if the generated component is not a
            // WebViewActivityInjector.
            val injector = generatedComponent() as WebViewActivityInjector
            injector.injectBodyTemperatureGuideWebViewActivity(Casts.unsafeCast<BodyTemperatureGuideWebViewActivity>(this))
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If super.onCreate already chose to finish, the toolbar and binding setup below is
        // skipped.
        if (isFinishing) return

        updateUIToolbar(
            toolbar,
            StringResourceIds.app_name,
            ColorResourceIds.tool_bar_font_common,
            ColorResourceIds.tool_bar_background1,
            DrawableResourceIds.vic_arrow_back_white
        )
        // Runs after updateUIToolbar, so the extra's text is the title shown; with no "title"
        // extra the title becomes null.
        supportActionBar?.title = intent.getStringExtra("title")
        binding.toolbarUnderLine.visibility = View.GONE
    }

    public override fun onStart() {
        super.onStart()

        overridePendingTransition(AnimResourceIds.slide_in_right, 0)
    }
}
