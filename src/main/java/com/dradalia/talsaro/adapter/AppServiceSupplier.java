/*
 * Lazily supplies one of three app-wide dependencies from Hilt entry points, chosen by kind. Each
 * invoke looks up the entry point on the application context of the adapter's context, casts it to
 * TalsaroComponent and returns the requested object. Nothing is cached, so every call repeats the
 * lookup.
 */
package com.dradalia.talsaro.adapter;

import com.dradalia.talsaro.TalsaroComponent;

import app.di.AppComponent;
import entrypoint.HapticEntryPoint;
import dagger.hilt.EntryPoints;

import kotlin.jvm.functions.Function0;

public final class AppServiceSupplier implements Function0 {
    public final int kind;
    public final BaseRecyclerAdapter adapter;
    
    public AppServiceSupplier(final BaseRecyclerAdapter adapter, final int tag) {
        this.kind = tag;
        this.adapter = adapter;
    }
    
    @Override
    public final Object invoke() {
    
        // Any kind other than 0 or 1, including a negative one, falls through to the debug
        // preference.
        switch (this.kind) {
            
            // HapticEntryPoint: remote config repository
            case 0: {
                return ((TalsaroComponent) EntryPoints.get(
                        this.adapter.context.getApplicationContext(), HapticEntryPoint.class)).getRemoteConfigRepository();
            }
            
            // AppComponent: all info use case
            case 1: {
                return ((TalsaroComponent) EntryPoints.get(
                        this.adapter.context.getApplicationContext(), AppComponent.class)).getAllInfoUseCase();
            }
            
            // AppComponent: debug preference
            default: {
                return ((TalsaroComponent) EntryPoints.get(
                        this.adapter.context.getApplicationContext(), AppComponent.class)).getDebugPreference();
            }
        }
    }
}
