/*
 * A stateless marker for the uploading share state; its single shared INSTANCE allows identity
 * comparison.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShareUploadingState extends StableConstants {
    public static final int $stable = 0;

    public static final ShareUploadingState INSTANCE = new ShareUploadingState();
}
