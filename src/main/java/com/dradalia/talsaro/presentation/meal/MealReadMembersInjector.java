/*
 * Injects the three dependencies of MealReadActivity by writing its fields directly from their
 * providers. injectMembers calls get on each provider in a fixed order: debug preference, use
 * case, then adapter. The static inject methods let each field be set alone.
 * allInfoUseCaseProvider supplies the ChildUseCase.
 */
package com.dradalia.talsaro.presentation.meal;

import com.talsaro.data.usecase.ChildUseCase;

import app.meal.ui.MealListAdapter;
import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.DebugPreference;

public final class MealReadMembersInjector implements MembersInjector<MealReadActivity> {
    public final Provider<DebugPreference> debugPreferenceProvider;
    public final Provider<ChildUseCase> allInfoUseCaseProvider;
    public final Provider<MealListAdapter> mealListAdapterProvider;

    public MealReadMembersInjector(Provider<DebugPreference> provider, Provider<ChildUseCase> provider2, Provider<MealListAdapter> provider3) {
        this.debugPreferenceProvider = provider;
        this.allInfoUseCaseProvider = provider2;
        this.mealListAdapterProvider = provider3;
    }

    public static MembersInjector<MealReadActivity> create(Provider<DebugPreference> provider, Provider<ChildUseCase> provider2, Provider<MealListAdapter> provider3) {
        return new MealReadMembersInjector(provider, provider2, provider3);
    }

    /**
     * Assigns the field directly, so the field must not be private in MealReadActivity.
     */
    public static void injectAllInfoUseCase(MealReadActivity mealReadActivity, ChildUseCase allInfoUseCase) {
        mealReadActivity.allInfoUseCase = allInfoUseCase;
    }

    public static void injectDebugPreference(MealReadActivity mealReadActivity, DebugPreference debugPreference) {
        mealReadActivity.debugPreference = debugPreference;
    }

    public static void injectMealListAdapter(MealReadActivity mealReadActivity, MealListAdapter mealListAdapter) {
        mealReadActivity.mealListAdapter = mealListAdapter;
    }

    @Override
    public void injectMembers(MealReadActivity mealReadActivity) {
        // Each get runs at injection time; if a provider throws, the fields after it stay unset.
        injectDebugPreference(mealReadActivity, this.debugPreferenceProvider.get());
        injectAllInfoUseCase(mealReadActivity, this.allInfoUseCaseProvider.get());
        injectMealListAdapter(mealReadActivity, this.mealListAdapterProvider.get());
    }
}
