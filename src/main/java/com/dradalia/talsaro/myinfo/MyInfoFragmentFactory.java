/*
 * Dependency factory that builds a MyInfoViewModel from thirteen providers and then sets its error
 * handler from a fourteenth. create builds the factory from providers. get draws one value from
 * each provider and passes them, in constructor order, to newInstance, which calls the view model
 * constructor. After that, BaseViewModelMembersInjector sets the error handler on the finished
 * instance.
 */
package com.dradalia.talsaro.myinfo;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.talsaro.facade.SessionManager;

import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.core.app.NotificationManagerCompat;

/**
 * Factory that builds {@link MyInfoViewModel} and injects its error handler.
 */
public final  class MyInfoFragmentFactory implements Factory<MyInfoViewModel> {
    /**
     * Providers are stored instead of values. Each get call asks every provider once, and whether
     * that yields a fresh object depends on the provider's binding.
     */
    public final Provider<SavedStateHandle> savedStateHandle;

    public final Provider<UserApi> userRepository;

    public final Provider<SessionManager> loginUseCase;

    public final Provider<TokenStorage> profileRepository;

    /**
     * Shares its type with updateUserUseCase, so swapping the two in any constructor or call would
     * still compile but wire them the wrong way round.
     */
    public final Provider<SendBirdInitializeUseCase> profileUseCase;

    /**
     * Field names do not match their types, for example navigator holds a NotificationManagerCompat.
     * The constructor order is what counts, not the names.
     */
    public final Provider<NotificationManagerCompat> navigator;

    public final Provider<AlarmScheduler> sessionManager;

    public final Provider<FenvaTroManager> fenvaTroManager;

    public final Provider<UserSession> accountRepository;

    public final Provider<ChildUseCase> dataUseCase;

    /**
     * Second SendBirdInitializeUseCase provider; position is what separates it from
     * profileUseCase.
     */
    public final Provider<SendBirdInitializeUseCase> updateUserUseCase;

    public final Provider<AdPopupUseCase> verifyUseCase;

    public final Provider<Context> appContext;

    /**
     * Not passed to the view model constructor; used only after construction in get.
     */
    public final Provider<KApiErrorHandler> errorHandler;

    /**
     * Stores the providers without calling them, so building the factory has no side effects on
     * the dependencies.
     */
    public MyInfoFragmentFactory(
            Provider<SavedStateHandle> savedStateHandle,
            Provider<UserApi> userRepository,
            Provider<SessionManager> loginUseCase,
            Provider<TokenStorage> profileRepository,
            Provider<SendBirdInitializeUseCase> profileUseCase,
            Provider<NotificationManagerCompat> navigator,
            Provider<AlarmScheduler> sessionManager,
            Provider<FenvaTroManager> fenvaTroManager,
            Provider<UserSession> accountRepository,
            Provider<ChildUseCase> dataUseCase,
            Provider<SendBirdInitializeUseCase> updateUserUseCase,
            Provider<AdPopupUseCase> verifyUseCase,
            Provider<Context> appContext,
            Provider<KApiErrorHandler> errorHandler) {
        this.savedStateHandle = savedStateHandle;
        this.userRepository = userRepository;
        this.loginUseCase = loginUseCase;
        this.profileRepository = profileRepository;
        this.profileUseCase = profileUseCase;
        this.navigator = navigator;
        this.sessionManager = sessionManager;
        this.fenvaTroManager = fenvaTroManager;
        this.accountRepository = accountRepository;
        this.dataUseCase = dataUseCase;
        this.updateUserUseCase = updateUserUseCase;
        this.verifyUseCase = verifyUseCase;
        this.appContext = appContext;
        this.errorHandler = errorHandler;
    }

    @Override
    public MyInfoViewModel get() {
        // Arguments follow newInstance's parameter order exactly. Types alone cannot catch a
        // mix-up between the two SendBirdInitializeUseCase slots.
        MyInfoViewModel instance =
                newInstance(
                        savedStateHandle.get(),
                        userRepository.get(),
                        loginUseCase.get(),
                        profileRepository.get(),
                        profileUseCase.get(),
                        navigator.get(),
                        sessionManager.get(),
                        fenvaTroManager.get(),
                        accountRepository.get(),
                        dataUseCase.get(),
                        updateUserUseCase.get(),
                        verifyUseCase.get(),
                        appContext.get());
        // The error handler is set only after the constructor returns, so the view model must not
        // use it during construction.
        BaseViewModelMembersInjector.injectErrorHandler(instance, errorHandler.get());
        return instance;
    }

    /**
     * Static entry point that only forwards the same fourteen providers to the constructor.
     */
    public static MyInfoFragmentFactory create(
            Provider<SavedStateHandle> savedStateHandle,
            Provider<UserApi> userRepository,
            Provider<SessionManager> loginUseCase,
            Provider<TokenStorage> profileRepository,
            Provider<SendBirdInitializeUseCase> profileUseCase,
            Provider<NotificationManagerCompat> navigator,
            Provider<AlarmScheduler> sessionManager,
            Provider<FenvaTroManager> fenvaTroManager,
            Provider<UserSession> accountRepository,
            Provider<ChildUseCase> dataUseCase,
            Provider<SendBirdInitializeUseCase> updateUserUseCase,
            Provider<AdPopupUseCase> verifyUseCase,
            Provider<Context> appContext,
            Provider<KApiErrorHandler> errorHandler) {
        return new MyInfoFragmentFactory(
                savedStateHandle,
                userRepository,
                loginUseCase,
                profileRepository,
                profileUseCase,
                navigator,
                sessionManager,
                fenvaTroManager,
                accountRepository,
                dataUseCase,
                updateUserUseCase,
                verifyUseCase,
                appContext,
                errorHandler);
    }

    /**
     * Builds the view model from already-resolved values, without the error handler. Callers that
     * skip get must set the handler themselves.
     */
    public static MyInfoViewModel newInstance(
            SavedStateHandle savedStateHandle, UserApi userRepository,
            SessionManager loginUseCase, TokenStorage profileRepository,
            SendBirdInitializeUseCase profileUseCase,
            NotificationManagerCompat navigator, AlarmScheduler sessionManager,
            FenvaTroManager fenvaTroManager, UserSession accountRepository,
            ChildUseCase dataUseCase,
            SendBirdInitializeUseCase updateUserUseCase,
            AdPopupUseCase verifyUseCase,
            Context appContext) {
        return new MyInfoViewModel(
                savedStateHandle, userRepository, loginUseCase, profileRepository,
                profileUseCase, navigator, sessionManager, fenvaTroManager,
                accountRepository, dataUseCase, updateUserUseCase, verifyUseCase,
                appContext);
    }
}
