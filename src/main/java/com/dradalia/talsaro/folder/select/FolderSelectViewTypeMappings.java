/*
 * Precomputes a lookup from FolderSelectAdapterItem.ViewType ordinals to switch branch numbers:
 * FOLDER_LIST gives 1, EMPTY_LIST gives 2, and any other constant gives 0.
 */
package com.dradalia.talsaro.folder.select;

public abstract class FolderSelectViewTypeMappings {
    // Maps each view type to its branch index
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[FolderSelectAdapterItem.ViewType.values().length];
        // A missing constant throws NoSuchFieldError, which is swallowed so that its slot stays 0.
        try {
            mapping[FolderSelectAdapterItem.ViewType.FOLDER_LIST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[FolderSelectAdapterItem.ViewType.EMPTY_LIST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
