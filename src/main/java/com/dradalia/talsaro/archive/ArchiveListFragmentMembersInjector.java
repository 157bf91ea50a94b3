/*
 * Dagger members injector for ArchiveListFragment that holds ten providers and copies one value
 * from each into the fragment. create and the constructor store the providers. injectMembers then
 * sets the error handler through BaseFragment's injector and the nine fragment fields through the
 * static setters. Each setter only assigns its field, so generated code can call one alone without
 * the rest. The fragment must not read these fields before injectMembers has run.
 */
package com.dradalia.talsaro.archive;

import dagger.MembersInjector;
import javax.inject.Provider;
public final class ArchiveListFragmentMembersInjector implements MembersInjector {
    public final Provider allInfoUseCaseProvider;
    public final Provider centerInfoRepositoryProvider;
    public final Provider compatKApiErrorHandlerProvider;
    public final Provider draftBoxRepositoryProvider;
    public final Provider enrollmentRepositoryProvider;
    public final Provider memberInfoRepositoryProvider;
    public final Provider roleInfoRepositoryProvider;
    public final Provider scheduledRepositoryProvider;
    public final Provider uploadDataUseCaseProvider;
    public final Provider userPreferenceProvider;

    /**
     * Position matters: the first provider must give the KApiErrorHandler, then enrollment,
     * scheduled, draft box, upload use case, user preference, member info, center info, all-info
     * use case and role info. This order differs from the order the fields are declared in, so a
     * swapped argument fails only when injectMembers casts the value.
     */
    public ArchiveListFragmentMembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.compatKApiErrorHandlerProvider = provider;
        this.enrollmentRepositoryProvider = provider2;
        this.scheduledRepositoryProvider = provider3;
        this.draftBoxRepositoryProvider = provider4;
        this.uploadDataUseCaseProvider = provider5;
        this.userPreferenceProvider = provider6;
        this.memberInfoRepositoryProvider = provider7;
        this.centerInfoRepositoryProvider = provider8;
        this.allInfoUseCaseProvider = provider9;
        this.roleInfoRepositoryProvider = provider10;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        return new ArchiveListFragmentMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10);
    }

    /**
     * Each static setter stores the reference as given, with no null check, so a null provider
     * value leaves that field null.
     */
    public static void injectAllInfoUseCase(ArchiveListFragment archiveListFragment, com.talsaro.data.usecase.ChildUseCase childUseCase) {
        archiveListFragment.allInfoUseCase = childUseCase;
    }

    public static void injectCenterInfoRepository(ArchiveListFragment archiveListFragment, com.talsaro.data.repository.CenterCache centerCache) {
        archiveListFragment.centerInfoRepository = centerCache;
    }

    public static void injectDraftBoxRepository(ArchiveListFragment archiveListFragment, com.talsaro.data.repository.DraftBoxRepository draftBoxRepository) {
        archiveListFragment.draftBoxRepository = draftBoxRepository;
    }

    public static void injectEnrollmentRepository(ArchiveListFragment archiveListFragment, com.talsaro.data.repository.EnrollmentRepository enrollmentRepository) {
        archiveListFragment.enrollmentRepository = enrollmentRepository;
    }

    public static void injectMemberInfoRepository(ArchiveListFragment archiveListFragment, com.talsaro.data.repository.UserSession userSession) {
        archiveListFragment.memberInfoRepository = userSession;
    }

    public static void injectRoleInfoRepository(ArchiveListFragment archiveListFragment, com.talsaro.data.repository.UserRoleState userRoleState) {
        archiveListFragment.roleInfoRepository = userRoleState;
    }

    public static void injectScheduledRepository(ArchiveListFragment archiveListFragment, com.talsaro.data.repository.ScheduledService scheduledService) {
        archiveListFragment.scheduledRepository = scheduledService;
    }

    public static void injectUploadDataUseCase(ArchiveListFragment archiveListFragment, com.dradalia.talsaro.domain.usecase.UploadDataUseCase uploadDataUseCase) {
        archiveListFragment.uploadDataUseCase = uploadDataUseCase;
    }

    public static void injectUserPreference(ArchiveListFragment archiveListFragment, board.cache.UserPreference userPreference) {
        archiveListFragment.userPreference = userPreference;
    }

    /**
     * Takes Object to satisfy MembersInjector, and throws ClassCastException for anything other
     * than an ArchiveListFragment.
     */
    @Override
    public void injectMembers(Object obj) {
        injectMembers((ArchiveListFragment) obj);
    }

    /**
     * Each provider's get is called once per call here, so injecting twice replaces every field
     * with whatever the providers return the second time.
     */
    public void injectMembers(ArchiveListFragment archiveListFragment) {
        // The error handler is a field of the BaseFragment superclass, so BaseFragment's own
        // injector sets it. It is set first, before the fragment's own fields.
        com.dradalia.talsaro.fragment.BaseFragment_MembersInjector.injectErrorHandler(archiveListFragment, (com.dradalia.talsaro.data.retrofit.KApiErrorHandler) this.compatKApiErrorHandlerProvider.get());
        injectEnrollmentRepository(archiveListFragment, (com.talsaro.data.repository.EnrollmentRepository) this.enrollmentRepositoryProvider.get());
        injectScheduledRepository(archiveListFragment, (com.talsaro.data.repository.ScheduledService) this.scheduledRepositoryProvider.get());
        injectDraftBoxRepository(archiveListFragment, (com.talsaro.data.repository.DraftBoxRepository) this.draftBoxRepositoryProvider.get());
        injectUploadDataUseCase(archiveListFragment, (com.dradalia.talsaro.domain.usecase.UploadDataUseCase) this.uploadDataUseCaseProvider.get());
        injectUserPreference(archiveListFragment, (board.cache.UserPreference) this.userPreferenceProvider.get());
        injectMemberInfoRepository(archiveListFragment, (com.talsaro.data.repository.UserSession) this.memberInfoRepositoryProvider.get());
        injectCenterInfoRepository(archiveListFragment, (com.talsaro.data.repository.CenterCache) this.centerInfoRepositoryProvider.get());
        injectAllInfoUseCase(archiveListFragment, (com.talsaro.data.usecase.ChildUseCase) this.allInfoUseCaseProvider.get());
        // The role repository is the last value assigned, so once this line has run every field
        // set here is non-null, provided each provider returned non-null.
        injectRoleInfoRepository(archiveListFragment, (com.talsaro.data.repository.UserRoleState) this.roleInfoRepositoryProvider.get());
    }
}
