/*
 * Holds fixed string keys for the join flow's menus through the singleton INSTANCE: one list of
 * essential keys and a list of recommended key sets.
 */
package com.dradalia.talsaro.presentation.join.selectmenu;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Menu keys for the join flow: essential menus and recommended menu sets.
 */
public final class SelectMenuItems {

    public static final SelectMenuItems INSTANCE = new SelectMenuItems();
    public static final List menuEssentialList = CollectionsKt.listOf(
            "notice", "consent");
    public static final List menuRecommendList;
    public static final int $stable;

    public final List<String> getMenuEssentialList() {
        return menuEssentialList;
    }

    public final List<List<String>> getMenuRecommendList() {
        return menuRecommendList;
    }

    static {
        // Three sets of growing size, with 2, 4 and 7 keys; each set contains every key of the one
        // before it, so album and medication appear in all three.
        menuRecommendList = CollectionsKt.listOf(
                CollectionsKt.listOf("album", "medication"),
                CollectionsKt.listOf("report",
                        "album", "medication", "datacall"),
                CollectionsKt.listOf("report",
                        "album", "calendar", "medication",
                        "educational", "meal", "datacall"));
        $stable = 8;
    }
}
