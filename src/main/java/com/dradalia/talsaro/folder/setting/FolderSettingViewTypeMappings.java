/*
 * Precomputes a lookup from FolderAdapterItem.ViewType ordinals to switch branch numbers:
 * FOLDER_LIST gives 1, EMPTY_LIST gives 2, and every other constant gives 0.
 */
package com.dradalia.talsaro.folder.setting;

public abstract class FolderSettingViewTypeMappings {
    // Maps each view type to its branch index
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FolderAdapterItem.ViewType.values().length];
        // If the constant is absent, the NoSuchFieldError is swallowed and its slot keeps the
        // default 0.
        try {
            mapping[FolderAdapterItem.ViewType.FOLDER_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FolderAdapterItem.ViewType.EMPTY_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
