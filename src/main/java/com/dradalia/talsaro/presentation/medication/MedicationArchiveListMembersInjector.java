package com.dradalia.talsaro.presentation.medication;

import com.talsaro.data.repository.MemberInfoRepository;
import com.talsaro.data.repository.RoleInfoRepository;
import com.talsaro.data.usecase.ContentListUseCase;
import com.dradalia.talsaro.archive.ArchiveListActivityMembersInjector;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;

import dagger.MembersInjector;

/**
 * Injects the archive list activity; the first three fields use the parent injector's setters,
 * because they belong to the base archive activity.
 */
public final class MedicationArchiveListMembersInjector implements MembersInjector<MedicationArchiveListActivity> {
  public final Kg.a_2<RoleInfoRepository> roleInfoRepositoryProvider;

  public final Kg.a_2<MemberInfoRepository> memberInfoRepositoryProvider;

  public final Kg.a_2<UploadDataUseCase> uploadDataUseCaseProvider;

  public final Kg.a_2<ContentListUseCase> getArchiveListUseCaseProvider;

  public MedicationArchiveListMembersInjector(
      Kg.a_2<RoleInfoRepository> roleInfoRepositoryProvider,
      Kg.a_2<MemberInfoRepository> memberInfoRepositoryProvider,
      Kg.a_2<UploadDataUseCase> uploadDataUseCaseProvider,
      Kg.a_2<ContentListUseCase> getArchiveListUseCaseProvider) {
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.uploadDataUseCaseProvider = uploadDataUseCaseProvider;
    this.getArchiveListUseCaseProvider = getArchiveListUseCaseProvider;
  }

  public static MembersInjector<MedicationArchiveListActivity> create(
      Kg.a_2<RoleInfoRepository> roleInfoRepositoryProvider,
      Kg.a_2<MemberInfoRepository> memberInfoRepositoryProvider,
      Kg.a_2<UploadDataUseCase> uploadDataUseCaseProvider,
      Kg.a_2<ContentListUseCase> getArchiveListUseCaseProvider) {
    return new MedicationArchiveListMembersInjector(roleInfoRepositoryProvider, memberInfoRepositoryProvider, uploadDataUseCaseProvider, getArchiveListUseCaseProvider);
  }

  @Override
  public void injectMembers(MedicationArchiveListActivity instance) {
    // Base-class fields are set first, then the subclass-specific use case.
    ArchiveListActivityMembersInjector.injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
    ArchiveListActivityMembersInjector.injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
    ArchiveListActivityMembersInjector.injectUploadDataUseCase(instance, uploadDataUseCaseProvider.get());
    injectGetArchiveListUseCase(instance, getArchiveListUseCaseProvider.get());
  }

  public static void injectGetArchiveListUseCase(MedicationArchiveListActivity instance,
      ContentListUseCase getArchiveListUseCase) {
    // Assigned directly; the field must not be private for this injector.
    instance.getArchiveListUseCase = getArchiveListUseCase;
  }
}
