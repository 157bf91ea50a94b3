/*
 * Hosts the misc sub-screens, and only for the APP menu type. onCreate first sets up the toolbar.
 * It then reads the menu key from the launching intent and closes for any other type. When the
 * intent carries a "target" string equal to the alarm-setting link, it jumps straight to the app
 * alarm setting screen.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.navigation.findNavController
import com.talsaro.common.ext.safeNavigate
import com.talsaro.domain.constants.MenuType
import com.talsaro.domain.constants.from
import com.dradalia.talsaro.R
import app.databinding.ActivityMiscSubBinding
import app.databinding.MiscSubBinding
import logging.LazyLogFacade
import util.StringHelper

class MiscSubActivity : MiscSubActivityBase() {
    override val viewModel: MiscSubListViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> ActivityMiscSubBinding
        get() = { MiscSubBinding.inflate(it) as ActivityMiscSubBinding }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the activity is already finishing after base setup, the toolbar and routing steps are
        // skipped.
        if (this.isFinishing) {
            return
        }

        val toolbar = binding.includedToolbar!!.toolbar
        setToolbar(toolbar)

        val intent = this.intent
        // A missing extra falls back to -1, which goes through MenuType.from like any other key.
        val key = intent.getIntExtra(EXTRA_KEY, DEFAULT_MENU_TYPE)
        val type = MenuType.from(key)
        // Every type except APP is reported and closes the activity, so a missing or unknown key
        // ends here.
        if (type != MenuType.APP) {
            LazyLogFacade.report("MiscSubActivity, not support menu. key:$type")
            finish()
            return
        }

        val routeTarget = intent.getStringExtra("target")
        if (StringHelper.isNotNull(routeTarget)) {
            // Only an exact match navigates; any other non-null target leaves the nav host on its
            // start destination.
            if (routeTarget == APP_ALARM_SETTING_LINK) {
                val direction = MiscSubListFragmentDirections.actionPopupToInclusiveToAppAlarmSettingFragment()
                findNavController(R.id.miscSubListNavHost).safeNavigate(direction)
            }
        }
    }

    companion object {
        const val EXTRA_KEY = "key"
        /**
         * Used when the launching intent has no key extra.
         */
        const val DEFAULT_MENU_TYPE = -1
        /**
         * Compared against the intent's "target" extra in onCreate.
         */
        const val APP_ALARM_SETTING_LINK = "talsaro://miscsub/appalarmsetting"
    }
}
