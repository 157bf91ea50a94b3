/*
 * Fills the seven injectable fields of an EducationTopicListActivity from seven providers.
 * injectMembers reads each provider once, casts the raw value and assigns it; the center cache and
 * role state go through UploadTemplateMembersInjector's static setters, while the remaining five
 * use this class's own setters. The container builds the injector with create or the constructor
 * and then calls injectMembers once per activity instance.
 */
package com.dradalia.talsaro.presentation.education;

import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.dradalia.talsaro.presentation.core.UploadTemplateMembersInjector;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class EducationTopicListActivityMembersInjector implements MembersInjector {
  public final Provider centerInfoRepositoryProvider;

  public final Provider roleInfoRepositoryProvider;

  public final Provider afterSchoolRepositoryProvider;

  public final Provider uploadDataUseCaseProvider;

  /**
   * Provides the haptic.HapticService value, injected after the upload use case.
   */
  public final Provider hapticServiceProvider;

  public final Provider memberInfoRepositoryProvider;

  /**
   * Provides the ChildUseCase stored in the activity's allInfoUseCase field; it is injected last.
   */
  public final Provider allInfoUseCaseProvider;

  /**
   * Parameter order must match create and the provider-to-field mapping in injectMembers; swapping
   * two providers would surface as a ClassCastException at injection time.
   */
  public EducationTopicListActivityMembersInjector(
      Provider centerInfoRepositoryProvider,
      Provider roleInfoRepositoryProvider,
      Provider afterSchoolRepositoryProvider,
      Provider uploadDataUseCaseProvider,
      Provider hapticServiceProvider,
      Provider memberInfoRepositoryProvider,
      Provider allInfoUseCaseProvider) {
    this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
    this.afterSchoolRepositoryProvider = afterSchoolRepositoryProvider;
    this.uploadDataUseCaseProvider = uploadDataUseCaseProvider;
    this.hapticServiceProvider = hapticServiceProvider;
    this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    this.allInfoUseCaseProvider = allInfoUseCaseProvider;
  }

  public static MembersInjector create(
      Provider centerInfoRepositoryProvider,
      Provider roleInfoRepositoryProvider,
      Provider afterSchoolRepositoryProvider,
      Provider uploadDataUseCaseProvider,
      Provider hapticServiceProvider,
      Provider memberInfoRepositoryProvider,
      Provider allInfoUseCaseProvider) {
    return new EducationTopicListActivityMembersInjector(centerInfoRepositoryProvider, roleInfoRepositoryProvider, afterSchoolRepositoryProvider, uploadDataUseCaseProvider, hapticServiceProvider, memberInfoRepositoryProvider, allInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped entry point; a non-EducationTopicListActivity argument throws ClassCastException
    // before any provider is read.
    injectMembers((EducationTopicListActivity) instance);
  }

  public void injectMembers(EducationTopicListActivity instance) {
    // The two fields shared with UploadTemplateMembersInjector are set first, through its static
    // setters, so this class has no setters of its own for them.
    UploadTemplateMembersInjector.injectCenterInfoRepository(instance,
        (com.talsaro.data.repository.CenterCache) centerInfoRepositoryProvider.get());
    UploadTemplateMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) roleInfoRepositoryProvider.get());
    // The remaining five fields follow in provider declaration order; a failing provider or cast
    // stops injection and leaves the earlier fields assigned.
    injectAfterSchoolRepository(instance, (com.talsaro.data.repository.AfterSchoolRepository) afterSchoolRepositoryProvider.get());
    injectUploadDataUseCase(instance, (com.dradalia.talsaro.domain.usecase.UploadDataUseCase) uploadDataUseCaseProvider.get());
    injectHapticService(instance, (haptic.HapticService) hapticServiceProvider.get());
    injectMemberInfoRepository(instance, (UserSession) memberInfoRepositoryProvider.get());
    injectAllInfoUseCase(instance, (com.talsaro.data.usecase.ChildUseCase) allInfoUseCaseProvider.get());
  }

  public static void injectAfterSchoolRepository(EducationTopicListActivity instance,
      com.talsaro.data.repository.AfterSchoolRepository afterSchoolRepository) {
    instance.afterSchoolRepository = afterSchoolRepository;
  }

  /**
   * Each static setter writes one field directly and reads no provider, so it can assign a single
   * dependency on its own.
   */
  public static void injectUploadDataUseCase(EducationTopicListActivity instance,
      com.dradalia.talsaro.domain.usecase.UploadDataUseCase uploadDataUseCase) {
    instance.uploadDataUseCase = uploadDataUseCase;
  }

  public static void injectHapticService(EducationTopicListActivity instance,
      haptic.HapticService hapticService) {
    instance.hapticService = hapticService;
  }

  public static void injectMemberInfoRepository(EducationTopicListActivity instance,
      UserSession memberInfoRepository) {
    instance.memberInfoRepository = memberInfoRepository;
  }

  public static void injectAllInfoUseCase(EducationTopicListActivity instance,
      com.talsaro.data.usecase.ChildUseCase allInfoUseCase) {
    instance.allInfoUseCase = allInfoUseCase;
  }
}
