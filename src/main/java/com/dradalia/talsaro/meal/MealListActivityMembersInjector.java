/*
 * Dagger members injector that fills four fields of a MealListActivity. The constructor, or the
 * static create, only stores the four providers. injectMembers calls get() on each provider and
 * passes the result to the matching static inject method, which assigns the activity's field
 * directly. The static inject methods can also be called on their own to set a single field, for
 * example in tests.
 */
package com.dradalia.talsaro.meal;

import app.meal.ui.MealListAdapter;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.usecase.ChildUseCase;
import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.DebugPreference;

public final class MealListActivityMembersInjector implements MembersInjector<MealListActivity> {
    public final Provider<DebugPreference> debugPreferenceProvider;
    public final Provider<MealListAdapter> mealListAdapterProvider;
    public final Provider<ChildUseCase> allInfoUseCaseProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;

    public MealListActivityMembersInjector(Provider<DebugPreference> debugPreferenceProvider,
                                           Provider<MealListAdapter> mealListAdapterProvider,
                                           Provider<ChildUseCase> allInfoUseCaseProvider,
                                           Provider<UserRoleState> roleInfoRepositoryProvider) {
        this.debugPreferenceProvider = debugPreferenceProvider;
        this.mealListAdapterProvider = mealListAdapterProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    }

    /**
     * Equivalent to the constructor. Because it takes providers rather than instances, no
     * dependency is resolved until injectMembers runs.
     */
    public static MembersInjector<MealListActivity> create(
            Provider<DebugPreference> debugPreferenceProvider,
            Provider<MealListAdapter> mealListAdapterProvider,
            Provider<ChildUseCase> allInfoUseCaseProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider) {
        return new MealListActivityMembersInjector(debugPreferenceProvider, mealListAdapterProvider, allInfoUseCaseProvider, roleInfoRepositoryProvider);
    }

    /**
     * Assigns the field directly, so the activity's field must be visible from this package rather
     * than private.
     */
    public static void injectAllInfoUseCase(MealListActivity instance, ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }

    public static void injectDebugPreference(MealListActivity instance, DebugPreference debugPreference) {
        instance.debugPreference = debugPreference;
    }

    public static void injectMealListAdapter(MealListActivity instance, MealListAdapter mealListAdapter) {
        instance.mealListAdapter = mealListAdapter;
    }

    public static void injectRoleInfoRepository(MealListActivity instance,
                                                UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }

    @Override
    public void injectMembers(MealListActivity instance) {
        // get() runs once per injected activity, in this order. If a provider throws, the fields
        // assigned before it stay set and the later ones stay unset.
        injectDebugPreference(instance, debugPreferenceProvider.get());
        injectMealListAdapter(instance, mealListAdapterProvider.get());
        injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
        injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    }
}
