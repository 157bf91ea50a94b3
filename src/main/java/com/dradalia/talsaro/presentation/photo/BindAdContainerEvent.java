/*
 * Singleton event with no state; PhotoDetailEventCollector binds the banner container on it only
 * when showDownloadButton is true.
 */
package com.dradalia.talsaro.presentation.photo;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class BindAdContainerEvent extends StableConstants {
    public static final int $stable = 0;
    public static final BindAdContainerEvent INSTANCE = new BindAdContainerEvent();
}
