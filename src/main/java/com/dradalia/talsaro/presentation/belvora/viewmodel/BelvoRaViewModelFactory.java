/*
 * Builds BelvoRaViewModel instances for Dagger. It keeps one Provider per dependency, and each
 * get() call asks every provider for a value, passes fifteen of those values by position to the
 * view model constructor through newInstance, and then sets the error handler through
 * BaseViewModelMembersInjector. The error handler is the only dependency not given to the
 * constructor, so the view model already exists when its handler is set. create and the public
 * constructor build the same factory, while newInstance builds a view model from ready values
 * without touching any provider.
 */
package com.dradalia.talsaro.presentation.belvora.viewmodel;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.CenterModelUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.WorkTimeUseCase;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.manager.AlarmScheduler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import app.talsaro.facade.SessionManager;
import app.talsaro.facade.SettingsRepository;
import app.talsaro.facade.UploadRepository;
import javax.inject.Provider;
import androidx.core.app.NotificationManagerCompat;
import board.cache.AppPreference;

/**
 * Factory that creates BelvoRaViewModel and injects its error handler.
 */
public final class BelvoRaViewModelFactory implements Factory<BelvoRaViewModel> {

    /**
     * There is one provider per view model dependency. None of them is resolved until get() runs,
     * so building the factory builds no dependency.
     */
    public final Provider<CenterModelUseCase> centerModelUseCaseProvider;
    public final Provider<WorkTimeUseCase> workTimeUseCaseProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<UploadRepository> uploadRepositoryProvider;
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<UserSession> userSessionProvider;
    public final Provider<AppPreference> appPreferenceProvider;
    public final Provider<NotificationManagerCompat> notificationManagerProvider;
    /**
     * Although it is named userManagerProvider, this holds an AlarmScheduler provider. Its value
     * goes into the ninth constructor slot, the one newInstance calls userManager.
     */
    public final Provider<AlarmScheduler> userManagerProvider;
    public final Provider<FenvaTroManager> fenvaTroManagerProvider;
    public final Provider<RoleUseCase> roleUseCaseProvider;
    public final Provider<CenterCache> centerCacheProvider;
    public final Provider<UserRoleState> userRoleStateProvider;
    public final Provider<AdPopupUseCase> adPopupUseCaseProvider;
    public final Provider<SendBirdInitializeUseCase> sendBirdInitializeUseCaseProvider;
    /**
     * This is not part of the view model constructor. get() reads it only after the view model is
     * built, to inject the error handler.
     */
    public final Provider<KApiErrorHandler> errorHandlerProvider;

    /**
     * The argument order must match the BelvoRaViewModel constructor exactly, since every
     * parameter is passed by position.
     */
    public BelvoRaViewModelFactory(
            Provider<CenterModelUseCase> centerModelUseCaseProvider,
            Provider<WorkTimeUseCase> workTimeUseCaseProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<UploadRepository> uploadRepositoryProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<UserSession> userSessionProvider,
            Provider<AppPreference> appPreferenceProvider,
            Provider<NotificationManagerCompat> notificationManagerProvider,
            Provider<AlarmScheduler> userManagerProvider,
            Provider<FenvaTroManager> fenvaTroManagerProvider,
            Provider<RoleUseCase> roleUseCaseProvider,
            Provider<CenterCache> centerCacheProvider,
            Provider<UserRoleState> userRoleStateProvider,
            Provider<AdPopupUseCase> adPopupUseCaseProvider,
            Provider<SendBirdInitializeUseCase> sendBirdInitializeUseCaseProvider,
            Provider<KApiErrorHandler> errorHandlerProvider
    ) {
        // The constructor only stores the providers and calls none of them, so a provider that
        // fails to supply a value fails later, inside get().
        this.centerModelUseCaseProvider = centerModelUseCaseProvider;
        this.workTimeUseCaseProvider = workTimeUseCaseProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.uploadRepositoryProvider = uploadRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.userSessionProvider = userSessionProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.notificationManagerProvider = notificationManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.fenvaTroManagerProvider = fenvaTroManagerProvider;
        this.roleUseCaseProvider = roleUseCaseProvider;
        this.centerCacheProvider = centerCacheProvider;
        this.userRoleStateProvider = userRoleStateProvider;
        this.adPopupUseCaseProvider = adPopupUseCaseProvider;
        this.sendBirdInitializeUseCaseProvider = sendBirdInitializeUseCaseProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * A static entry point equivalent to the constructor. It takes the same sixteen providers in
     * the same order and returns a new factory each call.
     */
    public static BelvoRaViewModelFactory create(
            Provider<CenterModelUseCase> centerModelUseCaseProvider,
            Provider<WorkTimeUseCase> workTimeUseCaseProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<UploadRepository> uploadRepositoryProvider,
            Provider<SettingsRepository> settingsRepositoryProvider,
            Provider<UserSession> userSessionProvider,
            Provider<AppPreference> appPreferenceProvider,
            Provider<NotificationManagerCompat> notificationManagerProvider,
            Provider<AlarmScheduler> userManagerProvider,
            Provider<FenvaTroManager> fenvaTroManagerProvider,
            Provider<RoleUseCase> roleUseCaseProvider,
            Provider<CenterCache> centerCacheProvider,
            Provider<UserRoleState> userRoleStateProvider,
            Provider<AdPopupUseCase> adPopupUseCaseProvider,
            Provider<SendBirdInitializeUseCase> sendBirdInitializeUseCaseProvider,
            Provider<KApiErrorHandler> errorHandlerProvider
    ) {
        return new BelvoRaViewModelFactory(
                centerModelUseCaseProvider,
                workTimeUseCaseProvider,
                sessionManagerProvider,
                uploadRepositoryProvider,
                settingsRepositoryProvider,
                userSessionProvider,
                appPreferenceProvider,
                notificationManagerProvider,
                userManagerProvider,
                fenvaTroManagerProvider,
                roleUseCaseProvider,
                centerCacheProvider,
                userRoleStateProvider,
                adPopupUseCaseProvider,
                sendBirdInitializeUseCaseProvider,
                errorHandlerProvider
        );
    }

    /**
     * Builds a view model from already resolved values, without any provider and without the error
     * handler. A caller using this directly gets a view model with no error handler unless it
     * calls BaseViewModelMembersInjector itself.
     */
    public static BelvoRaViewModel newInstance(
            CenterModelUseCase centerModelUseCase,
            WorkTimeUseCase workTimeUseCase,
            SessionManager sessionManager,
            UploadRepository uploadRepository,
            SettingsRepository settingsRepository,
            UserSession userSession,
            AppPreference appPreference,
            NotificationManagerCompat notificationManager,
            AlarmScheduler userManager,
            FenvaTroManager fenvaTroManager,
            RoleUseCase roleUseCase,
            CenterCache centerCache,
            UserRoleState userRoleState,
            AdPopupUseCase adPopupUseCase,
            SendBirdInitializeUseCase sendBirdInitializeUseCase
    ) {
        // The arguments follow the view model constructor order. This list, this method's
        // parameters and the provider list in get() must stay in step.
        return new BelvoRaViewModel(
                centerModelUseCase,
                workTimeUseCase,
                sessionManager,
                uploadRepository,
                settingsRepository,
                userSession,
                appPreference,
                notificationManager,
                userManager,
                fenvaTroManager,
                roleUseCase,
                centerCache,
                userRoleState,
                adPopupUseCase,
                sendBirdInitializeUseCase
        );
    }

    /**
     * Each call returns a new view model. The providers are asked in argument order, and the error
     * handler provider is asked last, after construction.
     */
    @Override
    public BelvoRaViewModel get() {
        BelvoRaViewModel viewModel = newInstance(
                centerModelUseCaseProvider.get(),
                workTimeUseCaseProvider.get(),
                sessionManagerProvider.get(),
                uploadRepositoryProvider.get(),
                settingsRepositoryProvider.get(),
                userSessionProvider.get(),
                appPreferenceProvider.get(),
                notificationManagerProvider.get(),
                userManagerProvider.get(),
                fenvaTroManagerProvider.get(),
                roleUseCaseProvider.get(),
                centerCacheProvider.get(),
                userRoleStateProvider.get(),
                adPopupUseCaseProvider.get(),
                sendBirdInitializeUseCaseProvider.get()
        );
        // This runs only after the constructor returns, so nothing the view model constructor does
        // can use the error handler yet.
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, errorHandlerProvider.get());
        return viewModel;
    }
}
