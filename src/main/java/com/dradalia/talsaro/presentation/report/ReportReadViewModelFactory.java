/*
 * Dagger factory that builds a fully wired ReportReadViewModel from twenty-six providers. get
 * first constructs the view model with the nine dependencies its constructor takes. It then fills
 * the remaining seventeen through member-injection helpers: the error handler via
 * BaseViewModelMembersInjector and the other sixteen via
 * ReadViewPagerBaseViewModelMembersInjector. Every call to get builds a new view model and asks
 * each provider once, so whether dependencies are shared between view models is decided by the
 * providers, not here. The static create and newInstance methods give callers the factory, or a
 * view model holding only its constructor dependencies, without going through get.
 */
package com.dradalia.talsaro.presentation.report;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.ReportRepository;
import com.talsaro.data.repository.ScheduledService;
import com.talsaro.data.repository.TranslateApi;
import com.talsaro.data.repository.UserApi;
import com.talsaro.data.usecase.EmoticonUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.talsaro.data.usecase.WorkTimeUseCase;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.AdPopupUseCase;
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase;
import com.dradalia.talsaro.domain.usecase.TeacherFontUseCase;
import androidx.core.app.NotificationManagerCompat;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModelMembersInjector;

import emoticon.EmoticonRepository;
import board.cache.AppPreference;
import board.cache.UserPreference;
import app.talsaro.facade.SessionManager;
import com.dradalia.talsaro.manager.AlarmScheduler;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;

public final class ReportReadViewModelFactory implements Factory<ReportReadViewModel> {
    /**
     * These first nine providers feed the constructor and are read in this order by get before
     * being handed to newInstance.
     */
    public final Provider<ReportRepository> reportRepositoryProvider;
    public final Provider<SessionManager> memberRepositoryProvider;
    public final Provider<TeacherFontUseCase> teacherFontUseCaseProvider;
    public final Provider<AlarmScheduler> alarmSchedulerProvider;
    public final Provider<NotificationManagerCompat> notificationManagerProvider;
    public final Provider<FenvaTroManager> mFenvaTroManagerProvider;
    public final Provider<AdPopupUseCase> adUseCaseProvider;
    public final Provider<SendBirdInitializeUseCase> sendBirdUseCaseProvider;
    public final Provider<Context> contextProvider;
    /**
     * The providers from here on are applied after construction. This first one goes to the base
     * view model helper, and the remaining sixteen go to the read view pager base helper.
     */
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<AppPreference> prefProvider;
    public final Provider<UserPreference> userPreferenceProvider;
    public final Provider<ScheduledService> scheduledRepositoryProvider;
    public final Provider<UserApi> userRepositoryProvider;
    public final Provider<TranslateApi> translateRepositoryProvider;
    public final Provider<EmoticonUseCase> emoticonUseCaseProvider;
    public final Provider<EmoticonRepository> emoticonRepositoryProvider;
    public final Provider<UserSession> memberInfoRepositoryProvider;
    public final Provider<RoleUseCase> roleUseCaseProvider;
    public final Provider<WorkTimeUseCase> workTimeUseCaseProvider;
    public final Provider<AppConfigRepository> globalSettingRepositoryProvider;
    public final Provider<ClassRepository> classListRepositoryProvider;
    public final Provider<ChildUseCase> allInfoUseCaseProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;
    public final Provider<CenterCache> centerInfoRepositoryProvider;

    /**
     * Stores all providers without calling them. Each parameter position maps to one field, and
     * create forwards its arguments in the same positions, so any reordering here must be mirrored
     * there and in create's callers.
     */
    public ReportReadViewModelFactory(Provider<ReportRepository> provider, Provider<SessionManager> provider2, Provider<TeacherFontUseCase> provider3, Provider<AlarmScheduler> provider4, Provider<NotificationManagerCompat> provider5, Provider<FenvaTroManager> provider6, Provider<AdPopupUseCase> provider7, Provider<SendBirdInitializeUseCase> provider8, Provider<Context> provider9, Provider<KApiErrorHandler> provider10, Provider<SavedStateHandle> provider11, Provider<AppPreference> provider12, Provider<UserPreference> provider13, Provider<ScheduledService> provider14, Provider<UserApi> provider15, Provider<TranslateApi> provider16, Provider<EmoticonUseCase> provider17, Provider<EmoticonRepository> provider18, Provider<UserSession> provider19, Provider<RoleUseCase> provider20, Provider<WorkTimeUseCase> provider21, Provider<AppConfigRepository> provider22, Provider<ClassRepository> provider23, Provider<ChildUseCase> provider24, Provider<UserRoleState> provider25, Provider<CenterCache> provider26) {
        this.reportRepositoryProvider = provider;
        this.memberRepositoryProvider = provider2;
        this.teacherFontUseCaseProvider = provider3;
        this.alarmSchedulerProvider = provider4;
        this.notificationManagerProvider = provider5;
        this.mFenvaTroManagerProvider = provider6;
        this.adUseCaseProvider = provider7;
        this.sendBirdUseCaseProvider = provider8;
        this.contextProvider = provider9;
        this.errorHandlerProvider = provider10;
        this.savedStateHandleProvider = provider11;
        this.prefProvider = provider12;
        this.userPreferenceProvider = provider13;
        this.scheduledRepositoryProvider = provider14;
        this.userRepositoryProvider = provider15;
        this.translateRepositoryProvider = provider16;
        this.emoticonUseCaseProvider = provider17;
        this.emoticonRepositoryProvider = provider18;
        this.memberInfoRepositoryProvider = provider19;
        this.roleUseCaseProvider = provider20;
        this.workTimeUseCaseProvider = provider21;
        this.globalSettingRepositoryProvider = provider22;
        this.classListRepositoryProvider = provider23;
        this.allInfoUseCaseProvider = provider24;
        this.roleInfoRepositoryProvider = provider25;
        this.centerInfoRepositoryProvider = provider26;
    }

    /**
     * Builds the factory with the providers forwarded position for position.
     */
    public static ReportReadViewModelFactory create(Provider<ReportRepository> provider, Provider<SessionManager> provider2, Provider<TeacherFontUseCase> provider3, Provider<AlarmScheduler> provider4, Provider<NotificationManagerCompat> provider5, Provider<FenvaTroManager> provider6, Provider<AdPopupUseCase> provider7, Provider<SendBirdInitializeUseCase> provider8, Provider<Context> provider9, Provider<KApiErrorHandler> provider10, Provider<SavedStateHandle> provider11, Provider<AppPreference> provider12, Provider<UserPreference> provider13, Provider<ScheduledService> provider14, Provider<UserApi> provider15, Provider<TranslateApi> provider16, Provider<EmoticonUseCase> provider17, Provider<EmoticonRepository> provider18, Provider<UserSession> provider19, Provider<RoleUseCase> provider20, Provider<WorkTimeUseCase> provider21, Provider<AppConfigRepository> provider22, Provider<ClassRepository> provider23, Provider<ChildUseCase> provider24, Provider<UserRoleState> provider25, Provider<CenterCache> provider26) {
        return new ReportReadViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26);
    }

    /**
     * Builds a view model with constructor dependencies only, so none of the seventeen values that
     * get injects afterward are set on the result.
     */
    public static ReportReadViewModel newInstance(ReportRepository reportRepository, SessionManager memberRepository, TeacherFontUseCase teacherFontUseCase, AlarmScheduler alarmScheduler, NotificationManagerCompat notificationManager, FenvaTroManager mFenvaTroManager, AdPopupUseCase adUseCase, SendBirdInitializeUseCase sendBirdUseCase, Context context) {
        // The constructor takes the notification manager before the alarm scheduler, the reverse
        // of this method's parameter order, so these two arguments are passed in swapped
        // positions.
        return new ReportReadViewModel(reportRepository, memberRepository, teacherFontUseCase, notificationManager, alarmScheduler, mFenvaTroManager, adUseCase, sendBirdUseCase, context);
    }

    @Override
    public ReportReadViewModel get() {
        // Each constructor provider's get is called once per view model, in parameter order. With
        // unscoped providers, every view model receives its own instances.
        ReportReadViewModel reportReadViewModelNewInstance = newInstance(this.reportRepositoryProvider.get(), this.memberRepositoryProvider.get(), this.teacherFontUseCaseProvider.get(), this.alarmSchedulerProvider.get(), this.notificationManagerProvider.get(), this.mFenvaTroManagerProvider.get(), this.adUseCaseProvider.get(), this.sendBirdUseCaseProvider.get(), this.contextProvider.get());
        // Member injection runs only after construction, so the constructor cannot see any of
        // these values. The error handler is a BaseViewModel member and goes through that class's
        // injector helper.
        BaseViewModelMembersInjector.injectErrorHandler(reportReadViewModelNewInstance, this.errorHandlerProvider.get());
        // The remaining sixteen values are fields of the read view pager base view model and are
        // set one provider call each, in the order listed.
        ReadViewPagerBaseViewModelMembersInjector.injectSavedStateHandle(reportReadViewModelNewInstance, this.savedStateHandleProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectPref(reportReadViewModelNewInstance, this.prefProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectUserPreference(reportReadViewModelNewInstance, this.userPreferenceProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectScheduledRepository(reportReadViewModelNewInstance, this.scheduledRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectUserRepository(reportReadViewModelNewInstance, this.userRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectTranslateRepository(reportReadViewModelNewInstance, this.translateRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectEmoticonUseCase(reportReadViewModelNewInstance, this.emoticonUseCaseProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectEmoticonRepository(reportReadViewModelNewInstance, this.emoticonRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectMemberInfoRepository(reportReadViewModelNewInstance, this.memberInfoRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectRoleUseCase(reportReadViewModelNewInstance, this.roleUseCaseProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectWorkTimeUseCase(reportReadViewModelNewInstance, this.workTimeUseCaseProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectGlobalSettingRepository(reportReadViewModelNewInstance, this.globalSettingRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectClassListRepository(reportReadViewModelNewInstance, this.classListRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectAllInfoUseCase(reportReadViewModelNewInstance, this.allInfoUseCaseProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectRoleInfoRepository(reportReadViewModelNewInstance, this.roleInfoRepositoryProvider.get());
        ReadViewPagerBaseViewModelMembersInjector.injectCenterInfoRepository(reportReadViewModelNewInstance, this.centerInfoRepositoryProvider.get());
        // The returned instance has all twenty-six dependencies applied. If any provider throws,
        // get throws too and returns no view model.
        return reportReadViewModelNewInstance;
    }
}
