/*
 * Resolves one app dependency on demand through a Hilt entry point, with variant choosing which
 * getter is called. Variants 0, 2 and 5 return the ad benefit use case from app.di2.AppComponent,
 * and 1 returns the remote config repository through HapticEntryPoint. Through
 * app.di.AppComponent, 3 returns the app preference, 4 the benefit alarm use case, 6 the role use
 * case, and any other value the center info repository. Each invoke() repeats the lookup, so any
 * caching is up to the caller.
 */
package com.dradalia.talsaro.ads.views.view;

import android.content.Context;

import app.di.AppComponent;
import dagger.hilt.EntryPoints;
import entrypoint.HapticEntryPoint;
import com.dradalia.talsaro.TalsaroComponent;

import kotlin.jvm.functions.Function0;

public final class AdDependencyProvider implements Function0 {
    // Selects which dependency invoke() looks up.
    public final int variant;
    public final Context $context;

    public AdDependencyProvider(Context context, int variant) {
        this.variant = variant;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Context context = this.$context;
        switch (variant) {
            case 0:
                // EntryPoints.get is given the application context because Hilt's application
                // component is held there; the result is cast to TalsaroComponent before the
                // getter is called.
                return ((TalsaroComponent) EntryPoints.get(context.getApplicationContext(), app.di2.AppComponent.class)).getAdBenefitUseCase();
            case 1:
                return ((TalsaroComponent) EntryPoints.get(context.getApplicationContext(), HapticEntryPoint.class)).getRemoteConfigRepository();
            case 2:
                return ((TalsaroComponent) EntryPoints.get(context.getApplicationContext(), app.di2.AppComponent.class)).getAdBenefitUseCase();
            case 3:
                return ((TalsaroComponent) EntryPoints.get(context.getApplicationContext(), AppComponent.class)).getAppPreference();
            case 4:
                return ((TalsaroComponent) EntryPoints.get(context.getApplicationContext(), AppComponent.class)).getBenefitAlarmUseCase();
            case 5:
                return ((TalsaroComponent) EntryPoints.get(context.getApplicationContext(), app.di2.AppComponent.class)).getAdBenefitUseCase();
            case 6:
                return ((TalsaroComponent) EntryPoints.get(context.getApplicationContext(), AppComponent.class)).getRoleUseCase();
            default:
                return ((TalsaroComponent) EntryPoints.get(context.getApplicationContext(), AppComponent.class)).getCenterInfoRepository();
        }
    }
}
