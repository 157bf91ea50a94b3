/*
 * Dagger factory that builds a new RecentHistoryViewModel on each get() from eight providers.
 * Seven values go to the constructor through newInstance, in order: context, call repository,
 * three use cases, center cache and user role state. The eighth, a KApiErrorHandler, is injected
 * into the built instance afterward. The providers are untyped, so every value is cast as it is
 * fetched.
 */
package com.dradalia.talsaro.datacall.recenthistory;

import android.content.Context;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.SendBirdCallRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.UpdateCheckUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.CallUseCase;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RecentHistoryViewModelFactory implements Factory {
    @Override
    public RecentHistoryViewModel get() {
        // Providers are read in argument order, and a value of the wrong type makes its cast throw
        // ClassCastException before any view model exists.
        RecentHistoryViewModel instance = newInstance((Context) contextProvider.get(), (SendBirdCallRepository) repositoryProvider.get(), (UpdateCheckUseCase) recentUseCaseProvider.get(), (CallUseCase) domainUseCaseProvider.get(), (RoleUseCase) deviceUseCaseProvider.get(), (CenterCache) centerInfoRepositoryProvider.get(), (UserRoleState) userRepositoryProvider.get());
        // The error handler is set only after construction, so the constructor itself runs without
        // it.
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        return instance;
    }

    public final Provider contextProvider;
    public final Provider repositoryProvider;
    /**
     * Supplies the UpdateCheckUseCase given as the third constructor argument.
     */
    public final Provider recentUseCaseProvider;
    /**
     * Supplies the CallUseCase given as the fourth argument.
     */
    public final Provider domainUseCaseProvider;
    /**
     * Supplies the RoleUseCase given as the fifth argument.
     */
    public final Provider deviceUseCaseProvider;
    public final Provider centerInfoRepositoryProvider;
    public final Provider userRepositoryProvider;
    /**
     * Read only by get(); it is never passed to newInstance.
     */
    public final Provider errorHandlerProvider;

    public RecentHistoryViewModelFactory(Provider contextProvider, Provider repositoryProvider, Provider recentUseCaseProvider,
                                         Provider domainUseCaseProvider, Provider deviceUseCaseProvider,
                                         Provider centerInfoRepositoryProvider, Provider userRepositoryProvider,
                                         Provider errorHandlerProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
        this.recentUseCaseProvider = recentUseCaseProvider;
        this.domainUseCaseProvider = domainUseCaseProvider;
        this.deviceUseCaseProvider = deviceUseCaseProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static creation entry that forwards all eight providers unchanged to the constructor.
     */
    public static RecentHistoryViewModelFactory create(Provider contextProvider, Provider repositoryProvider, Provider recentUseCaseProvider, Provider domainUseCaseProvider, Provider deviceUseCaseProvider, Provider centerInfoRepositoryProvider, Provider userRepositoryProvider, Provider errorHandlerProvider) {
        return new RecentHistoryViewModelFactory(contextProvider, repositoryProvider, recentUseCaseProvider, domainUseCaseProvider, deviceUseCaseProvider, centerInfoRepositoryProvider, userRepositoryProvider, errorHandlerProvider);
    }

    /**
     * Builds the view model from ready values and leaves the error handler unset; get() injects it
     * afterward.
     */
    public static RecentHistoryViewModel newInstance(Context context, SendBirdCallRepository repository, UpdateCheckUseCase recentUseCase, CallUseCase domainUseCase, RoleUseCase deviceUseCase, CenterCache centerInfoRepository, UserRoleState userRepository) {
        return new RecentHistoryViewModel(context, repository, recentUseCase, domainUseCase, deviceUseCase, centerInfoRepository, userRepository);
    }
}
