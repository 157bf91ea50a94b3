/*
 * Sets two fields on a RollbookNonCheckedAllSignActivity for Dagger. injectMembers reads a
 * ChildUseCase and a CenterCache from its providers and stores them in allInfoUseCase and
 * centerInfoRepository, in that order. The static inject methods are plain field assignments, so
 * either field can be set without the providers.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.usecase.ChildUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RollbookNonCheckedAllSignMembersInjector implements MembersInjector {
    public final Provider allInfoUseCaseProvider;
    public final Provider centerInfoRepositoryProvider;

    public RollbookNonCheckedAllSignMembersInjector(Provider allInfoUseCaseProvider, Provider centerInfoRepositoryProvider) {
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // The untyped entry casts to the activity; any other object throws ClassCastException.
        injectMembers((RollbookNonCheckedAllSignActivity) instance);
    }

    public void injectMembers(RollbookNonCheckedAllSignActivity instance) {
        // Each call asks the providers again, so whether the activity gets shared or fresh
        // instances depends on how the providers are scoped.
        injectAllInfoUseCase(instance, (ChildUseCase) this.allInfoUseCaseProvider.get());
        injectCenterInfoRepository(instance, (CenterCache) this.centerInfoRepositoryProvider.get());
    }

    /**
     * Returns the interface type; no provider is called until injectMembers.
     */
    public static MembersInjector create(Provider allInfoUseCaseProvider, Provider centerInfoRepositoryProvider) {
        return new RollbookNonCheckedAllSignMembersInjector(allInfoUseCaseProvider, centerInfoRepositoryProvider);
    }

    public static void injectAllInfoUseCase(RollbookNonCheckedAllSignActivity instance, ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }

    public static void injectCenterInfoRepository(RollbookNonCheckedAllSignActivity instance, CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }
}
