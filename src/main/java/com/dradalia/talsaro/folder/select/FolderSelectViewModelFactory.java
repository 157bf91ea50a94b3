/*
 * Dagger factory that builds a FolderSelectViewModel from three providers. The folder API and the
 * user role state go to the constructor, and the error handler is then injected as a member. Each
 * get() call asks every provider again and returns a new instance.
 */
package com.dradalia.talsaro.folder.select;

import com.talsaro.data.repository.FolderApi;
import com.talsaro.data.repository.UserRoleState;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FolderSelectViewModelFactory implements Factory {
    public final Provider dataRepositoryProvider;
    public final Provider errorHandlerProvider;
    public final Provider repositoryProvider;

    public FolderSelectViewModelFactory(Provider provider, Provider provider2, Provider provider3) {
        // Argument order matters: the first provider must give FolderApi, the second UserRoleState
        // and the third KApiErrorHandler, or the casts in get() fail.
        this.repositoryProvider = provider;
        this.dataRepositoryProvider = provider2;
        this.errorHandlerProvider = provider3;
    }

    @Override
    public FolderSelectViewModel get() {
        FolderSelectViewModel newInstance = newInstance((FolderApi) this.repositoryProvider.get(), (UserRoleState) this.dataRepositoryProvider.get());
        // The error handler is injected after construction, so it is not yet set while the
        // constructor runs.
        BaseViewModelMembersInjector.injectErrorHandler(newInstance, (KApiErrorHandler) this.errorHandlerProvider.get());
        return newInstance;
    }

    public static FolderSelectViewModelFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new FolderSelectViewModelFactory(provider, provider2, provider3);
    }

    public static FolderSelectViewModel newInstance(FolderApi folderApi, UserRoleState userRoleState) {
        return new FolderSelectViewModel(folderApi, userRoleState);
    }
}
