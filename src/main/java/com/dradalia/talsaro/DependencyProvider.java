package com.dradalia.talsaro;

import dagger.internal.Provider;

import com.talsaro.data.repository.AttendanceAdjustFormRepositoryFactory;
import com.talsaro.data.repository.AttendanceRepositoryFactory;
import com.talsaro.data.repository.CalendarRepositoryFactory;
import com.talsaro.data.repository.ChildRepositoryFactory;
import com.talsaro.data.repository.ContractsRepositoryFactory;
import app.di.EmoticonRepositoryFactory;
import app.di.EmoticonUseCaseFactory;
import di.EmploymentRepositoryFactory;
import di.ErpRepositoryFactory;
import app.di.FamilyInviteUseCaseFactory;
import di.FileConvertRepositoryFactory;
import app.di.GetArchiveListUseCaseFactory;
import app.di.GetContractsGroupByUseCaseFactory;
import app.di.GetEmploymentsGroupByUseCaseFactory;
import app.di.GetEnrollmentsGroupByUseCaseFactory;
import app.di.GetNoticeParentListAllUseCaseFactory;
import di.InviteRepositoryFactory;
import di.JoinRepositoryFactory;
import app.di.MaterialSearchHistoryUseCaseFactory;
import com.talsaro.data.repository.NoticeFolderRepositoryFactory;
import com.talsaro.data.repository.NoticePinRepositoryFactory;
import com.talsaro.data.repository.NoticeTalkRepositoryFactory;
import app.di.OAuthGetTokenUseCaseFactory;
import com.talsaro.data.repository.RecommendRepositoryFactory;
import app.di.RequestClassChildUseCaseFactory;
import com.talsaro.data.repository.ReturnHomeRepositoryFactory;
import app.di.ScheduleCommentUseCaseFactory;
import com.talsaro.data.repository.TeacherRepositoryFactory;
import di.WeatherRepositoryFactory;

import com.talsaro.data.datasource.emoticon.EmoticonLocalDataSourceImpl;
import com.talsaro.data.datasource.emoticon.EmoticonRemoteDataSourceImpl;
import com.talsaro.data.datasource.emoticon.EmoticonRemoteDataSourceImpl_Factory;
import com.talsaro.data.datasource.emoticon.EmoticonRepositoryImpl;
import com.talsaro.data.repository.AttendanceAdjustFormRepositoryImpl;
import com.talsaro.data.repository.AttendanceAdjustFormRepositoryImpl_Factory;
import com.talsaro.data.repository.AttendanceRepositoryImpl;
import com.talsaro.data.repository.AttendanceRepositoryImpl_Factory;
import com.talsaro.data.repository.BaseRepository_MembersInjector;
import com.talsaro.data.repository.CalendarRepositoryImpl;
import com.talsaro.data.repository.CalendarRepositoryImpl_Factory;
import com.talsaro.data.repository.ChildRepositoryImpl;
import com.talsaro.data.repository.ChildRepositoryImpl_Factory;
import com.talsaro.data.repository.ContractsRepositoryImpl;
import com.talsaro.data.repository.ContractsRepositoryImpl_Factory;
import com.talsaro.data.repository.EmploymentRepositoryImpl;
import com.talsaro.data.repository.EmploymentRepositoryImpl_Factory;
import com.talsaro.data.repository.ErpRepositoryImpl;
import com.talsaro.data.repository.ErpRepositoryImpl_Factory;
import com.talsaro.data.repository.FileConvertRepositoryImpl;
import com.talsaro.data.repository.FileConvertRepositoryImpl_Factory;
import com.talsaro.data.repository.InviteRepositoryImpl;
import com.talsaro.data.repository.InviteRepositoryImpl_Factory;
import com.talsaro.data.repository.JoinRepositoryImpl;
import com.talsaro.data.repository.JoinRepositoryImpl_Factory;
import com.talsaro.data.repository.NoticeFolderRepositoryImpl;
import com.talsaro.data.repository.NoticeFolderRepositoryImpl_Factory;
import com.talsaro.data.repository.NoticePinRepositoryImpl;
import com.talsaro.data.repository.NoticePinRepositoryImpl_Factory;
import com.talsaro.data.repository.NoticeTalkRepositoryImpl;
import com.talsaro.data.repository.NoticeTalkRepositoryImpl_Factory;
import com.talsaro.data.repository.RecommendRepositoryImpl;
import com.talsaro.data.repository.RecommendRepositoryImpl_Factory;
import com.talsaro.data.repository.ReturnHomeRepositoryImpl;
import com.talsaro.data.repository.ReturnHomeRepositoryImpl_Factory;
import com.talsaro.data.repository.TeacherRepositoryImpl;
import com.talsaro.data.repository.TeacherRepositoryImpl_Factory;
import com.talsaro.data.repository.WeatherRepositoryImpl;
import com.talsaro.data.repository.WeatherRepositoryImpl_Factory;
import com.talsaro.data.usecase.ContentReadUseCaseImpl;
import com.talsaro.data.usecase.EmoticonUseCaseImpl;
import com.talsaro.data.usecase.FamilyInviteUseCaseImpl;
import com.talsaro.data.usecase.GetContractsGroupByUseCaseImpl;
import com.talsaro.data.usecase.GetEmploymentsGroupByUseCaseImpl;
import com.talsaro.data.usecase.GetEnrollmentsGroupByUseCaseImpl;
import com.talsaro.data.usecase.GetNoticeParentListAllUseCaseImpl;
import com.talsaro.data.usecase.ListUseCaseImpl;
import com.talsaro.data.usecase.MaterialSearchHistoryUseCaseImpl;
import com.talsaro.data.usecase.OAuthTokenUseCaseImpl;
import com.talsaro.data.usecase.RequestClassChildUseCaseImpl;

// Builds the dependency selected by providerIndex on each get().
public final class DependencyProvider implements Provider {
    /**
     * Supplies the app-level bindings read by cases 6 and 7; every other case reaches them through
     * module.appComponent.
     */
    public final TalsaroComponent component;
    /**
     * Supplies the activity-scoped providers that some cases chain to, such as cases 4, 5, 16, 20
     * and 22.
     */
    public final ActivityInjectorImpl module;
    /**
     * Chooses which case get() runs. It is fixed at construction, so each instance always builds
     * the same kind of object.
     */
    public final int providerIndex;

    /**
     * The index must match a case in get(). An unmatched index is not rejected here; the failure
     * shows up only on the first get().
     */
    public DependencyProvider(TalsaroComponent component, ActivityInjectorImpl module, int providerIndex) {
        this.component = component;
        this.module = module;
        this.providerIndex = providerIndex;
    }

    /**
     * Builds a fresh object on every call, because nothing here caches a result. Any
     * single-instance behaviour has to come from whatever wraps this provider. An index with no
     * case throws AssertionError carrying that index.
     */
    @Override
    public Object get() {
        TalsaroComponent component = this.component;
        ActivityInjectorImpl module = this.module;
        int providerIndex = this.providerIndex;
        // Cases are keyed by number, not by type. Renumbering a case means updating every place
        // that creates a DependencyProvider with that index, or callers silently get a different
        // dependency.
        switch (providerIndex) {
            case 0:
                // All four repositories are read at the moment of the call, so a provider that
                // fails also fails this use case.
                return ScheduleCommentUseCaseFactory.provideScheduleCommentUseCase(new ContentReadUseCaseImpl(module.appComponent.scheduledRepository.get(), module.appComponent.reportRepository.get(), module.appComponent.noticeRepository.get(), module.appComponent.albumApi.get()));
            case 1:
                {
                    // Every repository case follows the same three steps: create the object,
                    // inject role change and the IO dispatcher, then pass it to its factory.
                    // Injection must finish before the object is returned, because callers may use
                    // those members right away.
                    CalendarRepositoryImpl impl = CalendarRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get());
                    // createRoleChange() is a method call, unlike the provider fields nearby. Whether it
                    // returns a shared object or builds a new one depends on the component.
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    // The value injected as the IO dispatcher is taken from ioDispatcher, and
                    // every repository case in this switch does the same.
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return CalendarRepositoryFactory.provideCalendarRepository(impl);
                }
            case 2:
                {
                    FileConvertRepositoryImpl impl = FileConvertRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return FileConvertRepositoryFactory.provideFileConvertRepository(impl);
                }
            case 3:
                {
                    // This repository also needs the child local repository, not only the API
                    // service.
                    ChildRepositoryImpl impl = ChildRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get(), module.appComponent.childListRepository.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return ChildRepositoryFactory.provideChildRepository(impl);
                }
            case 4:
                // Goes through the module's emoticon repository provider, so the repository is
                // created by that provider, not rebuilt inline here.
                return EmoticonUseCaseFactory.provideEmoticonUseCase(new EmoticonUseCaseImpl(module.appComponent.ioDispatcher.get(), module.emoticonRepositoryProvider.get()));
            case 5:
                // The local and remote data sources come from the module's switching providers 6
                // and 7. These match cases 6 and 7 below, so renumbering those cases breaks this
                // wiring.
                return EmoticonRepositoryFactory.provideEmoticonRepository(new EmoticonRepositoryImpl(module.switchingProvider6.get(), module.switchingProvider7.get()));
            case 6:
                // Takes its scope and DAO directly from component, not from module.appComponent.
                return new EmoticonLocalDataSourceImpl(component.ioDispatcher.get(), component.emoticonDao.get());
            case 7:
                {
                    // Takes the API service from component, but takes role change and the
                    // dispatcher from module.appComponent.
                    EmoticonRemoteDataSourceImpl impl = EmoticonRemoteDataSourceImpl_Factory.newInstance(component.kApiService.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    // Returned as is, without a factory wrapper, unlike the repository cases.
                    return impl;
                }
            case 8:
                // Needs four repositories: auth, token, OAuth token and member info.
                return OAuthGetTokenUseCaseFactory.provideOAuthGetTokenUseCase(new OAuthTokenUseCaseImpl(module.appComponent.authRepository.get(), module.appComponent.tokenRepository.get(), module.appComponent.oAuthTokenRepository.get(), module.appComponent.memberInfoRepository.get()));
            case 9:
                return GetNoticeParentListAllUseCaseFactory.provideGetNoticeParentListAllUseCase(new GetNoticeParentListAllUseCaseImpl(module.appComponent.noticeRepository.get()));
            case 10:
                {
                    ContractsRepositoryImpl impl = ContractsRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return ContractsRepositoryFactory.provideContractsRepository(impl);
                }
            case 11:
                {
                    JoinRepositoryImpl impl = JoinRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return JoinRepositoryFactory.provideJoinRepository(impl);
                }
            case 12:
                {
                    InviteRepositoryImpl impl = InviteRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return InviteRepositoryFactory.provideInviteRepository(impl);
                }
            case 13:
                {
                    EmploymentRepositoryImpl impl = EmploymentRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return EmploymentRepositoryFactory.provideEmploymentRepository(impl);
                }
            case 14:
                {
                    ErpRepositoryImpl impl = ErpRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return ErpRepositoryFactory.provideErpRepository(impl);
                }
            case 15:
                // Builds a ListUseCaseImpl from the draft-box, scheduled and role-info
                // repositories, and exposes it as the archive-list use case.
                return GetArchiveListUseCaseFactory.provideGetArchiveListUseCase(new ListUseCaseImpl(module.appComponent.draftBoxRepository.get(), module.appComponent.scheduledRepository.get(), module.appComponent.roleInfoRepository.get()));
            case 16:
                // Mixes the module's child repository provider with app-level services. The child
                // repository therefore comes from whatever that provider supplies, which may or
                // may not be case 3.
                return RequestClassChildUseCaseFactory.provideRequestClassChildUseCase(new RequestClassChildUseCaseImpl(module.childRepositoryProvider.get(), module.appComponent.classService.get(), module.appComponent.enrollmentRepository.get(), module.appComponent.roleInfoRepository.get()));
            case 17:
                // Calls createLocalDataBaseRepository() on each get(), so whether each use case
                // gets its own database repository depends on that method.
                return MaterialSearchHistoryUseCaseFactory.provideMaterialSearchHistoryUseCase(new MaterialSearchHistoryUseCaseImpl(module.appComponent.createLocalDataBaseRepository()));
            case 18:
                return GetEnrollmentsGroupByUseCaseFactory.provideGetEnrollmentsGroupByUseCase(new GetEnrollmentsGroupByUseCaseImpl(module.appComponent.enrollmentRepository.get(), module.appComponent.centerInfoRepository.get(), module.appComponent.roleInfoRepository.get()));
            case 19:
                {
                    NoticeTalkRepositoryImpl impl = NoticeTalkRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return NoticeTalkRepositoryFactory.provideNoticeTalkRepository(impl);
                }
            case 20:
                // Depends on the module's contracts repository provider, not on a contracts
                // repository built inline.
                return GetContractsGroupByUseCaseFactory.provideGetContractsGroupByUseCase(new GetContractsGroupByUseCaseImpl(module.contractsRepositoryProvider.get()));
            case 21:
                {
                    TeacherRepositoryImpl impl = TeacherRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return TeacherRepositoryFactory.provideTeacherRepository(impl);
                }
            case 22:
                // Reads module.employmentRepository, not an inline EmploymentRepositoryImpl.
                return GetEmploymentsGroupByUseCaseFactory.provideGetEmploymentsGroupByUseCase(new GetEmploymentsGroupByUseCaseImpl(module.employmentRepository.get()));
            case 23:
                {
                    RecommendRepositoryImpl impl = RecommendRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return RecommendRepositoryFactory.provideRecommendRepository(impl);
                }
            case 24:
                {
                    // Besides the API service, this repository also takes the role-info repository
                    // through its constructor.
                    NoticePinRepositoryImpl impl = NoticePinRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get(), module.appComponent.roleInfoRepository.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return NoticePinRepositoryFactory.provideNoticePinRepository(impl);
                }
            case 25:
                {
                    NoticeFolderRepositoryImpl impl = NoticeFolderRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return NoticeFolderRepositoryFactory.provideNoticeFolderRepository(impl);
                }
            case 26:
                // This use case takes five inputs, including two other use cases, so all of their
                // providers run before it is built.
                return FamilyInviteUseCaseFactory.provideFamilyInviteUseCase(new FamilyInviteUseCaseImpl(module.appComponent.apiConfig.get(), module.appComponent.memberInfoRepository.get(), module.appComponent.roleUseCase.get(), module.appComponent.allInfoUseCase.get(), module.appComponent.roleInfoRepository.get()));
            case 27:
                {
                    WeatherRepositoryImpl impl = WeatherRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return WeatherRepositoryFactory.provideWeatherRepository(impl);
                }
            case 28:
                {
                    ReturnHomeRepositoryImpl impl = ReturnHomeRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return ReturnHomeRepositoryFactory.provideReturnHomeRepository(impl);
                }
            case 29:
                {
                    AttendanceRepositoryImpl impl = AttendanceRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return AttendanceRepositoryFactory.provideAttendanceRepository(impl);
                }
            case 30:
                {
                    AttendanceAdjustFormRepositoryImpl impl = AttendanceAdjustFormRepositoryImpl_Factory.newInstance(module.appComponent.kApiService.get());
                    BaseRepository_MembersInjector.injectRoleChange(impl, module.appComponent.createRoleChange());
                    BaseRepository_MembersInjector.injectIoDispatcher(impl, module.appComponent.ioDispatcher.get());
                    return AttendanceAdjustFormRepositoryFactory.provideAttendanceAdjustFormRepository(impl);
                }
            default:
                // Reached only when the index has no case. The error carries the index so the bad
                // value shows in the trace.
                throw new AssertionError(providerIndex);
        }
    }
}
