/*
 * Builds a table during class initialisation that maps KNFilters.FilterType ordinals to switch
 * cases 1 to 5, from FILTER_BLACK_WHITE through FILTER_OLD_PHOTO. Any other filter type keeps 0
 * and matches no case. If a constant is absent at run time, the NoSuchFieldError is swallowed and
 * its slot stays 0.
 */
package com.dradalia.talsaro.presentation.photoeditor;

public abstract class FilterTypeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] filterTypeMap = new int[KNFilters.FilterType.values().length];
        try {
            filterTypeMap[KNFilters.FilterType.FILTER_BLACK_WHITE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            filterTypeMap[KNFilters.FilterType.FILTER_SEPIA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            filterTypeMap[KNFilters.FilterType.FILTER_SNOW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            filterTypeMap[KNFilters.FilterType.FILTER_VIVID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            filterTypeMap[KNFilters.FilterType.FILTER_OLD_PHOTO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = filterTypeMap;
    }
}
