/*
 * Dagger members injector that fills a ReportListFragment's injected fields from eleven providers.
 * The constructor, or create, stores the providers, and injectMembers takes one value from each
 * and passes it to a setter helper. The error handler goes through the base fragment's injector,
 * nine archive-list dependencies go through ArchiveListFragmentMembersInjector, and the class
 * repository goes through this class's own static setter. Providers are read at injection time,
 * not at construction.
 */
package com.dradalia.talsaro.presentation.report;

import com.talsaro.data.repository.DraftBoxRepository;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.ScheduledService;
import com.dradalia.talsaro.archive.ArchiveListFragmentMembersInjector;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.fragment.BaseFragment_MembersInjector;

import board.cache.UserPreference;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;

public final class ReportArchiveListMembersInjector implements MembersInjector<ReportListFragment> {
    public final Provider<ChildUseCase> allInfoUseCaseProvider;
    public final Provider<CenterCache> centerInfoRepositoryProvider;
    public final Provider<ClassRepository> classListRepositoryProvider;
    public final Provider<KApiErrorHandler> errorHandlerProvider;
    public final Provider<EnrollmentRepository> enrollmentRepositoryProvider;
    public final Provider<DraftBoxRepository> draftBoxRepositoryProvider;
    public final Provider<UserSession> memberInfoRepositoryProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;
    public final Provider<ScheduledService> scheduledRepositoryProvider;
    public final Provider<UploadDataUseCase> uploadDataUseCaseProvider;
    public final Provider<UserPreference> userPreferenceProvider;

    /**
     * Providers are stored without being read; their values are requested only in injectMembers,
     * so each injection receives whatever instance the provider hands out at that moment.
     */
    public ReportArchiveListMembersInjector(Provider<KApiErrorHandler> provider, Provider<EnrollmentRepository> provider2, Provider<ScheduledService> provider3, Provider<DraftBoxRepository> provider4, Provider<UploadDataUseCase> provider5, Provider<UserPreference> provider6, Provider<UserSession> provider7, Provider<CenterCache> provider8, Provider<ChildUseCase> provider9, Provider<UserRoleState> provider10, Provider<ClassRepository> provider11) {
        this.errorHandlerProvider = provider;
        this.enrollmentRepositoryProvider = provider2;
        this.scheduledRepositoryProvider = provider3;
        this.draftBoxRepositoryProvider = provider4;
        this.uploadDataUseCaseProvider = provider5;
        this.userPreferenceProvider = provider6;
        this.memberInfoRepositoryProvider = provider7;
        this.centerInfoRepositoryProvider = provider8;
        this.allInfoUseCaseProvider = provider9;
        this.roleInfoRepositoryProvider = provider10;
        this.classListRepositoryProvider = provider11;
    }

    /**
     * Static entry point that forwards all eleven providers in the same positions the constructor
     * expects.
     */
    public static MembersInjector<ReportListFragment> create(Provider<KApiErrorHandler> provider, Provider<EnrollmentRepository> provider2, Provider<ScheduledService> provider3, Provider<DraftBoxRepository> provider4, Provider<UploadDataUseCase> provider5, Provider<UserPreference> provider6, Provider<UserSession> provider7, Provider<CenterCache> provider8, Provider<ChildUseCase> provider9, Provider<UserRoleState> provider10, Provider<ClassRepository> provider11) {
        return new ReportArchiveListMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }

    @Override
    public void injectMembers(ReportListFragment instance) {
        // Base-fragment members come first, then the archive-list members, then this subclass's
        // own field. Each line calls its provider's get exactly once per injection.
        BaseFragment_MembersInjector.injectErrorHandler(instance, this.errorHandlerProvider.get());
        ArchiveListFragmentMembersInjector.injectEnrollmentRepository(instance, this.enrollmentRepositoryProvider.get());
        ArchiveListFragmentMembersInjector.injectScheduledRepository(instance, this.scheduledRepositoryProvider.get());
        ArchiveListFragmentMembersInjector.injectDraftBoxRepository(instance, this.draftBoxRepositoryProvider.get());
        ArchiveListFragmentMembersInjector.injectUploadDataUseCase(instance, this.uploadDataUseCaseProvider.get());
        ArchiveListFragmentMembersInjector.injectUserPreference(instance, this.userPreferenceProvider.get());
        ArchiveListFragmentMembersInjector.injectMemberInfoRepository(instance, this.memberInfoRepositoryProvider.get());
        ArchiveListFragmentMembersInjector.injectCenterInfoRepository(instance, this.centerInfoRepositoryProvider.get());
        ArchiveListFragmentMembersInjector.injectAllInfoUseCase(instance, this.allInfoUseCaseProvider.get());
        ArchiveListFragmentMembersInjector.injectRoleInfoRepository(instance, this.roleInfoRepositoryProvider.get());
        // Unlike the other fields, this one is assigned through this class's own helper below.
        injectClassListRepository(instance, this.classListRepositoryProvider.get());
    }

    /**
     * Writes the field directly, so the field must be reachable from this package; a null
     * repository is stored as given.
     */
    public static void injectClassListRepository(ReportListFragment instance, ClassRepository classListRepository) {
        instance.classListRepository = classListRepository;
    }
}
