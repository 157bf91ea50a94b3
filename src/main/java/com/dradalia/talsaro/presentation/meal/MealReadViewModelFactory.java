/*
 * Creates MealReadViewModel instances for dependency injection. get takes one value from each of
 * the first four providers, passes them to the constructor through newInstance, then sets the
 * error handler through BaseViewModelMembersInjector. Arguments match by position and type, not by
 * field name: childRepositoryProvider supplies the MealRepository, userRepositoryProvider the
 * CenterApi and mealRepositoryProvider the UserRoleState.
 */
package com.dradalia.talsaro.presentation.meal;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.MealRepository;
import com.talsaro.data.repository.UserRoleState;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MealReadViewModelFactory implements Factory<MealReadViewModel> {
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<MealRepository> childRepositoryProvider;
    public final Provider<CenterApi> userRepositoryProvider;
    public final Provider<UserRoleState> mealRepositoryProvider;
    public final Provider<KApiErrorHandler> errorHandlerProvider;

    public MealReadViewModelFactory(Provider<SavedStateHandle> provider, Provider<MealRepository> provider2, Provider<CenterApi> provider3, Provider<UserRoleState> provider4, Provider<KApiErrorHandler> provider5) {
        this.savedStateHandleProvider = provider;
        this.childRepositoryProvider = provider2;
        this.userRepositoryProvider = provider3;
        this.mealRepositoryProvider = provider4;
        this.errorHandlerProvider = provider5;
    }

    public static MealReadViewModelFactory create(Provider<SavedStateHandle> provider, Provider<MealRepository> provider2, Provider<CenterApi> provider3, Provider<UserRoleState> provider4, Provider<KApiErrorHandler> provider5) {
        return new MealReadViewModelFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Builds the view model without the error handler, so any caller using this directly must set
     * the handler itself, as get does.
     */
    public static MealReadViewModel newInstance(SavedStateHandle handle, MealRepository childRepository, CenterApi userRepository, UserRoleState mealRepository) {
        return new MealReadViewModel(handle, childRepository, userRepository, mealRepository);
    }

    @Override
    public MealReadViewModel get() {
        // The providers are read in constructor parameter order, and each call to get creates a
        // new view model.
        MealReadViewModel instance = newInstance(this.savedStateHandleProvider.get(), this.childRepositoryProvider.get(), this.userRepositoryProvider.get(), this.mealRepositoryProvider.get());
        // The error handler is set after construction, so the view model's constructor cannot rely
        // on it.
        BaseViewModelMembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        return instance;
    }
}
