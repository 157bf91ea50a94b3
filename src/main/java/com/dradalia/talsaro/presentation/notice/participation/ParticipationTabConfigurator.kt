/*
 * Sets the titles of the participation tabs: position 1 gets the non-participation title, and
 * every other position gets the participation title.
 */
package com.dradalia.talsaro.presentation.notice.participation

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dradalia.talsaro.StringResourceIds

class ParticipationTabConfigurator(
    private val activity: ParticipationActivity
): TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = if (position == 1) {
            // Each title format receives the tab's own position as its argument, for example "1"
            // for the second tab.
            String.format(
                activity.getString(StringResourceIds.participation_tab_nonparticipation),
                position.toString()
            )
        } else {
            String.format(
                activity.getString(StringResourceIds.participation_tab_participation),
                position.toString()
            )
        }
    }
}
