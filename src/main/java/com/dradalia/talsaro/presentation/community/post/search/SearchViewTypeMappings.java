/*
 * Maps PostSearchViewType ordinals to switch labels: VIEW_RECENT_SEARCHES to 1, VIEW_SEARCH_RESULT
 * to 2, and any other constant to 0. Each entry is guarded by NoSuchFieldError, so a missing
 * constant leaves its slot at 0 instead of failing class initialisation.
 */
package com.dradalia.talsaro.presentation.community.post.search;

public abstract class SearchViewTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length, so every ordinal has a slot.
        int[] mapping = new int[PostSearchViewType.values().length];
        try {
            mapping[PostSearchViewType.VIEW_RECENT_SEARCHES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PostSearchViewType.VIEW_SEARCH_RESULT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
