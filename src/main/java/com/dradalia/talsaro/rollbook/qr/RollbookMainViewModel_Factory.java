/*
 * Dagger factory for RollbookMainViewModel. It stores nineteen providers given to the constructor
 * or create and resolves nothing until get is called. get then calls every provider once and
 * passes eighteen of the results, in a fixed order, to newInstance, which runs the view model's
 * constructor. Finally it sets the KApiErrorHandler result through BaseViewModelMembersInjector.
 * Fields are declared alphabetically while parameters follow the view model's constructor order.
 * So when a dependency is added or removed, the order used in the constructor, newInstance and get
 * must stay aligned.
 */
package com.dradalia.talsaro.rollbook.qr;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.AttendanceRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.AttendanceCache;
import com.talsaro.data.usecase.AttendanceNotificationSettingUseCase;
import com.talsaro.data.usecase.CenterSupportSystemUseCase;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.data.usecase.KageUseCase;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;

import dagger.internal.Factory;
import javax.inject.Provider;
import board.cache.AppPreference;
import app.talsaro.facade.SettingsRepository;

public final class RollbookMainViewModel_Factory implements Factory<RollbookMainViewModel> {
    /**
     * Fields are sorted by name, not by constructor order. Several names differ from their types,
     * so go by the type parameter when matching a field to a newInstance argument.
     */
    public final Provider<AttendanceCache> attendanceCacheProvider;
    public final Provider<AttendanceRepository> attendanceRepositoryProvider;
    public final Provider<CenterCache> centerCacheProvider;
    public final Provider<CenterSupportSystemUseCase> centerSupportSystemUseCaseProvider;
    /**
     * Supplies a ChildService despite the name; it feeds newInstance's fourth argument.
     */
    public final Provider<ChildService> childListRepositoryProvider;
    public final Provider<ChildUseCase> childUseCaseProvider;
    public final Provider<ClassService> classInfoRepositoryProvider;
    public final Provider<ClassRepository> classListRepositoryProvider;
    public final Provider<EnrollmentRepository> enrollmentRepositoryProvider;
    /**
     * The only provider not passed to newInstance; get sets its value after construction.
     */
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    public final Provider<KageUseCase> kageUseCaseProvider;
    public final Provider<RoleUseCase> roleUseCaseProvider;
    /**
     * Supplies the AttendanceNotificationSettingUseCase, newInstance's third argument.
     */
    public final Provider<AttendanceNotificationSettingUseCase> rollbookAlarmSettingUseCaseProvider;
    /**
     * Supplies AppPreference, newInstance's tenth argument.
     */
    public final Provider<AppPreference> rollbookPreferenceProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<SettingsRepository> settingsRepositoryProvider;
    public final Provider<UserRoleState> userRoleStateProvider;
    /**
     * Supplies UserApi, the eleventh argument, while userSessionProvider supplies UserSession, the
     * twelfth; the two are easy to mix up by name.
     */
    public final Provider<UserApi> userSessionRepositoryProvider;
    public final Provider<UserSession> userSessionProvider;

    /**
     * Parameter order follows newInstance, with the error handler added last as provider19. Every
     * parameter has a distinct Provider type, so passing two providers in swapped positions fails
     * to compile instead of wiring the wrong dependency.
     */
    public RollbookMainViewModel_Factory(Provider<SavedStateHandle> provider, Provider<CenterSupportSystemUseCase> provider2, Provider<AttendanceNotificationSettingUseCase> provider3, Provider<ChildService> provider4, Provider<ClassService> provider5, Provider<EnrollmentRepository> provider6, Provider<AttendanceRepository> provider7, Provider<SettingsRepository> provider8, Provider<RoleUseCase> provider9, Provider<AppPreference> provider10, Provider<UserApi> provider11, Provider<UserSession> provider12, Provider<ClassRepository> provider13, Provider<KageUseCase> provider14, Provider<CenterCache> provider15, Provider<ChildUseCase> provider16, Provider<UserRoleState> provider17, Provider<AttendanceCache> provider18, Provider<KApiErrorHandler> provider19) {
        this.savedStateHandleProvider = provider;
        this.centerSupportSystemUseCaseProvider = provider2;
        this.rollbookAlarmSettingUseCaseProvider = provider3;
        this.childListRepositoryProvider = provider4;
        this.classInfoRepositoryProvider = provider5;
        this.enrollmentRepositoryProvider = provider6;
        this.attendanceRepositoryProvider = provider7;
        this.settingsRepositoryProvider = provider8;
        this.roleUseCaseProvider = provider9;
        this.rollbookPreferenceProvider = provider10;
        this.userSessionRepositoryProvider = provider11;
        this.userSessionProvider = provider12;
        this.classListRepositoryProvider = provider13;
        this.kageUseCaseProvider = provider14;
        this.centerCacheProvider = provider15;
        this.childUseCaseProvider = provider16;
        this.userRoleStateProvider = provider17;
        this.attendanceCacheProvider = provider18;
        this.errorHandlerProvider = provider19;
    }

    public static RollbookMainViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<CenterSupportSystemUseCase> provider2, Provider<AttendanceNotificationSettingUseCase> provider3, Provider<ChildService> provider4, Provider<ClassService> provider5, Provider<EnrollmentRepository> provider6, Provider<AttendanceRepository> provider7, Provider<SettingsRepository> provider8, Provider<RoleUseCase> provider9, Provider<AppPreference> provider10, Provider<UserApi> provider11, Provider<UserSession> provider12, Provider<ClassRepository> provider13, Provider<KageUseCase> provider14, Provider<CenterCache> provider15, Provider<ChildUseCase> provider16, Provider<UserRoleState> provider17, Provider<AttendanceCache> provider18, Provider<KApiErrorHandler> provider19) {
        // A plain pass-through in the same order with no checks, so a null provider only surfaces
        // when get calls it.
        RollbookMainViewModel_Factory rollbookMainViewModel_Factory = new RollbookMainViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19);
        return rollbookMainViewModel_Factory;
    }

    /**
     * Receives every dependency except the error handler, in the view model constructor's order.
     * get uses it, and it can also build a view model directly, with no error handler set.
     */
    public static RollbookMainViewModel newInstance(SavedStateHandle savedStateHandle, CenterSupportSystemUseCase centerSupportSystemUseCase, AttendanceNotificationSettingUseCase attendanceNotificationSettingUseCase, ChildService childRepository, ClassService classInfoRepository, EnrollmentRepository enrollmentRepository, AttendanceRepository attendanceRepository, SettingsRepository settingsRepository, RoleUseCase roleUseCase, AppPreference rollbookPreference, UserApi userRepository, UserSession userSession, ClassRepository classRepository, KageUseCase kageUseCase, CenterCache centerCache, ChildUseCase childUseCase, UserRoleState userRoleState, AttendanceCache attendanceCache) {
        RollbookMainViewModel homeViewModel = new RollbookMainViewModel(savedStateHandle, centerSupportSystemUseCase, attendanceNotificationSettingUseCase, childRepository, classInfoRepository, enrollmentRepository, attendanceRepository, settingsRepository, roleUseCase, rollbookPreference, userRepository, userSession, classRepository, kageUseCase, centerCache, childUseCase, userRoleState, attendanceCache);
        return homeViewModel;
    }

    @Override
    public RollbookMainViewModel get() {
        // Each call to get resolves all eighteen providers again, so repeated view models share an
        // instance only where a provider returns the same one. The argument order here must match
        // newInstance position by position.
        RollbookMainViewModel newInstance = newInstance(this.savedStateHandleProvider.get(), this.centerSupportSystemUseCaseProvider.get(), this.rollbookAlarmSettingUseCaseProvider.get(), this.childListRepositoryProvider.get(), this.classInfoRepositoryProvider.get(), this.enrollmentRepositoryProvider.get(), this.attendanceRepositoryProvider.get(), this.settingsRepositoryProvider.get(), this.roleUseCaseProvider.get(), this.rollbookPreferenceProvider.get(), this.userSessionRepositoryProvider.get(), this.userSessionProvider.get(), this.classListRepositoryProvider.get(), this.kageUseCaseProvider.get(), this.centerCacheProvider.get(), this.childUseCaseProvider.get(), this.userRoleStateProvider.get(), this.attendanceCacheProvider.get());
        // This runs after construction, so the error handler is still unset while the view model's
        // constructor runs.
        BaseViewModelMembersInjector.injectErrorHandler(newInstance, this.errorHandlerProvider.get());
        return newInstance;
    }
}
