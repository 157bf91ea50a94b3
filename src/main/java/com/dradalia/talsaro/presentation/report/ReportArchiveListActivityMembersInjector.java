/*
 * Fills the injectable fields of a ReportArchiveListActivity from six Dagger Providers. The
 * constructor or create stores the providers, and injectMembers then takes one instance from each
 * provider and assigns it. The three fields declared for the archive list parent go through
 * ArchiveListActivityMembersInjector, and the three report-specific fields go through this class's
 * static inject helpers. Each provider's get is called once per injection, so whether two
 * activities share an instance depends on that provider's binding.
 */
package com.dradalia.talsaro.presentation.report;

import com.talsaro.data.repository.CenterApi;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ContentListUseCase;
import com.dradalia.talsaro.archive.ArchiveListActivityMembersInjector;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportArchiveListActivityMembersInjector implements MembersInjector {

    /**
     * All six providers are raw types, so nothing checks their element types until injectMembers
     * casts each get result.
     */
    public final Provider roleInfoRepositoryProvider;

    public final Provider memberInfoRepositoryProvider;

    public final Provider uploadDataUseCaseProvider;

    public final Provider centerRepositoryProvider;

    public final Provider getArchiveListUseCaseProvider;

    public final Provider centerInfoRepositoryProvider;

    /**
     * Arguments are stored by position; since all six share the raw Provider type, a swapped pair
     * compiles and only fails with a ClassCastException in injectMembers.
     */
    public ReportArchiveListActivityMembersInjector(
            Provider roleInfoRepositoryProvider,
            Provider memberInfoRepositoryProvider,
            Provider uploadDataUseCaseProvider,
            Provider centerRepositoryProvider,
            Provider getArchiveListUseCaseProvider,
            Provider centerInfoRepositoryProvider) {
        super();

        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.uploadDataUseCaseProvider = uploadDataUseCaseProvider;
        this.centerRepositoryProvider = centerRepositoryProvider;
        this.getArchiveListUseCaseProvider = getArchiveListUseCaseProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the instance typed as the
     * MembersInjector interface.
     */
    public static MembersInjector create(
            Provider roleInfoRepositoryProvider,
            Provider memberInfoRepositoryProvider,
            Provider uploadDataUseCaseProvider,
            Provider centerRepositoryProvider,
            Provider getArchiveListUseCaseProvider,
            Provider centerInfoRepositoryProvider) {
        return new ReportArchiveListActivityMembersInjector(roleInfoRepositoryProvider,
                memberInfoRepositoryProvider,
                uploadDataUseCaseProvider,
                centerRepositoryProvider,
                getArchiveListUseCaseProvider,
                centerInfoRepositoryProvider);
    }

    /**
     * Assigns the activity's field directly, so that field must be visible from this package; the
     * helper can also be called alone to set just this dependency.
     */
    public static void injectCenterRepository(ReportArchiveListActivity archiveListActivity, CenterApi centerRepository) {
        archiveListActivity.centerRepository = centerRepository;
    }

    public static void injectGetArchiveListUseCase(ReportArchiveListActivity archiveListActivity, ContentListUseCase getArchiveListUseCase) {
        archiveListActivity.getArchiveListUseCase = getArchiveListUseCase;
    }

    public static void injectCenterInfoRepository(ReportArchiveListActivity archiveListActivity, CenterCache centerInfoRepository) {
        archiveListActivity.centerInfoRepository = centerInfoRepository;
    }

    /**
     * Entry point for the raw MembersInjector interface; an argument that is not a
     * ReportArchiveListActivity fails the cast.
     */
    @Override
    public void injectMembers(Object instance) {
        injectMembers((ReportArchiveListActivity) instance);
    }

    public void injectMembers(ReportArchiveListActivity instance) {
        // Fields declared for the parent archive list activity are set through that class's
        // helpers rather than here.
        ArchiveListActivityMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
        ArchiveListActivityMembersInjector.injectMemberInfoRepository(instance,
                (UserSession) memberInfoRepositoryProvider.get());
        ArchiveListActivityMembersInjector.injectUploadDataUseCase(instance,
                (UploadDataUseCase) uploadDataUseCaseProvider.get());
        // Each cast matches the helper's parameter type, so a provider yielding another type
        // throws at this point.
        injectCenterRepository(instance, (CenterApi) centerRepositoryProvider.get());
        injectGetArchiveListUseCase(instance, (ContentListUseCase) getArchiveListUseCaseProvider.get());
        injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
    }
}
