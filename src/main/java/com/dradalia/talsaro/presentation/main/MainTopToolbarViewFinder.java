/*
 * Looks up one child view of a MainTopToolbar by id when invoked, with the id chosen by the case
 * index fixed at construction.
 */
package com.dradalia.talsaro.presentation.main;

import com.dradalia.talsaro.ViewIds;

import kotlin.jvm.functions.Function0;

public final class MainTopToolbarViewFinder implements Function0 {
    public final int index;
    public final MainTopToolbar requireViewById;

    public MainTopToolbarViewFinder(final MainTopToolbar requireViewById, final int index) {
        this.index = index;
        this.requireViewById = requireViewById;
    }

    @Override
    public final Object invoke() {
        MainTopToolbar unused = this.requireViewById;
        // Index 0 finds the toolbar, 1 the switch account image, 2 the title text, and any other
        // value the alarm center image. findViewById returns null when the view is absent, so
        // callers must handle that.
        switch (this.index) {
            case 0:
                int unused2 = MainTopToolbar.$stable;
                return this.requireViewById.findViewById(ViewIds.toolbar);
            case 1:
                int unused3 = MainTopToolbar.$stable;
                return this.requireViewById.findViewById(ViewIds.switch_account_image_view);
            case 2:
                int unused4 = MainTopToolbar.$stable;
                return this.requireViewById.findViewById(ViewIds.toolbar_title_text_view);
            default:
                int unused5 = MainTopToolbar.$stable;
                return this.requireViewById.findViewById(ViewIds.alarm_center_image_view);
        }
    }
}
