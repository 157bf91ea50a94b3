/*
 * Dagger factory for UrgentNoticeViewModel built from six providers. Five of them feed the
 * constructor, and the sixth supplies a KApiErrorHandler that is set on the model after it is
 * built. get asks every provider for a value on each call, so each call returns a new view model.
 */
package com.dradalia.talsaro.urgentnotice;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UrgentNoticeApi;
import com.talsaro.data.repository.UserRoleState;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import board.cache.AppPreference;
import board.cache.UserPreference;
import javax.inject.Provider;

public final class UrgentNoticeViewModelFactory implements Factory<UrgentNoticeViewModel> {
    /**
     * Supplies the AppPreference passed first to the constructor.
     */
    public final Provider<AppPreference> contextProvider;
    /**
     * Supplies the UserPreference passed second.
     */
    public final Provider<UserPreference> dataProvider;
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    public final Provider<UrgentNoticeApi> repositoryProvider;
    public final Provider<UserRoleState> settingsRepositoryProvider;
    /**
     * Supplies the CenterCache passed fourth.
     */
    public final Provider<CenterCache> userRepositoryProvider;

    /**
     * Stores provider3 as repositoryProvider, provider4 as userRepositoryProvider and provider5 as
     * settingsRepositoryProvider. get passes them on in that same order.
     */
    public UrgentNoticeViewModelFactory(Provider<AppPreference> provider, Provider<UserPreference> provider2, Provider<UrgentNoticeApi> provider3, Provider<CenterCache> provider4, Provider<UserRoleState> provider5, Provider<KApiErrorHandler> provider6) {
        this.contextProvider = provider;
        this.dataProvider = provider2;
        this.repositoryProvider = provider3;
        this.userRepositoryProvider = provider4;
        this.settingsRepositoryProvider = provider5;
        this.errorHandlerProvider = provider6;
    }

    @Override
    public UrgentNoticeViewModel get() {
        UrgentNoticeViewModel model = newInstance(this.contextProvider.get(), this.dataProvider.get(), this.repositoryProvider.get(), this.userRepositoryProvider.get(), this.settingsRepositoryProvider.get());
        // The error handler is set only after construction, so code in the view model's
        // constructor runs before the handler is present.
        BaseViewModelMembersInjector.injectErrorHandler(model, this.errorHandlerProvider.get());
        return model;
    }

    /**
     * Static entry point that does the same as the constructor, with the same parameter order.
     */
    public static UrgentNoticeViewModelFactory create(Provider<AppPreference> provider, Provider<UserPreference> provider2, Provider<UrgentNoticeApi> provider3, Provider<CenterCache> provider4, Provider<UserRoleState> provider5, Provider<KApiErrorHandler> provider6) {
        return new UrgentNoticeViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Builds the model without the error handler. A caller using this directly must set it, as get
     * does.
     */
    public static UrgentNoticeViewModel newInstance(AppPreference appData, UserPreference userData, UrgentNoticeApi repository, CenterCache userRepository, UserRoleState settingsRepository) {
        return new UrgentNoticeViewModel(appData, userData, repository, userRepository, settingsRepository);
    }
}
