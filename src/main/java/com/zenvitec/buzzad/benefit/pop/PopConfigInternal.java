package com.zenvitec.buzzad.benefit.pop;

import android.content.Context;

import com.zenvitec.buzzad.benefit.config.UnitConfig;
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal;

/**
 * The pop unit's settings among the benefit config's unit configs: its unit id and launcher. The
 * pop module is not part of this app (see BuildConfig), so the main module reads these only when
 * an app integrates it.
 */
public final class PopConfigInternal implements UnitConfig {
    public static final Companion Companion = new Companion();

    private final String unitId;
    private final LauncherInternal launcher;

    public PopConfigInternal(String unitId, LauncherInternal launcher) {
        this.unitId = unitId;
        this.launcher = launcher;
    }

    @Override
    public String getUnitId() {
        return unitId;
    }

    @Override
    public LauncherInternal getLauncher() {
        return launcher;
    }

    @Override
    public void onInitialized(Context context) {
    }

    public static final class Companion {
        private Companion() {
        }

        /** A new config with the same unit id and launcher. */
        public PopConfigInternal copyOf(PopConfigInternal config, Context context) {
            return new PopConfigInternal(config.getUnitId(), config.getLauncher());
        }
    }
}
