/*
 * Captures every argument of a NavigationConfiguration composable call so Compose can replay that
 * call when its scope recomposes. invoke receives the Composer and a changed value, then calls
 * NavigationConfigurationKt.NavigationConfiguration again with the stored NavController, colors,
 * three color longs and three callbacks.
 */
package com.dradalia.talsaro.presentation.community.navigation;

import androidx.compose.foundation.layout.f0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

public final class NavigationConfigurationContent implements Function2 {
    public final long $actionIconContentColor;
    public final f0_2 $colors;
    public final long $containerColor;
    public final Function2 $customActions;
    public final Function2 $navigationIcon;
    public final Function1 $onNavigateClick;
    public final NavController $this_NavigationIcon;
    public final long $titleContentColor;
    /**
     * Bitmask from the original call; invoke reuses it in place of the value it is handed.
     */
    public final int $$changed;

    /**
     * The three longs are stored in this order: container color, title content color, action icon
     * content color. invoke passes them back in the same order, so swapping two arguments here
     * would swap the colors on screen.
     */
    public NavigationConfigurationContent(NavController navController, f0_2 colors, long j, long j2, long j3, Function1 function1, Function2 function2, Function2 function22, int i) {
        this.$this_NavigationIcon = navController;
        this.$colors = colors;
        this.$containerColor = j;
        this.$titleContentColor = j2;
        this.$actionIconContentColor = j3;
        this.$onNavigateClick = function1;
        this.$navigationIcon = function2;
        this.$customActions = function22;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // The stored flags get bit 0 set and are then passed through
        // RecomposeScopeImplKt.updateChangedFlags. The second invoke argument is unboxed but not
        // used, so the caller's current flags play no part in the replayed call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        NavigationConfigurationKt.NavigationConfiguration(this.$this_NavigationIcon, this.$colors, this.$containerColor, this.$titleContentColor, this.$actionIconContentColor, this.$onNavigateClick, this.$navigationIcon, this.$customActions, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
