/*
 * Injects five dependencies into a SchemeActivity. The constructor, or create with the same
 * arguments, keeps one Provider per dependency. injectMembers then calls get() on each provider
 * once and passes the value to a static setter that assigns the activity's field directly, so
 * those fields must be reachable from this package.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.TokenStore;
import com.talsaro.data.repository.UserSession;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;
import app.talsaro.facade.SessionManager;

public final class SchemeActivityMembersInjector implements MembersInjector<SchemeActivity> {
    /**
     * Fields are declared in a different order from the constructor parameters; the constructor
     * body is what links each parameter to its field.
     */
    public final Provider<AdPopupUseCase> adPopupUseCaseProvider;
    public final Provider<UserSession> memberInfoRepositoryProvider;
    public final Provider<TokenStorage> oAuthTokenRepositoryProvider;
    public final Provider<SessionManager> logoutUseCaseProvider;
    public final Provider<TokenStore> thirdPartyTokenRepositoryProvider;

    /**
     * Argument positions map as follows: create(a, b, c, d, e) stores a as logoutUseCaseProvider,
     * b as oAuthTokenRepositoryProvider, c as adPopupUseCaseProvider, d as
     * thirdPartyTokenRepositoryProvider and e as memberInfoRepositoryProvider. Because all five
     * types differ, a misordered call does not compile.
     */
    public SchemeActivityMembersInjector(Provider<SessionManager> provider, Provider<TokenStorage> provider2, Provider<AdPopupUseCase> provider3, Provider<TokenStore> provider4, Provider<UserSession> provider5) {
        this.logoutUseCaseProvider = provider;
        this.oAuthTokenRepositoryProvider = provider2;
        this.adPopupUseCaseProvider = provider3;
        this.thirdPartyTokenRepositoryProvider = provider4;
        this.memberInfoRepositoryProvider = provider5;
    }

    public static MembersInjector<SchemeActivity> create(Provider<SessionManager> provider, Provider<TokenStorage> provider2, Provider<AdPopupUseCase> provider3, Provider<TokenStore> provider4, Provider<UserSession> provider5) {
        return new SchemeActivityMembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    public static void injectLogoutUseCase(SchemeActivity schemeActivity, SessionManager sessionManager) {
        schemeActivity.logoutUseCase = sessionManager;
    }

    public static void injectOAuthTokenRepository(SchemeActivity schemeActivity, TokenStorage tokenStorage) {
        schemeActivity.oAuthTokenRepository = tokenStorage;
    }

    public static void injectAdPopupUseCase(SchemeActivity schemeActivity, AdPopupUseCase adPopupUseCase) {
        schemeActivity.adPopupUseCase = adPopupUseCase;
    }

    public static void injectThirdPartyTokenRepository(SchemeActivity schemeActivity, TokenStore tokenStore) {
        schemeActivity.thirdPartyTokenRepository = tokenStore;
    }

    public static void injectMemberInfoRepository(SchemeActivity schemeActivity, UserSession userSession) {
        schemeActivity.memberInfoRepository = userSession;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SchemeActivity schemeActivity) {
        // Fields are filled in constructor-parameter order, logoutUseCase first and
        // memberInfoRepository last, so if any provider's get() throws, the later fields stay
        // unset.
        injectLogoutUseCase(schemeActivity, this.logoutUseCaseProvider.get());
        injectOAuthTokenRepository(schemeActivity, this.oAuthTokenRepositoryProvider.get());
        injectAdPopupUseCase(schemeActivity, this.adPopupUseCaseProvider.get());
        injectThirdPartyTokenRepository(schemeActivity, this.thirdPartyTokenRepositoryProvider.get());
        injectMemberInfoRepository(schemeActivity, this.memberInfoRepositoryProvider.get());
    }
}
