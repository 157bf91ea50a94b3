/*
 * Runs one of two badge actions on a StoreMainTopToolbar with a stored count and text when
 * invoked, and returns that action's result.
 */
package com.dradalia.talsaro.presentation.main;

import kotlin.jvm.functions.Function0;

public final class StoreToolbarSupplier implements Function0 {
    public final int index;
    public final StoreMainTopToolbar startBadgeSlideAnimation;
    public final int count;
    public final String text;

    public StoreToolbarSupplier(final StoreMainTopToolbar startBadgeSlideAnimation, final int count, final String text, final int index) {
        this.index = index;
        this.startBadgeSlideAnimation = startBadgeSlideAnimation;
        this.count = count;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Index 0 shows the badge text; any other value, such as 1, starts the badge slide
        // animation with the same count and text.
        switch (this.index) {
            case 0:
                return StoreMainTopToolbar.showBadgeText(this.startBadgeSlideAnimation, this.count, this.text);
            default:
                return StoreMainTopToolbar.startBadgeSlideAnimation(this.startBadgeSlideAnimation, this.count, this.text);
        }
    }
}
