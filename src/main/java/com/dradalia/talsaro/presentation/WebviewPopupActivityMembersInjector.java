/*
 * Dagger members injector that fills four fields of a WebviewPopupActivity from stored providers.
 * Three of those fields are set through static setters of WebFragmentMembersInjector, which accept
 * this activity. Only cdnGlobalUseCase has its own setter here. Each provider is asked for a new
 * instance on every injectMembers call.
 */
package com.dradalia.talsaro.presentation;

import app.config.AppConfig;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.MobileConfigUseCase;
import com.dradalia.talsaro.webview.WebFragmentMembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebviewPopupActivityMembersInjector implements MembersInjector<WebviewPopupActivity> {
    public final Provider<AppConfig> appServiceProvider;
    public final Provider<UserSession> memberInfoRepositoryProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;
    /**
     * Yields a MobileConfigUseCase that is assigned to the activity's cdnGlobalUseCase field.
     */
    public final Provider<MobileConfigUseCase> cdnGlobalUseCaseProvider;

    public WebviewPopupActivityMembersInjector(Provider<AppConfig> appServiceProvider, Provider<UserSession> memberInfoRepositoryProvider, Provider<UserRoleState> roleInfoRepositoryProvider, Provider<MobileConfigUseCase> cdnGlobalUseCaseProvider) {
        this.appServiceProvider = appServiceProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
        this.cdnGlobalUseCaseProvider = cdnGlobalUseCaseProvider;
    }

    public static MembersInjector<WebviewPopupActivity> create(Provider<AppConfig> appServiceProvider, Provider<UserSession> memberInfoRepositoryProvider, Provider<UserRoleState> roleInfoRepositoryProvider, Provider<MobileConfigUseCase> cdnGlobalUseCaseProvider) {
        return new WebviewPopupActivityMembersInjector(appServiceProvider, memberInfoRepositoryProvider, roleInfoRepositoryProvider, cdnGlobalUseCaseProvider);
    }

    /**
     * Runs in a fixed order: app service, member info, role info, then the config use case. If one
     * provider throws, the fields after it stay unset.
     */
    public void injectMembers(WebviewPopupActivity webviewPopupActivity) {
        // These setters belong to WebFragmentMembersInjector, so changing their parameter types
        // there also affects this class.
        WebFragmentMembersInjector.injectAppService(webviewPopupActivity, this.appServiceProvider.get());
        WebFragmentMembersInjector.injectMemberInfoRepository(webviewPopupActivity, this.memberInfoRepositoryProvider.get());
        WebFragmentMembersInjector.injectRoleInfoRepository(webviewPopupActivity, this.roleInfoRepositoryProvider.get());
        injectCdnGlobalUseCase(webviewPopupActivity, this.cdnGlobalUseCaseProvider.get());
    }

    public static void injectCdnGlobalUseCase(WebviewPopupActivity instance, MobileConfigUseCase cdnGlobalUseCase) {
        instance.cdnGlobalUseCase = cdnGlobalUseCase;
    }
}
