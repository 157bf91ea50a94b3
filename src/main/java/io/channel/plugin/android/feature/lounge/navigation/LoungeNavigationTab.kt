/*
 * Bottom tab bar for the lounge screens, drawn over a blurred copy of the activity's content.
 * setTabItems builds one item view and tab per screen type and records each view by its type.
 * Later calls to setSelectedTabIconColor and showBadge reach only the recorded views, so they must
 * follow setTabItems. Tab selection is reported to callers as a position index.
 */
package io.channel.plugin.android.feature.lounge.navigation

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.dordavel.channel.plugin.android.databinding.ChViewLoungeNavigationTabBinding

import io.channel.libs.blurview.RenderScriptBlur
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.model.color.ColorSpec

import kotlin.jvm.JvmOverloads

internal class LoungeNavigationTab @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewLoungeNavigationTabBinding>(context, attr, defStyleAttr) {
    /**
     * The map keeps screen order. If a type appears twice, the later view replaces the earlier one
     * here, so only that view gets badges and colors.
     */
    private val tabItemViews = linkedMapOf<LoungeScreenType, LoungeNavigationTabItemView>()

    override fun initBinding(): ChViewLoungeNavigationTabBinding {
        return ChViewLoungeNavigationTabBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    init {
        // The cast requires an Activity context, or construction throws. The blur samples the
        // activity's root content view and refreshes itself.
        binding.chViewNavigationBackground.setupWith((context as Activity).findViewById<ViewGroup>(android.R.id.content))
            .setBlurAlgorithm(RenderScriptBlur(context))
            .setBlurRadius(8F)
            .setBlurAutoUpdate(true)
            .setHasFixedTransformationMatrix(true)
    }

    private fun createTabItem(customView: View): TabLayout.Tab {
        return binding.chNavigationTab.newTab()
            .setCustomView(customView)
    }

    fun setOnTabPositionSelectedListener(
        onPositionSelect: (position: Int) -> Unit)
    {
        // Each call adds another listener rather than replacing one. Reselecting the current tab
        // reports nothing.
        binding.chNavigationTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabSelected(tab: TabLayout.Tab) {
                onPositionSelect(tab.position)
            }
        })
    }

    fun setPage(page: Int) {
        // A position with no tab, such as a page past the end, is ignored.
        binding.chNavigationTab.getTabAt(page)?.select()
    }

    fun setSelectedTabIconColor(selectedIconColor: ColorSpec) {
        // Only views recorded by the last setTabItems are recolored. Tabs added afterwards keep
        // their default colors.
        for ((_, view) in tabItemViews) {
            view.setSelectedIconColor(selectedIconColor)
        }
    }

    fun setTabItems(screenTypes: List<LoungeScreenType>) {
        tabItemViews.clear()

        val tabItems = screenTypes
            .map { type ->
                LoungeNavigationTabItemView(context, type).also {
                    tabItemViews[type] = it
                }
            }
            .map(::createTabItem)

        tabItems.forEach {
            binding.chNavigationTab.addTab(it)
        }
    }

    fun showBadge(alert: Int, unread: Int, screenType: LoungeScreenType) {
        // A screen type with no tab is ignored.
        val tabView = tabItemViews[screenType] ?: return
        tabView.showBadge(alert, unread)
    }
}
