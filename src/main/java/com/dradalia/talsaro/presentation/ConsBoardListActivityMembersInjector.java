/*
 * Dagger members injector that fills a ConsBoardListActivity from four providers. Three values go
 * through WebFragmentMembersInjector's static setters, which accept this activity, and only the
 * debug preference has a setter here. Each provider is queried once per injectMembers call.
 */
package com.dradalia.talsaro.presentation;

import app.config.AppConfig;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.dradalia.talsaro.webview.WebFragmentMembersInjector;
import javax.inject.Provider;
import board.cache.DebugPreference;
import dagger.MembersInjector;

public final class ConsBoardListActivityMembersInjector implements MembersInjector<ConsBoardListActivity> {

    public final Provider<AppConfig> appServiceProvider;

    public final Provider<UserSession> memberInfoRepositoryProvider;

    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    public final Provider<DebugPreference> debugPreferenceProvider;

    public ConsBoardListActivityMembersInjector(Provider<AppConfig> appServiceProvider, Provider<UserSession> memberInfoRepositoryProvider, Provider<UserRoleState> roleInfoRepositoryProvider, Provider<DebugPreference> debugPreferenceProvider) {
        this.appServiceProvider = appServiceProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
        this.debugPreferenceProvider = debugPreferenceProvider;
    }

    /**
     * Static factory; arguments map in order to appServiceProvider, memberInfoRepositoryProvider,
     * roleInfoRepositoryProvider and debugPreferenceProvider.
     */
    public static MembersInjector<ConsBoardListActivity> create(Provider<AppConfig> provider, Provider<UserSession> provider2, Provider<UserRoleState> provider3, Provider<DebugPreference> provider4) {
        return new ConsBoardListActivityMembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Writes the field directly with no null check, so a null debugPreference is stored as is.
     */
    public static void injectDebugPreference(ConsBoardListActivity consBoardListActivity, DebugPreference debugPreference) {
        consBoardListActivity.debugPreference = debugPreference;
    }

    @Override
    public void injectMembers(ConsBoardListActivity consBoardListActivity) {
        // App service, member info and role info are set first, then debug preference; get() runs
        // here, so each value comes from its provider when injection runs, not when this injector
        // was built.
        WebFragmentMembersInjector.injectAppService(consBoardListActivity, appServiceProvider.get());
        WebFragmentMembersInjector.injectMemberInfoRepository(consBoardListActivity, memberInfoRepositoryProvider.get());
        WebFragmentMembersInjector.injectRoleInfoRepository(consBoardListActivity, roleInfoRepositoryProvider.get());
        injectDebugPreference(consBoardListActivity, debugPreferenceProvider.get());
    }
}
