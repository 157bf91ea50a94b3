/*
 * Builds one lounge tab view per entry in screenTypes, in list order, and adds it directly to the
 * pager container. The view itself is the page key returned from instantiateItem, which is why
 * isViewFromObject compares the view with that object. The callback hands the owner each newly
 * created TabScreenView.
 */
package io.channel.plugin.android.feature.lounge.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import io.channel.plugin.android.feature.lounge.LoungeActivityDelegate
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.feature.lounge.screens.TabScreenView
import io.channel.plugin.android.feature.lounge.screens.chats.ChatsScreenView
import io.channel.plugin.android.feature.lounge.screens.home.HomeScreenView
import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView

internal class LoungeScreenPagerAdapter(
    private val screenTypes: List<LoungeScreenType>,
    private val loungeActivityDelegate: LoungeActivityDelegate,
    private val onScreenInstantiated: (TabScreenView<*>) -> Unit
) : PagerAdapter() {
    override fun getCount(): Int {
        return screenTypes.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Creates a new view on every call. A position outside screenTypes makes the list lookup
     * throw.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val type = screenTypes[position]
        val view = when (type) {
            LoungeScreenType.Settings -> SettingsScreenView(
                container.context,
                loungeActivityDelegate
            )
            LoungeScreenType.Chats -> ChatsScreenView(
                container.context,
                loungeActivityDelegate
            )
            LoungeScreenType.Home -> HomeScreenView(
                container.context,
                loungeActivityDelegate
            )
        }

        container.addView(view)
        // Runs after addView, so the callback receives a view that is already in the container.
        onScreenInstantiated(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Objects that are not views are left where they are.
        if (obj !is View) return
        container.removeView(obj)
    }
}
