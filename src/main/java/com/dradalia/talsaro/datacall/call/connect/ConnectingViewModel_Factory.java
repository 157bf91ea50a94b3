/*
 * Dagger factory for ConnectingViewModel. It holds nine providers: eight for constructor arguments
 * and one for the error handler, which is injected as a member after construction. get resolves
 * every provider at call time, so each call yields a new view model with freshly provided
 * dependencies. newInstance builds one directly without the error handler.
 */
package com.dradalia.talsaro.datacall.call.connect;

import android.content.Context;

import com.talsaro.data.repository.SendBirdCallRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.datacall.RingtonePlayer;
import com.dradalia.talsaro.domain.usecase.CallUseCase;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConnectingViewModel_Factory implements Factory<ConnectingViewModel> {
    /**
     * Several field names differ from the types they supply. callRepositoryProvider gives
     * UserSession, preferenceRepositoryProvider gives CenterCache, callTypeRepositoryProvider
     * gives SendBirdCallRepository, and callUseCaseProvider gives RoleUseCase. Wire them by type.
     */
    public final Provider<CallUseCase> audioUseCaseProvider;
    public final Provider<RingtonePlayer> callManagerProvider;
    public final Provider<UserSession> callRepositoryProvider;
    public final Provider<SendBirdCallRepository> callTypeRepositoryProvider;
    public final Provider<RoleUseCase> callUseCaseProvider;
    public final Provider<Context> contextProvider;
    public final Provider<CenterCache> preferenceRepositoryProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;
    public final Provider<KApiErrorHandler> errorHandlerProvider;

    /**
     * The parameter order must stay Context, SendBirdCallRepository, CallUseCase, RoleUseCase,
     * RingtonePlayer, UserSession, CenterCache, UserRoleState, KApiErrorHandler, since each
     * provider is stored under a field whose name does not follow that order.
     */
    public ConnectingViewModel_Factory(Provider<Context> provider, Provider<SendBirdCallRepository> provider2, Provider<CallUseCase> provider3, Provider<RoleUseCase> provider4, Provider<RingtonePlayer> provider5, Provider<UserSession> provider6, Provider<CenterCache> provider7, Provider<UserRoleState> provider8, Provider<KApiErrorHandler> provider9) {
        this.contextProvider = provider;
        this.callTypeRepositoryProvider = provider2;
        this.audioUseCaseProvider = provider3;
        this.callUseCaseProvider = provider4;
        this.callManagerProvider = provider5;
        this.callRepositoryProvider = provider6;
        this.preferenceRepositoryProvider = provider7;
        this.roleInfoRepositoryProvider = provider8;
        this.errorHandlerProvider = provider9;
    }

    public static ConnectingViewModel_Factory create(Provider<Context> provider, Provider<SendBirdCallRepository> provider2, Provider<CallUseCase> provider3, Provider<RoleUseCase> provider4, Provider<RingtonePlayer> provider5, Provider<UserSession> provider6, Provider<CenterCache> provider7, Provider<UserRoleState> provider8, Provider<KApiErrorHandler> provider9) {
        return new ConnectingViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * This method does not set the error handler; only get injects it.
     */
    public static ConnectingViewModel newInstance(Context context, SendBirdCallRepository callTypeRepository, CallUseCase audioUseCase, RoleUseCase callUseCase, RingtonePlayer callManager, UserSession userSession, CenterCache centerCache, UserRoleState roleInfoRepository) {
        return new ConnectingViewModel(context, callTypeRepository, audioUseCase, callUseCase, callManager, userSession, centerCache, roleInfoRepository);
    }

    @Override
    public ConnectingViewModel get() {
        // The argument order matches the constructor; for example, the fifth argument is the
        // RingtonePlayer taken from callManagerProvider.
        ConnectingViewModel newInstance = newInstance(this.contextProvider.get(), this.callTypeRepositoryProvider.get(), this.audioUseCaseProvider.get(), this.callUseCaseProvider.get(), this.callManagerProvider.get(), this.callRepositoryProvider.get(), this.preferenceRepositoryProvider.get(), this.roleInfoRepositoryProvider.get());
        // The error handler is set only after construction, so the view model's constructor does
        // not receive it.
        BaseViewModelMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        return newInstance;
    }
}
