/*
 * Data-free singleton event that the state collector maps to folderSelectedSuccessEvent on the
 * activity.
 */
package com.dradalia.talsaro.folder.select;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class FolderSelectSuccessEvent extends StableConstants {
    public static final int $stable = 0;
    public static final FolderSelectSuccessEvent INSTANCE = new FolderSelectSuccessEvent();
}
