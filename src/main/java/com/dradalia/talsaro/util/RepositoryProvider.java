/*
 * Resolves repositories from the Hilt dependency graph on demand, so a Context can be captured now
 * and the lookup deferred until invoke.
 */
package com.dradalia.talsaro.util;

import android.content.Context;

import app.di.AppComponent;

import com.dradalia.talsaro.TalsaroComponent;

import kotlin.jvm.functions.Function0;

public final class RepositoryProvider implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public final Context context;

    public RepositoryProvider(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each kind goes through the application context rather than the captured one, so
                // an activity context reaches the same application-level entry point, which is
                // then cast to the project component type before its getter runs.
                return ((TalsaroComponent) dagger.hilt.EntryPoints.get(this.context.getApplicationContext(), AppComponent.class)).getMemberInfoRepository();
            case 1:
                return ((TalsaroComponent) dagger.hilt.EntryPoints.get(this.context.getApplicationContext(), AppComponent.class)).getGlobalSettingRepository();
            default:
                return ((TalsaroComponent) dagger.hilt.EntryPoints.get(this.context.getApplicationContext(), AppComponent.class)).getRoleInfoRepository();
        }
    }
}
