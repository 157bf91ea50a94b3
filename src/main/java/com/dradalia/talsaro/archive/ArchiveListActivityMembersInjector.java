/*
 * Dagger members injector that fills three fields of ArchiveListActivity from providers given at
 * creation. create builds the injector. injectMembers then pulls one instance from each provider
 * and assigns it through the static setters, which generated code can also call one at a time.
 */
package com.dradalia.talsaro.archive;

import dagger.MembersInjector;
import javax.inject.Provider;
public final class ArchiveListActivityMembersInjector implements MembersInjector {
    public final Provider memberInfoRepositoryProvider;
    public final Provider roleInfoRepositoryProvider;
    public final Provider uploadDataUseCaseProvider;

    /**
     * The argument order is role, member, upload use case, not the order the fields are declared
     * in, so a caller that swaps the first two providers gets mistyped values and a
     * ClassCastException later in injectMembers.
     */
    public ArchiveListActivityMembersInjector(Provider provider, Provider provider2, Provider provider3) {
        this.roleInfoRepositoryProvider = provider;
        this.memberInfoRepositoryProvider = provider2;
        this.uploadDataUseCaseProvider = provider3;
    }

    public static MembersInjector create(Provider provider, Provider provider2, Provider provider3) {
        return new ArchiveListActivityMembersInjector(provider, provider2, provider3);
    }

    public static void injectMemberInfoRepository(ArchiveListActivity archiveListActivity, com.talsaro.data.repository.UserSession userSession) {
        archiveListActivity.memberInfoRepository = userSession;
    }

    public static void injectRoleInfoRepository(ArchiveListActivity archiveListActivity, com.talsaro.data.repository.UserRoleState userRoleState) {
        archiveListActivity.roleInfoRepository = userRoleState;
    }

    public static void injectUploadDataUseCase(ArchiveListActivity archiveListActivity, com.dradalia.talsaro.domain.usecase.UploadDataUseCase uploadDataUseCase) {
        archiveListActivity.uploadDataUseCase = uploadDataUseCase;
    }

    /**
     * The generic entry point casts its argument, so passing anything other than an
     * ArchiveListActivity throws ClassCastException.
     */
    @Override
    public void injectMembers(Object obj) {
        injectMembers((ArchiveListActivity) obj);
    }

    /**
     * Calls get on each provider once per injection, so whether the activity receives a shared or
     * a fresh instance depends on how each binding is scoped.
     */
    public void injectMembers(ArchiveListActivity archiveListActivity) {
        injectRoleInfoRepository(archiveListActivity, (com.talsaro.data.repository.UserRoleState) this.roleInfoRepositoryProvider.get());
        injectMemberInfoRepository(archiveListActivity, (com.talsaro.data.repository.UserSession) this.memberInfoRepositoryProvider.get());
        injectUploadDataUseCase(archiveListActivity, (com.dradalia.talsaro.domain.usecase.UploadDataUseCase) this.uploadDataUseCaseProvider.get());
    }
}
