/*
 * Serves as one provider class for many bindings: each instance is fixed to a providerIndex, and
 * get() switches on it to construct that binding's use case, repository or data source.
 * Dependencies are pulled from providers held by the application component and by the
 * activity-level injector, at the moment this get() runs. Repositories that extend BaseRepository
 * pass through repository(), which sets their role-change and IO-dispatcher members after
 * construction. Nothing here caches a result, and every case calls new, so each get() returns a
 * fresh object.
 */
package com.dradalia.talsaro;

import dagger.internal.Provider;

import com.talsaro.data.datasource.emoticon.EmoticonLocalDataSourceImpl;
import com.talsaro.data.datasource.emoticon.EmoticonRemoteDataSourceImpl;
import com.talsaro.data.datasource.emoticon.EmoticonRepositoryImpl;
import com.talsaro.data.repository.AttendanceAdjustFormRepositoryImpl;
import com.talsaro.data.repository.AttendanceRepositoryImpl;
import com.talsaro.data.repository.BaseRepository;
import com.talsaro.data.repository.BaseRepositoryMembersInjector;
import com.talsaro.data.repository.CalendarRepositoryImpl;
import com.talsaro.data.repository.ChildRepositoryImpl;
import com.talsaro.data.repository.ContractsRepositoryImpl;
import com.talsaro.data.repository.EmploymentRepositoryImpl;
import com.talsaro.data.repository.ErpRepositoryImpl;
import com.talsaro.data.repository.FileConvertRepositoryImpl;
import com.talsaro.data.repository.InviteRepositoryImpl;
import com.talsaro.data.repository.JoinRepositoryImpl;
import com.talsaro.data.repository.NoticeFolderRepositoryImpl;
import com.talsaro.data.repository.NoticePinRepositoryImpl;
import com.talsaro.data.repository.NoticeTalkRepositoryImpl;
import com.talsaro.data.repository.RecommendRepositoryImpl;
import com.talsaro.data.repository.ReturnHomeRepositoryImpl;
import com.talsaro.data.repository.TeacherRepositoryImpl;
import com.talsaro.data.repository.WeatherRepositoryImpl;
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

import api.ApiService;
import kotlinx.coroutines.CoroutineDispatcher;

// Builds the dependency selected by providerIndex on each get().
public final class DependencyProvider implements Provider {
    /**
     * Only cases 6 and 7 read this component directly; every other case goes through
     * module.appComponent, so if the two references differ, those two cases draw from a different
     * graph than the rest.
     */
    public final TalsaroComponent component;
    /**
     * Supplies the module-level providers (emoticonRepositoryProvider, childRepositoryProvider,
     * contractsRepositoryProvider, employmentRepository, switchingProvider6 and
     * switchingProvider7) and, through its appComponent field, most of the app-wide ones.
     */
    public final ActivityInjectorImpl module;
    /**
     * Picks the case in get(); only 0 through 30 are handled, and because the field is final, one
     * instance always produces the same kind of object.
     */
    public final int providerIndex;

    /**
     * No range check runs here, so an out-of-range index is only caught when get() is first
     * called.
     */
    public DependencyProvider(TalsaroComponent component, ActivityInjectorImpl module, int providerIndex) {
        this.component = component;
        this.module = module;
        this.providerIndex = providerIndex;
    }

    /** A repository on BaseRepository gets the role-change helper and the IO dispatcher before it is handed out. */
    private static <T extends BaseRepository> T repository(TalsaroComponent appComponent, T impl) {
        // Both members are injected into the already-built instance, and that same instance is
        // returned with them set. The dispatcher is cast from whatever ioDispatcher provides, so a
        // wrongly typed binding fails here with ClassCastException.
        BaseRepositoryMembersInjector.injectRoleChange(impl, appComponent.createRoleChange());
        BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) appComponent.ioDispatcher.get());
        return impl;
    }

    @Override
    public Object get() {
        // The fields are copied to locals before the switch, and the cases read these locals.
        TalsaroComponent component = this.component;
        ActivityInjectorImpl module = this.module;
        int providerIndex = this.providerIndex;
        // Example: an instance built with providerIndex 12 returns a new InviteRepositoryImpl on
        // every call, while 31 or -1 falls to the default and throws an AssertionError carrying
        // that index.
        switch (providerIndex) {
            case 0:
                // Each argument is fetched from its provider and cast to its parameter type, in
                // the order of the constructor's parameters, so provider get() calls with side
                // effects run in that order.
                return new ContentReadUseCaseImpl((com.talsaro.data.repository.ScheduledService) module.appComponent.scheduledRepository.get(), (com.talsaro.data.repository.ReportApi) module.appComponent.reportRepository.get(), (com.talsaro.data.repository.NoticeRepository) module.appComponent.noticeRepository.get(), (com.talsaro.data.repository.AlbumApi) module.appComponent.albumApi.get());
            case 1:
                {
                    // Every repository case creates the object and injects role change and the IO
                    // dispatcher (repository()) before it is returned, because callers may use
                    // those members right away.
                    return repository(module.appComponent, new CalendarRepositoryImpl((ApiService) module.appComponent.kApiService.get()));
                }
            case 2:
                {
                    return repository(module.appComponent, new FileConvertRepositoryImpl((ApiService) module.appComponent.kApiService.get()));
                }
            case 3:
                {
                    return repository(module.appComponent, new ChildRepositoryImpl((ApiService) module.appComponent.kApiService.get(), (com.talsaro.data.repository.ChildList) module.appComponent.childListRepository.get()));
                }
            case 4:
                // The repository comes from module.emoticonRepositoryProvider rather than being
                // built here; within this switch, case 5 is what constructs an
                // EmoticonRepositoryImpl.
                return new EmoticonUseCaseImpl((CoroutineDispatcher) module.appComponent.ioDispatcher.get(), (emoticon.EmoticonRepository) module.emoticonRepositoryProvider.get());
            case 5:
                // The two arguments are cast to EmoticonLocalDataSource and
                // EmoticonRemoteDataSource, the types built by cases 6 and 7, and they are fetched
                // through the module's switchingProvider6 and switchingProvider7 fields.
                return new EmoticonRepositoryImpl((com.talsaro.data.datasource.emoticon.EmoticonLocalDataSource) module.switchingProvider6.get(), (com.talsaro.data.datasource.emoticon.EmoticonRemoteDataSource) module.switchingProvider7.get());
            case 6:
                // This local data source is built from the component field directly and is not
                // passed through repository().
                return new EmoticonLocalDataSourceImpl((CoroutineDispatcher) component.ioDispatcher.get(), (com.talsaro.data.db.EmoticonDao) component.emoticonDao.get());
            case 7:
                {
                    // The remote data source goes through repository(), so by that method's type
                    // bound it is a BaseRepository. Its ApiService comes from component, while the
                    // injected members come from module.appComponent.
                    return repository(module.appComponent, new EmoticonRemoteDataSourceImpl((ApiService) component.kApiService.get()));
                }
            case 8:
                return new OAuthTokenUseCaseImpl((com.talsaro.data.repository.AuthRepository) module.appComponent.authRepository.get(), (com.talsaro.data.repository.TokenRepository) module.appComponent.tokenRepository.get(), (com.talsaro.data.repository.TokenStorage) module.appComponent.oAuthTokenRepository.get(), (com.talsaro.data.repository.UserSession) module.appComponent.memberInfoRepository.get());
            case 9:
                return new GetNoticeParentListAllUseCaseImpl((com.talsaro.data.repository.NoticeRepository) module.appComponent.noticeRepository.get());
            case 10:
                {
                    return repository(module.appComponent, new ContractsRepositoryImpl((ApiService) module.appComponent.kApiService.get()));
                }
            case 11:
                {
                    return repository(module.appComponent, new JoinRepositoryImpl((ApiService) module.appComponent.kApiService.get()));
                }
            case 12:
                {
                    return repository(module.appComponent, new InviteRepositoryImpl((ApiService) module.appComponent.kApiService.get()));
                }
            case 13:
                {
                    return repository(module.appComponent, new EmploymentRepositoryImpl((ApiService) module.appComponent.kApiService.get()));
                }
            case 14:
                {
                    return repository(module.appComponent, new ErpRepositoryImpl((ApiService) module.appComponent.kApiService.get()));
                }
            case 15:
                return new ListUseCaseImpl((com.talsaro.data.repository.DraftBoxRepository) module.appComponent.draftBoxRepository.get(), (com.talsaro.data.repository.ScheduledService) module.appComponent.scheduledRepository.get(), (com.talsaro.data.repository.UserRoleState) module.appComponent.roleInfoRepository.get());
            case 16:
                // The child service comes from the module's childRepositoryProvider rather than
                // from case 3 directly, so which ChildService instance is used depends on how that
                // provider is set up.
                return new RequestClassChildUseCaseImpl((com.talsaro.data.repository.ChildService) module.childRepositoryProvider.get(), (com.talsaro.data.repository.ClassService) module.appComponent.classService.get(), (com.talsaro.data.repository.EnrollmentRepository) module.appComponent.enrollmentRepository.get(), (com.talsaro.data.repository.UserRoleState) module.appComponent.roleInfoRepository.get());
            case 17:
                // On each call this asks appComponent for a local database repository through a
                // method call, not through a provider's get().
                return new MaterialSearchHistoryUseCaseImpl(module.appComponent.createLocalDataBaseRepository());
            case 18:
                return new GetEnrollmentsGroupByUseCaseImpl((com.talsaro.data.repository.EnrollmentRepository) module.appComponent.enrollmentRepository.get(), (com.talsaro.data.repository.CenterCache) module.appComponent.centerInfoRepository.get(), (com.talsaro.data.repository.UserRoleState) module.appComponent.roleInfoRepository.get());
            case 19:
                {
                    return repository(module.appComponent, new NoticeTalkRepositoryImpl((ApiService) module.appComponent.kApiService.get()));
                }
            case 20:
                // The contract repository is taken from a module-level provider, not from
                // appComponent.
                return new GetContractsGroupByUseCaseImpl((com.talsaro.data.repository.ContractRepository) module.contractsRepositoryProvider.get());
            case 21:
                {
                    return repository(module.appComponent, new TeacherRepositoryImpl((ApiService) module.appComponent.kApiService.get()));
                }
            case 22:
                // The employment repository likewise comes from the module, through its
                // employmentRepository field.
                return new GetEmploymentsGroupByUseCaseImpl((com.talsaro.data.repository.EmploymentRepository) module.employmentRepository.get());
            case 23:
                {
                    return repository(module.appComponent, new RecommendRepositoryImpl((ApiService) module.appComponent.kApiService.get()));
                }
            case 24:
                {
                    // Apart from ChildRepositoryImpl, this is the only repository case whose
                    // constructor takes a second dependency besides ApiService, here the user role
                    // state.
                    return repository(module.appComponent, new NoticePinRepositoryImpl((ApiService) module.appComponent.kApiService.get(), (com.talsaro.data.repository.UserRoleState) module.appComponent.roleInfoRepository.get()));
                }
            case 25:
                {
                    return repository(module.appComponent, new NoticeFolderRepositoryImpl((ApiService) module.appComponent.kApiService.get()));
                }
            case 26:
                // All five collaborators are taken from appComponent. The config is cast to
                // app.config.AppConfig, so a binding of another type fails here.
                return new FamilyInviteUseCaseImpl((app.config.AppConfig) module.appComponent.apiConfig.get(), (com.talsaro.data.repository.UserSession) module.appComponent.memberInfoRepository.get(), (com.talsaro.data.usecase.RoleUseCase) module.appComponent.roleUseCase.get(), (com.talsaro.data.usecase.ChildUseCase) module.appComponent.allInfoUseCase.get(), (com.talsaro.data.repository.UserRoleState) module.appComponent.roleInfoRepository.get());
            case 27:
                {
                    return repository(module.appComponent, new WeatherRepositoryImpl((ApiService) module.appComponent.kApiService.get()));
                }
            case 28:
                {
                    return repository(module.appComponent, new ReturnHomeRepositoryImpl((ApiService) module.appComponent.kApiService.get()));
                }
            case 29:
                {
                    return repository(module.appComponent, new AttendanceRepositoryImpl((ApiService) module.appComponent.kApiService.get()));
                }
            case 30:
                {
                    return repository(module.appComponent, new AttendanceAdjustFormRepositoryImpl((ApiService) module.appComponent.kApiService.get()));
                }
            default:
                // Reached for any index outside 0 to 30; the index becomes the error's message,
                // which identifies the misconfigured provider.
                throw new AssertionError(providerIndex);
        }
    }
}
