/*
 * Dagger members injector for MealWriteActivity: injectMembers pulls an AppPreference, a
 * UserSession and a CenterCache from three providers and assigns each to an activity field through
 * static helpers.
 */
package com.dradalia.talsaro.meal;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserSession;

import dagger.MembersInjector;

import javax.inject.Provider;

import board.cache.AppPreference;

public final class MealWriteMembersInjector implements MembersInjector {
    public final Provider appPreferenceProvider;
    public final Provider memberRepositoryProvider;
    public final Provider centerRepositoryProvider;

    /**
     * Providers must come in the order AppPreference, UserSession, CenterCache to match the casts
     * in injectMembers.
     */
    public MealWriteMembersInjector(Provider provider, Provider provider2, Provider provider3) {
        this.appPreferenceProvider = provider;
        this.memberRepositoryProvider = provider2;
        this.centerRepositoryProvider = provider3;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
        return new MealWriteMembersInjector(provider, provider2, provider3);
    }

    /**
     * Each static helper assigns one field without touching any provider, so a caller can set a
     * single dependency directly.
     */
    public static void injectAppPreference(MealWriteActivity mealWriteActivity, AppPreference appPreference) {
        mealWriteActivity.appPreference = appPreference;
    }

    public static void injectCenterInfoRepository(MealWriteActivity mealWriteActivity, CenterCache centerCache) {
        mealWriteActivity.centerInfoRepository = centerCache;
    }

    public static void injectMemberInfoRepository(MealWriteActivity mealWriteActivity, UserSession userSession) {
        mealWriteActivity.memberInfoRepository = userSession;
    }

    @Override
    public void injectMembers(Object obj) {
        // Untyped entry from the MembersInjector interface; passing anything but a
        // MealWriteActivity throws ClassCastException.
        injectMembers((MealWriteActivity) obj);
    }

    public void injectMembers(MealWriteActivity mealWriteActivity) {
        // Each call fetches from every provider again before assigning.
        injectAppPreference(mealWriteActivity, (AppPreference) this.appPreferenceProvider.get());
        injectMemberInfoRepository(mealWriteActivity, (UserSession) this.memberRepositoryProvider.get());
        injectCenterInfoRepository(mealWriteActivity, (CenterCache) this.centerRepositoryProvider.get());
    }
}
