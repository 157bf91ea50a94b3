/*
 * Dagger members injector for MainPhotoMallFragment that fills three fields. The error handler
 * goes through BaseFragment's injector; the FenvaTroManager and the global setting repository go
 * through static setters in this class. create and the constructor only store the providers.
 * Values are fetched when injectMembers runs, once per provider per call.
 */
package com.dradalia.talsaro.fragment;

import com.talsaro.data.repository.AppConfigRepository;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MainPhotoMallFragment_MembersInjector implements MembersInjector {
    private final Provider fenvaTroManagerProvider;
    private final Provider errorHandlerProvider;
    private final Provider globalSettingRepositoryProvider;

    /**
     * Positional order is error handler, FenvaTroManager, then global setting repository. A
     * provider in the wrong slot fails with ClassCastException at injection.
     */
    public MainPhotoMallFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3) {
        this.errorHandlerProvider = provider;
        this.fenvaTroManagerProvider = provider2;
        this.globalSettingRepositoryProvider = provider3;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
        MainPhotoMallFragment_MembersInjector mainPhotoMallFragment_MembersInjector = new MainPhotoMallFragment_MembersInjector(provider, provider2, provider3);
        return mainPhotoMallFragment_MembersInjector;
    }

    public static void injectFenvaTroManager(MainPhotoMallFragment mainPhotoMallFragment, FenvaTroManager fenvaTroManager) {
        mainPhotoMallFragment.fenvaTroManager = fenvaTroManager;
    }

    public static void injectGlobalSettingRepository(MainPhotoMallFragment mainPhotoMallFragment, AppConfigRepository AppConfigRepository) {
        mainPhotoMallFragment.globalSettingRepository = AppConfigRepository;
    }

    @Override
    public void injectMembers(Object o) {
        // The raw overload casts and delegates, so an argument that is not a MainPhotoMallFragment
        // throws ClassCastException.
        injectMembers((MainPhotoMallFragment) o);
    }

    public void injectMembers(MainPhotoMallFragment mainPhotoMallFragment) {
        BaseFragment_MembersInjector.injectErrorHandler(mainPhotoMallFragment, (KApiErrorHandler) this.errorHandlerProvider.get());
        injectFenvaTroManager(mainPhotoMallFragment, (FenvaTroManager) this.fenvaTroManagerProvider.get());
        injectGlobalSettingRepository(mainPhotoMallFragment, (AppConfigRepository) this.globalSettingRepositoryProvider.get());
    }
}
