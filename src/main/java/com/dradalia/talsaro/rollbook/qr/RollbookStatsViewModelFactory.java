/*
 * Dagger factory for the roll-book stats view model. get builds the view model from five provider
 * values through newInstance, then sets its error handler through the base view model injector, so
 * the handler is present only after construction finishes. create wraps the six providers into a
 * factory, and newInstance is the plain constructor call that get uses.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.AttendanceAdjustFormApi;
import com.talsaro.data.repository.AttendanceRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

public final class RollbookStatsViewModelFactory implements dagger.internal.Factory<RollbookStatsViewModel> {
    /**
     * Supplies the SavedStateHandle passed as the view model's first constructor argument.
     */
    public final javax.inject.Provider<SavedStateHandle> activityProvider;

    public final javax.inject.Provider<AttendanceRepository> attendanceRepositoryProvider;

    public final javax.inject.Provider<AttendanceAdjustFormApi> rollbookRepositoryProvider;

    public final javax.inject.Provider<UserRoleState> roleInfoRepositoryProvider;

    public final javax.inject.Provider<CenterCache> centerInfoRepositoryProvider;

    /**
     * This provider is not a constructor argument. It is used only after construction, through
     * member injection.
     */
    public final javax.inject.Provider<KApiErrorHandler> errorHandlerProvider;

    public RollbookStatsViewModelFactory(javax.inject.Provider<SavedStateHandle> activityProvider,
                                         javax.inject.Provider<AttendanceRepository> attendanceRepositoryProvider,
                                         javax.inject.Provider<AttendanceAdjustFormApi> rollbookRepositoryProvider,
                                         javax.inject.Provider<UserRoleState> roleInfoRepositoryProvider,
                                         javax.inject.Provider<CenterCache> centerInfoRepositoryProvider,
                                         javax.inject.Provider<KApiErrorHandler> errorHandlerProvider) {
        this.activityProvider = activityProvider;
        this.attendanceRepositoryProvider = attendanceRepositoryProvider;
        this.rollbookRepositoryProvider = rollbookRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public RollbookStatsViewModel get() {
        // Each call to get asks the five providers for values and builds a new view model. The
        // factory keeps no instance.
        RollbookStatsViewModel rollbookStatsViewModel = newInstance(activityProvider.get(), attendanceRepositoryProvider.get(), rollbookRepositoryProvider.get(), roleInfoRepositoryProvider.get(), centerInfoRepositoryProvider.get());
        // The error handler is injected only after the constructor returns, so the view model's
        // constructor code cannot rely on it being set.
        BaseViewModelMembersInjector.injectErrorHandler(rollbookStatsViewModel, errorHandlerProvider.get());
        return rollbookStatsViewModel;
    }

    /**
     * Static entry that wraps the six providers in order. Nothing is fetched until get runs.
     */
    public static RollbookStatsViewModelFactory create(javax.inject.Provider<SavedStateHandle> activityProvider,
                                                       javax.inject.Provider<AttendanceRepository> attendanceRepositoryProvider,
                                                       javax.inject.Provider<AttendanceAdjustFormApi> rollbookRepositoryProvider,
                                                       javax.inject.Provider<UserRoleState> roleInfoRepositoryProvider,
                                                       javax.inject.Provider<CenterCache> centerInfoRepositoryProvider,
                                                       javax.inject.Provider<KApiErrorHandler> errorHandlerProvider) {
        return new RollbookStatsViewModelFactory(activityProvider, attendanceRepositoryProvider, rollbookRepositoryProvider, roleInfoRepositoryProvider, centerInfoRepositoryProvider, errorHandlerProvider);
    }

    /**
     * newInstance itself does not set the error handler. get adds the handler afterwards.
     */
    public static RollbookStatsViewModel newInstance(SavedStateHandle savedStateHandle,
                                                     AttendanceRepository attendanceApi,
                                                     AttendanceAdjustFormApi attendanceAdjustFormApi,
                                                     UserRoleState userRoleState,
                                                     CenterCache centerCache) {
        return new RollbookStatsViewModel(savedStateHandle, attendanceApi, attendanceAdjustFormApi, userRoleState, centerCache);
    }
}
