/*
 * Dagger factory that builds a fresh ConsultationSettingViewModel on each get(), pulling
 * dependencies from five providers. Four feed the constructor. The fifth supplies a
 * KApiErrorHandler, injected into the finished instance afterward, so construction and
 * error-handler injection are separate steps. The providers are untyped, so each value is cast as
 * it is fetched.
 */
package com.dradalia.talsaro.datacall.consultation;

import android.content.Context;

import com.talsaro.data.repository.AdminRepository;
import com.talsaro.data.repository.SendBirdCallRepository;
import com.talsaro.data.repository.UserRoleState;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConsultationSettingViewModelFactory implements Factory {
    /**
     * Supplies the call repository passed as the constructor's first argument.
     */
    public final Provider repositoryProvider;
    public final Provider settingsRepositoryProvider;
    public final Provider userRepositoryProvider;
    public final Provider contextProvider;
    /**
     * Read only in get(), after construction; it is never passed to newInstance.
     */
    public final Provider errorHandlerProvider;

    public ConsultationSettingViewModelFactory(
            Provider repositoryProvider, Provider settingsRepositoryProvider,
            Provider userRepositoryProvider, Provider contextProvider,
            Provider errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.contextProvider = contextProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static creation entry that forwards its five providers unchanged to the constructor.
     */
    public static ConsultationSettingViewModelFactory create(
            Provider repositoryProvider, Provider settingsRepositoryProvider,
            Provider userRepositoryProvider, Provider contextProvider,
            Provider errorHandlerProvider) {
        return new ConsultationSettingViewModelFactory(repositoryProvider, settingsRepositoryProvider, userRepositoryProvider, contextProvider, errorHandlerProvider);
    }

    /**
     * Builds the view model from ready values and leaves the error handler unset; get() injects it
     * afterward.
     */
    public static ConsultationSettingViewModel newInstance(
            SendBirdCallRepository repository, AdminRepository settingsRepository,
            UserRoleState userRepository, Context context) {
        return new ConsultationSettingViewModel(repository, settingsRepository, userRepository, context);
    }

    @Override
    public ConsultationSettingViewModel get() {
        // A provider returning a value of the wrong type makes its cast throw ClassCastException
        // before any view model is built.
        ConsultationSettingViewModel instance = newInstance((SendBirdCallRepository) repositoryProvider.get(), (AdminRepository) settingsRepositoryProvider.get(), (UserRoleState) userRepositoryProvider.get(), (Context) contextProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        return instance;
    }

}
