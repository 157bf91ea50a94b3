/*
 * Supplies an ad unit's id and launcher, and receives a Context once initialized.
 */
package com.zenvitec.buzzad.benefit.config;

import android.content.Context;

import com.zenvitec.buzzad.benefit.presentation.LauncherInternal;

public interface UnitConfig {
    String getUnitId();
    LauncherInternal getLauncher();
    void onInitialized(Context context);
}
