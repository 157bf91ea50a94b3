package com.zenvitec.buzzad.benefit;

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig;
import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent;
import com.zenvitec.buzzad.benefit.permission.notification.PostNotificationPermissionHelper;
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerFactory;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper;
import com.zenvitec.config.RemoteConfigs;

/**
 * The base SDK's shared state: the core, its config and remote settings, injected from the base
 * component by {@link #init}, which BuzzBenefitInternal.init calls once. Everything else reads it
 * through {@link #getInstance()}, which throws before init.
 */
public class BuzzAdBenefitBase {
    private static volatile BuzzAdBenefitBase instance = null;

    public BuzzAdBenefitCore core;
    public BuzzAdBenefitBaseConfig config;
    public BuzzAdBenefitRemoteConfig buzzAdBenefitRemoteConfig;
    public PostNotificationPermissionHelper postNotificationPermissionHelper;

    private final BuzzBannerWrapper buzzBanner = BuzzBannerFactory.INSTANCE.create();
    /** The base launcher, which only records the intro event of an ad it is asked to open. */
    private final LauncherInternal launcher = new LauncherInternal() {
    };
    /** Turned off by ZenvitecSdk.disableBuzzBooster. */
    private boolean buzzBoosterEnabled = true;

    public static synchronized void init(BuzzAdBenefitBaseComponent component) {
        if (instance == null) {
            BuzzAdBenefitBase base = new BuzzAdBenefitBase();
            component.inject(base);
            instance = base;
        }
    }

    public static BuzzAdBenefitBase getInstance() {
        if (instance == null) {
            throw new IllegalStateException("BuzzAdBenefitBase is not initialized. Call BuzzBenefit.init first.");
        }
        return instance;
    }

    public BuzzAdBenefitCore getCore() {
        return core;
    }

    public BuzzAdBenefitBaseConfig getConfig() {
        return config;
    }

    public RemoteConfigs getRemoteConfigs() {
        return buzzAdBenefitRemoteConfig.getRemoteConfigs();
    }

    public BuzzBannerWrapper getBuzzBanner() {
        return buzzBanner;
    }

    public LauncherInternal getLauncher() {
        return launcher;
    }

    public void setBuzzBoosterEnabled(boolean enabled) {
        buzzBoosterEnabled = enabled;
    }
}
