/*
 * Field injector for InviteNurseryActivity. injectMembers takes a RecommendationApi, an
 * AppPreference and a ChildUseCase from its three raw providers and casts each one. It then
 * assigns them to the activity's fields through the static helpers, which other code can also call
 * to set one field at a time.
 */
package com.dradalia.talsaro.presentation.invite;

import com.talsaro.data.repository.RecommendationApi;
import com.talsaro.data.usecase.ChildUseCase;

import dagger.MembersInjector;
import board.cache.AppPreference;
import javax.inject.Provider;

public final class InviteNurseryMembersInjector implements MembersInjector<InviteNurseryActivity> {
    public final Provider allInfoUseCaseProvider;
    public final Provider prefProvider;
    public final Provider recommendRepositoryProvider;
    public InviteNurseryMembersInjector(Provider recommendRepositoryProvider, Provider prefProvider, Provider allInfoUseCaseProvider) {
        super();
        this.recommendRepositoryProvider = recommendRepositoryProvider;
        this.prefProvider = prefProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    }
    /**
     * A thin wrapper over the constructor that returns the injector as a raw MembersInjector.
     */
    public static MembersInjector create(Provider recommendRepositoryProvider, Provider prefProvider, Provider allInfoUseCaseProvider) {
        return new InviteNurseryMembersInjector(recommendRepositoryProvider, prefProvider, allInfoUseCaseProvider);
    }
    public static void injectAllInfoUseCase(InviteNurseryActivity instance, ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }
    public static void injectPref(InviteNurseryActivity instance, AppPreference pref) {
        instance.pref = pref;
    }
    public static void injectRecommendRepository(InviteNurseryActivity instance, RecommendationApi recommendRepository) {
        instance.recommendRepository = recommendRepository;
    }
    @Override
    public void injectMembers(InviteNurseryActivity instance) {
        // Fields are set in the order repository, preferences, use case. The providers are
        // untyped, so a provider that returns the wrong type fails here with a ClassCastException.
        injectRecommendRepository(instance, (RecommendationApi) this.recommendRepositoryProvider.get());
        injectPref(instance, (AppPreference) this.prefProvider.get());
        injectAllInfoUseCase(instance, (ChildUseCase) this.allInfoUseCaseProvider.get());
    }
}
