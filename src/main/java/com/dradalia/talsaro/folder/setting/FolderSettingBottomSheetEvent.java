/*
 * Data-free singleton event; FolderSettingStateCollector answers it by opening the folder setting
 * bottom sheet on the activity.
 */
package com.dradalia.talsaro.folder.setting;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class FolderSettingBottomSheetEvent extends StableConstants {
    public static final int $stable = 0;
    public static final FolderSettingBottomSheetEvent INSTANCE = new FolderSettingBottomSheetEvent();
}
