package com.dradalia.talsaro.archive;

/**
 * Field injector for the archive list activity, with role, member and upload providers.
 */
public final class ArchiveListActivityMembersInjector implements yd.b_2 {
    public final Kg.a_2 memberInfoRepositoryProvider;
    public final Kg.a_2 roleInfoRepositoryProvider;
    public final Kg.a_2 uploadDataUseCaseProvider;

    /**
     * Constructor order is role info, member info, then upload data. Swapping arguments would put
     * a wrong type in a field, and the cast would fail.
     */
    public ArchiveListActivityMembersInjector(Kg.a_2 provider, Kg.a_2 provider2, Kg.a_2 provider3) {
        this.roleInfoRepositoryProvider = provider;
        this.memberInfoRepositoryProvider = provider2;
        this.uploadDataUseCaseProvider = provider3;
    }

    public static yd.b_2 create(Kg.a_2 provider, Kg.a_2 provider2, Kg.a_2 provider3) {
        return new ArchiveListActivityMembersInjector(provider, provider2, provider3);
    }

    /**
     * Static setters assign the activity fields directly. They are kept public-static so generated
     * code can call them.
     */
    public static void injectMemberInfoRepository(ArchiveListActivity archiveListActivity, com.talsaro.data.repository.UserSession userSession) {
        archiveListActivity.memberInfoRepository = userSession;
    }

    public static void injectRoleInfoRepository(ArchiveListActivity archiveListActivity, com.talsaro.data.repository.UserRoleState userRoleState) {
        archiveListActivity.roleInfoRepository = userRoleState;
    }

    public static void injectUploadDataUseCase(ArchiveListActivity archiveListActivity, com.dradalia.talsaro.domain.usecase.UploadDataUseCase uploadDataUseCase) {
        archiveListActivity.uploadDataUseCase = uploadDataUseCase;
    }

    @Override
    public void injectMembers(Object obj) {
        injectMembers((ArchiveListActivity) obj);
    }

    /**
     * Each get() is called here, so every injection takes a fresh value from its provider.
     */
    public void injectMembers(ArchiveListActivity archiveListActivity) {
        injectRoleInfoRepository(archiveListActivity, (com.talsaro.data.repository.UserRoleState) this.roleInfoRepositoryProvider.get());
        injectMemberInfoRepository(archiveListActivity, (com.talsaro.data.repository.UserSession) this.memberInfoRepositoryProvider.get());
        injectUploadDataUseCase(archiveListActivity, (com.dradalia.talsaro.domain.usecase.UploadDataUseCase) this.uploadDataUseCaseProvider.get());
    }
}
