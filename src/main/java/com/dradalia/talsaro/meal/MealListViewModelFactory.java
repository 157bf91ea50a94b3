/*
 * Dagger factory for MealListViewModel: get() resolves four constructor dependencies from
 * providers, builds the view model, and then injects the error handler as a member.
 */
package com.dradalia.talsaro.meal;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.MealRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealListViewModelFactory implements Factory {
    public final Provider mealRepositoryProvider;
    public final Provider mealUseCaseProvider;
    public final Provider centerRepositoryProvider;
    public final Provider userRepositoryProvider;
    public final Provider errorHandlerProvider;

    /**
     * Argument order matters: the providers must supply MealRepository, RoleUseCase, CenterCache,
     * UserRoleState and KApiErrorHandler in that order, or the casts in get() fail.
     */
    public MealListViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.mealRepositoryProvider = provider;
        this.mealUseCaseProvider = provider2;
        this.centerRepositoryProvider = provider3;
        this.userRepositoryProvider = provider4;
        this.errorHandlerProvider = provider5;
    }

    public static MealListViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new MealListViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Builds the view model from the given dependencies only; get() sets the error handler
     * separately.
     */
    public static MealListViewModel newInstance(MealRepository menuRepository, RoleUseCase roleUseCase, CenterCache centerCache, UserRoleState userRoleState) {
        return new MealListViewModel(menuRepository, roleUseCase, centerCache, userRoleState);
    }

    @Override
    public MealListViewModel get() {
        // Each call asks every provider again and builds a new view model.
        MealListViewModel mealListViewModelNewInstance = newInstance((MealRepository) this.mealRepositoryProvider.get(), (RoleUseCase) this.mealUseCaseProvider.get(), (CenterCache) this.centerRepositoryProvider.get(), (UserRoleState) this.userRepositoryProvider.get());
        // The error handler is assigned after construction, so it is not yet set while the
        // MealListViewModel constructor runs.
        BaseViewModelMembersInjector.injectErrorHandler(mealListViewModelNewInstance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return mealListViewModelNewInstance;
    }
}
