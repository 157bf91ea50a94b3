/*
 * Fills a RingService's ringtone player and call use case fields from two providers. The
 * constructor and create only store the providers, and injectMembers asks each provider for a
 * value at call time.
 */
package com.dradalia.talsaro.datacall.service;

import com.dradalia.talsaro.datacall.RingtonePlayer;
import com.dradalia.talsaro.domain.usecase.CallUseCase;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RingServiceMembersInjector
implements MembersInjector<RingService> {
    public final Provider<RingtonePlayer> ringMediaManagerProvider;
    public final Provider<CallUseCase> sendbirdCallUseCaseProvider;

    public RingServiceMembersInjector(Provider<RingtonePlayer> provider, Provider<CallUseCase> provider2) {
        this.ringMediaManagerProvider = provider;
        this.sendbirdCallUseCaseProvider = provider2;
    }

    public static MembersInjector<RingService> create(Provider<RingtonePlayer> provider, Provider<CallUseCase> provider2) {
        return new RingServiceMembersInjector(provider, provider2);
    }

    /**
     * Static setters write the service's fields directly, so each field must stay visible to this
     * package, and either setter can be called alone to set one field.
     */
    public static void injectRingMediaManager(RingService ringService, RingtonePlayer ringMediaManager) {
        ringService.ringMediaManager = ringMediaManager;
    }

    public static void injectSendbirdCallUseCase(RingService ringService, CallUseCase sendbirdCallUseCase) {
        ringService.sendbirdCallUseCase = sendbirdCallUseCase;
    }

    @Override
    public void injectMembers(RingService ringService) {
        // Provider.get() runs on every call, so injecting a second service repeats both lookups,
        // and a throwing first provider leaves the call use case unset.
        RingServiceMembersInjector.injectRingMediaManager(ringService, this.ringMediaManagerProvider.get());
        RingServiceMembersInjector.injectSendbirdCallUseCase(ringService, this.sendbirdCallUseCaseProvider.get());
    }
}
