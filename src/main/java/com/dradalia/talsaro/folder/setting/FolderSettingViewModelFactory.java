/*
 * Dagger factory for FolderSettingViewModel. Each get() takes a FolderApi, a UserSession and a
 * UserRoleState from their providers for the constructor. It then injects a KApiErrorHandler from
 * the fourth provider. A new view model is built on every call.
 */
package com.dradalia.talsaro.folder.setting;

import com.talsaro.data.repository.FolderApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FolderSettingViewModelFactory implements Factory {
    public final Provider dataRepositoryProvider;
    public final Provider errorHandlerProvider;
    public final Provider repositoryProvider;
    public final Provider settingsRepositoryProvider;

    public FolderSettingViewModelFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        // Constructor order fixes the mapping: provider2 feeds UserSession through
        // settingsRepositoryProvider, and provider3 feeds UserRoleState through
        // dataRepositoryProvider.
        this.repositoryProvider = provider;
        this.settingsRepositoryProvider = provider2;
        this.dataRepositoryProvider = provider3;
        this.errorHandlerProvider = provider4;
    }

    @Override
    public FolderSettingViewModel get() {
        FolderSettingViewModel newInstance = newInstance((FolderApi) this.repositoryProvider.get(), (UserSession) this.settingsRepositoryProvider.get(), (UserRoleState) this.dataRepositoryProvider.get());
        // The error handler is set after construction, so it is absent while the constructor runs.
        BaseViewModelMembersInjector.injectErrorHandler(newInstance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return newInstance;
    }

    public static FolderSettingViewModelFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        return new FolderSettingViewModelFactory(provider, provider2, provider3, provider4);
    }

    public static FolderSettingViewModel newInstance(FolderApi folderApi, UserSession userSession, UserRoleState userRoleState) {
        return new FolderSettingViewModel(folderApi, userSession, userRoleState);
    }
}
