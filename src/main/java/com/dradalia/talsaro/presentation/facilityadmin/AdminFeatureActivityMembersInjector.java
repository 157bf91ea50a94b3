/*
 * Populates six fields of an AdminFeatureActivity from six javax.inject providers. create wraps
 * the providers in a new injector, and injectMembers then calls get on each provider and passes
 * the result to a static setter that assigns the activity field without checks. The setters are
 * public and static, so a single field can also be set alone. The activity's field names do not
 * always match the types they hold; for example, centerInfoRepository holds a CenterCache and
 * allInfoUseCase holds a ChildUseCase.
 */
package com.dradalia.talsaro.presentation.facilityadmin;

import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.NoticeTalkRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;

import app.local.RemoteConfig;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AdminFeatureActivityMembersInjector implements MembersInjector<AdminFeatureActivity> {
    /**
     * A provider is asked for a value only when injectMembers runs, not when the injector is
     * built.
     */
    public final Provider<CenterApi> centerRepositoryProvider;
    public final Provider<CenterCache> centerInfoRepositoryProvider;
    public final Provider<ChildUseCase> allInfoUseCaseProvider;
    public final Provider<NoticeTalkRepository> noticeTalkRepositoryProvider;
    public final Provider<RemoteConfig> remoteConfigProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    /**
     * The parameter order is notice talk, center API, remote config, center cache, child use case,
     * role state, which differs from the field declaration order; create passes its arguments
     * through in this same order.
     */
    public AdminFeatureActivityMembersInjector(Provider<NoticeTalkRepository> noticeTalkRepositoryProvider, Provider<CenterApi> centerRepositoryProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<CenterCache> centerInfoRepositoryProvider, Provider<ChildUseCase> allInfoUseCaseProvider, Provider<UserRoleState> roleInfoRepositoryProvider) {
        this.noticeTalkRepositoryProvider = noticeTalkRepositoryProvider;
        this.centerRepositoryProvider = centerRepositoryProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    public static MembersInjector<AdminFeatureActivity> create(Provider<NoticeTalkRepository> noticeTalkRepositoryProvider, Provider<CenterApi> centerRepositoryProvider, Provider<RemoteConfig> remoteConfigProvider, Provider<CenterCache> centerInfoRepositoryProvider, Provider<ChildUseCase> allInfoUseCaseProvider, Provider<UserRoleState> roleInfoRepositoryProvider) {
        return new AdminFeatureActivityMembersInjector(noticeTalkRepositoryProvider, centerRepositoryProvider, remoteConfigProvider, centerInfoRepositoryProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider);
    }

    /**
     * Like the other static setters, this overwrites the field each time it runs and stores null
     * as given.
     */
    public static void injectAllInfoUseCase(AdminFeatureActivity adminFeatureActivity, ChildUseCase childUseCase) {
        adminFeatureActivity.allInfoUseCase = childUseCase;
    }

    public static void injectCenterInfoRepository(AdminFeatureActivity adminFeatureActivity, CenterCache centerCache) {
        adminFeatureActivity.centerInfoRepository = centerCache;
    }

    public static void injectCenterRepository(AdminFeatureActivity adminFeatureActivity, CenterApi centerApi) {
        adminFeatureActivity.centerRepository = centerApi;
    }

    public static void injectNoticeTalkRepository(AdminFeatureActivity adminFeatureActivity, NoticeTalkRepository noticeTalkRepository) {
        adminFeatureActivity.noticeTalkRepository = noticeTalkRepository;
    }

    public static void injectRemoteConfig(AdminFeatureActivity adminFeatureActivity, RemoteConfig remoteConfig) {
        adminFeatureActivity.remoteConfig = remoteConfig;
    }

    public static void injectRoleInfoRepository(AdminFeatureActivity adminFeatureActivity, UserRoleState userRoleState) {
        adminFeatureActivity.roleInfoRepository = userRoleState;
    }

    /**
     * Fields are set one at a time in constructor-parameter order. If a provider's get throws, the
     * fields already set keep their new values and the rest keep their old ones.
     */
    public void injectMembers(AdminFeatureActivity adminFeatureActivity) {
        injectNoticeTalkRepository(adminFeatureActivity, this.noticeTalkRepositoryProvider.get());
        injectCenterRepository(adminFeatureActivity, this.centerRepositoryProvider.get());
        injectRemoteConfig(adminFeatureActivity, this.remoteConfigProvider.get());
        injectCenterInfoRepository(adminFeatureActivity, this.centerInfoRepositoryProvider.get());
        injectAllInfoUseCase(adminFeatureActivity, this.allInfoUseCaseProvider.get());
        injectRoleInfoRepository(adminFeatureActivity, this.roleInfoRepositoryProvider.get());
    }
}
