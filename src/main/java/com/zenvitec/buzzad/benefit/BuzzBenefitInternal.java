/*
 * Holds the process-wide SDK entry point as a single instance that init creates and static
 * accessors read. init adjusts the config for Pop, switches the restart receiver on or off, builds
 * the Dagger component, injects this object, initializes BenefitBI and BuzzAdBenefitBase, and then
 * publishes the instance before running the remaining setup; if that setup throws, the instance is
 * cleared again. getUserPreferences, getUserProfile, getBaseRewardManager and
 * getPrivacyPolicyManager log an error and return null before init. updateUserProfileAndSession,
 * getCore and getLauncher go through BuzzAdBenefitBase.getInstance() instead, so they rely on init
 * having run.
 */
package com.zenvitec.buzzad.benefit;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.zenvitec.buzzad.benefit.base.internal.bi_event.AppResumeBiEventCallbacks;
import com.zenvitec.buzzad.benefit.base.internal.bi_event.GeneralEventTracker;
import com.zenvitec.buzzad.benefit.buzzbanner.BuzzBannerFamiliesAgeVerifier;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal;
import com.zenvitec.buzzad.benefit.core.models.UserPreferencesInternal;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitComponent;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider;
import com.zenvitec.buzzad.benefit.interactor.PopInteractor;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal;
import com.zenvitec.buzzad.benefit.pop.restart.RestartReceiver;
import com.zenvitec.buzzad.benefit.presentation.LauncherInternal;
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService;
import com.zenvitec.buzzad.benefit.util.InquiryManager;
import com.zenvitec.buzzad.benefit.util.SessionEventBroadcastManager;
import com.zenvitec.buzzbenefit.BuzzBenefitConfig;
import com.zenvitec.buzzbenefit.PrivacyPolicyManager;
import com.zenvitec.dagger.base.Injection;
import com.zenvitec.booster.internal.library.logger.BuzzLog;

public class BuzzBenefitInternal {
    public PrivacyPolicyManager privacyPolicyManager;
    public BuzzAdBenefitRemoteConfigService buzzAdBenefitRemoteConfigService;
    public final BuzzBenefitConfig config;
    public final BuzzAdBenefitProvider buzzAdBenefitProvider;
    public IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase;

    /**
     * Volatile so a thread reading it without the lock sees either null or a fully set-up object;
     * it is written only inside the synchronized init.
     */
    public static volatile BuzzBenefitInternal instance = null;

    /**
     * Returns a fixed string, whether or not init has run.
     */
    public static String getSdkVersion() {
        return "6.0.1";
    }

    public static BuzzBenefitInternal getInstance() {
        return instance;
    }

    /**
     * Returns true if BuzzBenefit is initialized.
     *
     * @return whether BuzzBenefit is initialized
     */
    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Initialize BuzzBenefit SDK
     *
     * @param context {@link Context}
     * @param config  {@link BuzzBenefitConfig}
     * @return {@link BuzzBenefitInternal}
     */
    public synchronized static BuzzBenefitInternal init(Context context, BuzzBenefitConfig config) {
        // A second call returns the existing instance and ignores its arguments, including a
        // different config.
        if (instance == null) {
            BuzzLog.setEnabled(false);
            BuzzLog.d("BuzzBenefit", "BuzzBenefit:init()");
            // All later steps use this adjusted config, so the receiver state, the component and
            // the stored config all agree.
            config = applyPopConfig(context, config);
            updateRestartReceiverState(context.getApplicationContext(), config);
            BuzzAdBenefitProvider buzzAdBenefitProvider = new BuzzAdBenefitProvider();
            BuzzAdBenefitComponent buzzAdBenefitComponent = buzzAdBenefitProvider.createBuzzAdBenefitComponent(context.getApplicationContext(), config);
            // Registers the provider in the shared Injection map under the key "BuzzAdBenefit" and
            // also hands it to PopInteractor.
            Injection.INSTANCE.getProviderMap().put("BuzzAdBenefit", buzzAdBenefitProvider);
            PopInteractor.initPopProvider(buzzAdBenefitProvider);
            // The volatile field is assigned only after injection and BuzzAdBenefitBase.init, so
            // other threads never see a non-null instance whose injected fields are still null.
            BuzzBenefitInternal created = new BuzzBenefitInternal(config, buzzAdBenefitProvider);
            buzzAdBenefitComponent.inject(created);
            BuzzAdBenefitBaseComponent buzzAdBenefitBaseComponent = buzzAdBenefitComponent.getBuzzAdBenefitBaseComponent();
            // BenefitBI and BuzzAdBenefitBase both receive the base component, and
            // BuzzAdBenefitBase.init must come before the setup below, because getCore and the
            // BuzzBanner calls go through BuzzAdBenefitBase.getInstance().
            BenefitBI.init(context, config.getAppId(), buzzAdBenefitBaseComponent);
            BuzzAdBenefitBase.init(buzzAdBenefitBaseComponent);
            instance = created;
            // Any RuntimeException or Error in the post-publish setup resets instance to null and
            // is rethrown, so isInitialized then reports false and the next init call runs the
            // whole block again.
            try {
                config.invokeOnInitialized(context);
                instance.isRestrictedByFamiliesPolicyUseCase = buzzAdBenefitComponent.isRestrictedByFamiliesPolicyUseCase();
                // The families-policy age verifier is attached only when BuzzBanner reports itself
                // as integrated.
                if (BuzzAdBenefitBase.getInstance().getBuzzBanner().isIntegrated()) {
                    BuzzAdBenefitBase.getInstance().getBuzzBanner().setBuzzBannerAgeVerifier(new BuzzBannerFamiliesAgeVerifier(instance.isRestrictedByFamiliesPolicyUseCase));
                }
                // This runs after instance is set, so the getUserProfile call inside the
                // registration finds the instance instead of logging an error and passing null.
                registerSessionReadyBroadcastReceiver(instance.buzzAdBenefitProvider.buzzAdBenefitComponent.getContext(), new SessionReadyReceiver(instance));
                GeneralEventTracker.INSTANCE.trackEventTypeInitSdkNameAppOpen();
                ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new AppResumeBiEventCallbacks());
            } catch (RuntimeException | Error e) {
                instance = null;
                throw e;
            }
        }
        return instance;
    }

    public BuzzBenefitInternal(BuzzBenefitConfig config, BuzzAdBenefitProvider buzzAdBenefitProvider) {
        this.buzzAdBenefitProvider = buzzAdBenefitProvider;
        this.config = config;
    }

    /**
     * Always returns a new config built from a copy of the given one. The Pop unit is replaced by
     * PopConfigInternal.copyOf(popConfig, context) only when Pop is integrated and its unit config
     * exists with an empty unit id; a null Pop config or a non-empty id leaves it as given.
     */
    public static BuzzBenefitConfig applyPopConfig(Context context, BuzzBenefitConfig config) {
        BuzzBenefitConfig.Builder builder = new BuzzBenefitConfig.Builder(config);
        if (PopInteractor.isPopIntegrated()) {
            PopConfigInternal popConfig = config.getUnitConfig(PopConfigInternal.class);
            if (popConfig != null && popConfig.getUnitId().isEmpty()) {
                builder.setPopConfig(PopConfigInternal.Companion.copyOf(popConfig, context));
            }
        }
        return builder.build();
    }

    /**
     * With Pop integrated, RestartReceiver is enabled when the config has a Pop config and
     * disabled otherwise, and DONT_KILL_APP keeps the app process running across the change.
     * Without Pop, the receiver's state is left as it was.
     */
    public static void updateRestartReceiverState(Context context, BuzzBenefitConfig config) {
        if (PopInteractor.isPopIntegrated()) {
            if (PopInteractor.hasPopConfig(config)) {
                ComponentName unAvailabilityReceiver = new ComponentName(context, RestartReceiver.class);
                context.getPackageManager().setComponentEnabledSetting(
                        unAvailabilityReceiver,
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP
                );
            } else {
                ComponentName unAvailabilityReceiver = new ComponentName(context, RestartReceiver.class);
                context.getPackageManager().setComponentEnabledSetting(
                        unAvailabilityReceiver,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                );
            }
        }
    }

    public BuzzBenefitConfig getConfig() {
        return config;
    }

    /**
     * Returns null with an error log before init; after init it reads through getCore, which needs
     * BuzzAdBenefitBase to be initialized.
     */
    public static UserPreferencesInternal getUserPreferences() {
        if (getInstance() == null) {
            BuzzLog.e("BuzzBenefit", "BuzzBenefit is not initialized. Check `BuzzBenefit.init` method.");
            return null;
        }
        return getInstance().getCore().getUserPreferences();
    }

    public static UserProfileInternal getUserProfile() {
        if (getInstance() == null) {
            BuzzLog.e("BuzzBenefit", "BuzzBenefit is not initialized. Check `BuzzBenefit.init` method.");
            return null;
        }
        return getInstance().getCore().getUserProfile();
    }

    /**
     * Unlike the profile getters, this reads from the component held by the provider rather than
     * going through BuzzAdBenefitBase.
     */
    public static BaseRewardManager getBaseRewardManager() {
        if (getInstance() == null) {
            BuzzLog.e("BuzzBenefit", "BuzzBenefit is not initialized. Check `BuzzBenefit.init` method.");
            return null;
        }
        return getInstance().buzzAdBenefitProvider.buzzAdBenefitComponent.getBaseRewardManager();
    }

    /**
     * Passes the current user profile, which is null if init has not run yet.
     */
    public static void registerSessionReadyBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        SessionEventBroadcastManager.registerSessionReadyBroadcastReceiver(context, receiver, getUserProfile());
    }

    public static void registerSessionChangedBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        SessionEventBroadcastManager.registerSessionChangedBroadcastReceiver(context, receiver);
    }

    /**
     * Reads the core field that BuzzAdBenefitBase's members injector fills, not any state of this
     * object.
     */
    public BuzzAdBenefitCore getCore() {
        return BuzzAdBenefitBase.getInstance().core;
    }

    public LauncherInternal getLauncher() {
        return BuzzAdBenefitBase.getInstance().getLauncher();
    }

    public static void unregisterSessionReadyBroadcastReceiver(BroadcastReceiver receiver) {
        SessionEventBroadcastManager.unregisterSessionReadyBroadcastReceiver(receiver);
    }

    /**
     * The context argument is ignored; this only forwards to the single-argument overload.
     */
    @Deprecated
    public static void unregisterSessionReadyBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        unregisterSessionReadyBroadcastReceiver(receiver);
    }

    public static void unregisterSessionChangedBroadcastReceiver(BroadcastReceiver receiver) {
        SessionEventBroadcastManager.unregisterSessionChangedBroadcastReceiver(receiver);
    }

    /**
     * There is no init check here: it calls BuzzAdBenefitBase.getInstance() directly, so the
     * caller must have initialized the SDK first.
     */
    public static void updateUserProfileAndSession(UserProfileInternal userProfile, SessionReadyListenerInternal listener) {
        BuzzAdBenefitBase.getInstance().getCore().updateUserProfileAndSession(userProfile, listener);
    }

    /**
     * Returns the manager injected into this instance, or null with an error log before init.
     */
    public static PrivacyPolicyManager getPrivacyPolicyManager() {
        if (getInstance() == null) {
            BuzzLog.e("BuzzBenefit", "BuzzBenefit is not initialized. Check `BuzzBenefit.init` method.");
            return null;
        }
        return getInstance().privacyPolicyManager;
    }

    public void showInquiryPage(Context context, String email) {
        InquiryManager.showInquiryPage(context, email);
    }

}
