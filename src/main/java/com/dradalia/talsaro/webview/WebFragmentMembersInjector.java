/*
 * Dagger members injector for WebPageActivity: injectMembers asks each of its three providers for
 * one value and assigns the results to appService, memberInfoRepository and roleInfoRepository, in
 * that order.
 */
package com.dradalia.talsaro.webview;

import app.config.AppConfig;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebFragmentMembersInjector implements MembersInjector {
    public final Provider appServiceProvider;
    public final Provider memberInfoRepositoryProvider;
    public final Provider roleInfoRepositoryProvider;

    /**
     * Pass the providers in the order app config, user session, role state; swapping any two makes
     * the casts in injectMembers throw ClassCastException.
     */
    public WebFragmentMembersInjector(Provider provider, Provider provider2, Provider provider3) {
        this.appServiceProvider = provider;
        this.memberInfoRepositoryProvider = provider2;
        this.roleInfoRepositoryProvider = provider3;
    }

    /**
     * A static factory matching the constructor, which returns the injector typed as the raw
     * MembersInjector interface.
     */
    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
        return new WebFragmentMembersInjector(provider, provider2, provider3);
    }

    public static void injectAppService(WebPageActivity webPageActivity, AppConfig appConfig) {
        webPageActivity.appService = appConfig;
    }

    public static void injectMemberInfoRepository(WebPageActivity webPageActivity, UserSession userSession) {
        webPageActivity.memberInfoRepository = userSession;
    }

    public static void injectRoleInfoRepository(WebPageActivity webPageActivity, UserRoleState userRoleState) {
        webPageActivity.roleInfoRepository = userRoleState;
    }

    @Override
    public void injectMembers(Object obj) {
        // The raw overload casts its argument, so anything other than a WebPageActivity throws
        // ClassCastException here.
        injectMembers((WebPageActivity) obj);
    }

    /**
     * Each provider's get is called once per injection, so whether the activity receives a fresh
     * or a shared instance depends on how each provider is bound.
     */
    public void injectMembers(WebPageActivity webPageActivity) {
        injectAppService(webPageActivity, (AppConfig) this.appServiceProvider.get());
        injectMemberInfoRepository(webPageActivity, (UserSession) this.memberInfoRepositoryProvider.get());
        injectRoleInfoRepository(webPageActivity, (UserRoleState) this.roleInfoRepositoryProvider.get());
    }
}
