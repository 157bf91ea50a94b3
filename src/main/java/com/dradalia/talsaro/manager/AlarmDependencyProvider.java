/*
 * Supplies one of two dependencies on demand through Hilt entry points: type 0 yields the benefit
 * alarm use case, and any other type yields the member info repository, each cast through
 * TalsaroComponent.
 */
package com.dradalia.talsaro.manager;

import android.content.Context;

import app.di.AppComponent;
import app.di2.MemberInfoEntryPoint;

import com.dradalia.talsaro.TalsaroComponent;

import dagger.hilt.EntryPoints;

import kotlin.jvm.functions.Function0;

public final class AlarmDependencyProvider implements Function0 {
    public final int type;
    public final Context context;

    public AlarmDependencyProvider(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        // Only 0 is singled out, so every other type value, negative ones included, takes the
        // repository branch. That branch resolves against the application context rather than the
        // given one.
        switch (this.type) {
            case 0:
                AlarmWorker.Companion defaultCompanion = AlarmWorker.Companion;
                return ((TalsaroComponent) EntryPoints.get(context, AppComponent.class)).getBenefitAlarmUseCase();
            default:
                AlarmWorker.Companion defaultCompanion2 = AlarmWorker.Companion;
                return ((TalsaroComponent) EntryPoints.get(context.getApplicationContext(), MemberInfoEntryPoint.class)).getMemberInfoRepository();
        }
    }
}
