/*
 * Lazily supplies an ad use case through the Hilt AdEntryPoint: kind 0 returns the popup use case
 * and any other kind the config use case. Each invoke looks up the entry point again on the
 * application context of the service's context and casts it to TalsaroComponent, with no caching.
 */
package com.dradalia.talsaro.ads.api;

import com.dradalia.talsaro.TalsaroComponent;

import adentry.AdEntryPoint;
import dagger.hilt.EntryPoints;

import kotlin.jvm.functions.Function0;

// Supplies the ad use cases for SlotPopupService
public final class AdServiceSupplier implements Function0 {

    public final  SlotPopupService service;

    
    public final int kind;
    
    public AdServiceSupplier(SlotPopupService service, int kind) { this.service = service; this.kind = kind; }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            // AdEntryPoint: ad popup use case
            case 0: {
                return ((TalsaroComponent) EntryPoints.get(service.context.getApplicationContext(), AdEntryPoint.class)).getAdPopupUseCase();
            }
            // AdEntryPoint: ad config use case

            default: {
                return ((TalsaroComponent) EntryPoints.get(service.context.getApplicationContext(), AdEntryPoint.class)).getAdConfigUseCase();
            }
        }
    }
}
