package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.usecase.ChildUseCase;

/**
 * Sets the use case and center cache fields on RollbookNonCheckedAllSignActivity.
 */
public final class RollbookNonCheckedAllSignMembersInjector implements yd.b_2 {
    public final Kg.a_2 allInfoUseCaseProvider;
    public final Kg.a_2 centerInfoRepositoryProvider;

    public RollbookNonCheckedAllSignMembersInjector(Kg.a_2 allInfoUseCaseProvider, Kg.a_2 centerInfoRepositoryProvider) {
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    }

    @Override
    public void injectMembers(Object instance) {
        // A bridge for untyped callers; any instance that is not this activity throws
        // ClassCastException.
        injectMembers((RollbookNonCheckedAllSignActivity) instance);
    }

    public void injectMembers(RollbookNonCheckedAllSignActivity instance) {
        // Each provider is queried on every injection, and the two fields are set in order.
        injectAllInfoUseCase(instance, (ChildUseCase) this.allInfoUseCaseProvider.get());
        injectCenterInfoRepository(instance, (CenterCache) this.centerInfoRepositoryProvider.get());
    }

    public static yd.b_2 create(Kg.a_2 allInfoUseCaseProvider, Kg.a_2 centerInfoRepositoryProvider) {
        return new RollbookNonCheckedAllSignMembersInjector(allInfoUseCaseProvider, centerInfoRepositoryProvider);
    }

    /**
     * Writes the field directly, so the activity field must not be private.
     */
    public static void injectAllInfoUseCase(RollbookNonCheckedAllSignActivity instance, ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }

    public static void injectCenterInfoRepository(RollbookNonCheckedAllSignActivity instance, CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }
}
