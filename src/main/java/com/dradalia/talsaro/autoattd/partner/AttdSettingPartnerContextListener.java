/*
 * Injects the partner-setting activity's members the first time a context becomes available. It
 * asks the activity for its component, casts that to the injector, and passes the activity in. The
 * activity base registers it from its constructor, and it shares that base's injected flag.
 */
package com.dradalia.talsaro.autoattd.partner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dradalia.talsaro.ActivityInjectorImpl;

import dagger.hilt.internal.UnsafeCasts;

public final class AttdSettingPartnerContextListener implements OnContextAvailableListener {
    public final AttdSettingPartnerActivity activity;

    public AttdSettingPartnerContextListener(AttdSettingPartnerActivity attdSettingPartnerActivity) {
        this.activity = attdSettingPartnerActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Inject only once, on the first available context.
        if (!this.activity.injected) {
            // The flag is set before injecting, so a repeated callback on the same activity does
            // nothing.
            this.activity.injected = true;
            ((ActivityInjectorImpl) ((AttdSettingPartnerInjector) this.activity.generatedComponent())).injectAttdSettingPartnerActivity((AttdSettingPartnerActivity) UnsafeCasts.unsafeCast(this.activity));
        }
    }
}
