/*
 * Finds one child view of a StoreMainTopToolbar by id each time it is invoked, with the id chosen
 * by the index fixed at construction.
 */
package com.dradalia.talsaro.presentation.main;

import com.dradalia.talsaro.ViewIds;

import kotlin.jvm.functions.Function0;

public final class StoreToolbarViewFinder implements Function0 {
    public final int index;
    public final StoreMainTopToolbar getTAG;

    public StoreToolbarViewFinder(final StoreMainTopToolbar getTAG, final int index) {
        this.index = index;
        this.getTAG = getTAG;
    }

    @Override
    public final Object invoke() {
        StoreMainTopToolbar unused = this.getTAG;
        // Index 0 finds the additional item group, 1 the additional title text, 2 the animator
        // container, 3 the additional title badge, and any other value the gradient view.
        switch (this.index) {
            case 0:
                StoreMainTopToolbar.Companion unused2 = StoreMainTopToolbar.Companion;
                // No result is cached, so each invoke repeats the lookup and returns null if the
                // view is absent.
                return this.getTAG.findViewById(ViewIds.group_additional_item);
            case 1:
                StoreMainTopToolbar.Companion unused3 = StoreMainTopToolbar.Companion;
                return this.getTAG.findViewById(ViewIds.toolbar_title_additional_text_view);
            case 2:
                StoreMainTopToolbar.Companion unused4 = StoreMainTopToolbar.Companion;
                return this.getTAG.findViewById(ViewIds.view_animator_container);
            case 3:
                StoreMainTopToolbar.Companion unused5 = StoreMainTopToolbar.Companion;
                return this.getTAG.findViewById(ViewIds.addtional_title_badge);
            default:
                StoreMainTopToolbar.Companion unused6 = StoreMainTopToolbar.Companion;
                return this.getTAG.findViewById(ViewIds.view_gradient);
        }
    }
}
