/*
 * Hosts the class-registration step of joining. On creation it binds the view model into the
 * layout and places its fragment in the container with fade animations. A finish menu item logs an
 * analytics event, then either shows a toast or starts the view model's join request, depending on
 * the view model's item count.
 */
package com.dradalia.talsaro.presentation.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import analytics.GoogleAnalyticsTracker
import androidx.activity.viewModels
import app.databinding.JoinRegisterClassNewBinding2
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.core.BaseViewModel

class JoinRegisterClassNewActivity : JoinRegisterClassNewActivityBase() {


    /**
     * Also exposed through the viewModel override, so the base class and the binding share one
     * instance.
     */
    val viewModelDelegate: JoinRegisterClassNewViewModel by viewModels()
    /**
     * Lazy, so the fragment is built only when onCreate first adds it.
     */
    private val fragment:JoinRegisterClassNewFragment by lazy { JoinRegisterClassNewFragment() }
    override val bindingInflater: (LayoutInflater) -> JoinRegisterClassNewBinding2 get() = JoinRegisterClassNewBinding2::inflate
    override val viewModel: BaseViewModel get() = viewModelDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModelDelegate

        // Fade animations are set for enter, exit, pop enter and pop exit.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimResourceIds.fade_in, AnimResourceIds.fade_out,
                AnimResourceIds.fade_in, AnimResourceIds.fade_out
            )
            .replace(ViewIds.container, fragment)
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_finish, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.menu_finish) {
            GoogleAnalyticsTracker.reportEvent(getTrackScreenName(), "${getTrackScreenName()}_완료")
            viewModelDelegate.run {
                // Fewer than two items blocks the request: an itemCount of 1 shows the toast, and
                // 2 calls apiJoinCenter.
                if(itemCount < 2)
                    showToast(getString(StringResourceIds.join_regist_class_least_1_toast), 2)
                else
                    apiJoinCenter()
            }
        }
        // Every selected item, finish included, still reaches the base handling.
        return super.selectOptionsItem(item)
    }

    override fun initializeData() {
    }

    override fun initializeViews() {
    }

    override fun initializeListener() {
    }
}
