/*
 * Lookup from RecentHistoryItem.ViewType ordinal to case number: TYPE_HEADER 1, TYPE_RECENT 2, any
 * other constant 0.
 */
package com.dradalia.talsaro.datacall.recenthistory;

/**
 * 주고 받은 전화 기록
 */
public abstract class RecentHistoryItemTypeMapping {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[RecentHistoryViewModel.RecentHistoryItem.ViewType.values().length];
        // Guarded per constant, so one missing at runtime only leaves its slot at 0.
        try {
            mapping[RecentHistoryViewModel.RecentHistoryItem.ViewType.TYPE_HEADER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RecentHistoryViewModel.RecentHistoryItem.ViewType.TYPE_RECENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
