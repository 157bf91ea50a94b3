/*
 * Builds AdminMenuViewModel instances for the dependency graph. get pulls one value from each of
 * seven providers and passes them by position to the constructor through newInstance. It then sets
 * the error handler from an eighth provider on the finished instance. create and the constructor
 * only store providers, and nothing is fetched until get runs, so each get call asks every
 * provider again.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu;

import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.EAttendanceService;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AdminMenuViewModelFactory implements Factory<AdminMenuViewModel> {
    /**
     * Declared first but taken last by the constructor and by create; it feeds a member injection,
     * not the constructor.
     */
    public final Provider errorHandlerProvider;

    public final Provider adminRepositoryProvider;

    public final Provider menuRepositoryProvider;

    public final Provider centerRepositoryProvider;

    public final Provider settingRepositoryProvider;

    public final Provider centerInfoRepositoryProvider;

    public final Provider useCaseProvider;

    public final Provider roleInfoRepositoryProvider;

    /**
     * Argument order must match create and the field assignments exactly. All eight parameters
     * share the raw Provider type, so a swap would compile but fail at the casts in get.
     */
    public AdminMenuViewModelFactory(
            Provider adminRepositoryProvider,
            Provider menuRepositoryProvider,
            Provider centerRepositoryProvider,
            Provider settingRepositoryProvider,
            Provider centerInfoRepositoryProvider,
            Provider useCaseProvider,
            Provider roleInfoRepositoryProvider,
            Provider errorHandlerProvider) {
        this.adminRepositoryProvider = adminRepositoryProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
        this.centerRepositoryProvider = centerRepositoryProvider;
        this.settingRepositoryProvider = settingRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.useCaseProvider = useCaseProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public AdminMenuViewModel get() {
        // Each provider result is cast to the type of its newInstance parameter. A provider that
        // yields anything else throws ClassCastException before the view model exists.
        AdminMenuViewModel instance = newInstance((EAttendanceService) adminRepositoryProvider.get(), (CenterApi) menuRepositoryProvider.get(), (app.local.RemoteConfig) centerRepositoryProvider.get(), (UserSession) settingRepositoryProvider.get(), (CenterCache) centerInfoRepositoryProvider.get(), (ChildUseCase) useCaseProvider.get(), (UserRoleState) roleInfoRepositoryProvider.get());
        // Runs after construction, so the view model's constructor cannot rely on the error
        // handler being set.
        BaseViewModelMembersInjector.injectErrorHandler(instance, (KApiErrorHandler) errorHandlerProvider.get());
        return instance;
    }

    public static AdminMenuViewModelFactory create(
            Provider adminRepositoryProvider,
            Provider menuRepositoryProvider,
            Provider centerRepositoryProvider,
            Provider settingRepositoryProvider,
            Provider centerInfoRepositoryProvider,
            Provider useCaseProvider,
            Provider roleInfoRepositoryProvider,
            Provider errorHandlerProvider) {
        return new AdminMenuViewModelFactory(adminRepositoryProvider, menuRepositoryProvider, centerRepositoryProvider, settingRepositoryProvider, centerInfoRepositoryProvider, useCaseProvider, roleInfoRepositoryProvider, errorHandlerProvider);
    }

    /**
     * This parameter order is the one that reaches the AdminMenuViewModel constructor, and get
     * relies on it.
     */
    public static AdminMenuViewModel newInstance(EAttendanceService adminRepository, CenterApi menuRepository, app.local.RemoteConfig centerRepository, UserSession settingRepository, CenterCache centerInfoRepository, ChildUseCase useCase, UserRoleState roleInfoRepository) {
        return new AdminMenuViewModel(adminRepository, menuRepository, centerRepository, settingRepository, centerInfoRepository, useCase, roleInfoRepository);
    }
}
