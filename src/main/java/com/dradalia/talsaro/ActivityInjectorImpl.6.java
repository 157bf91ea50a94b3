package com.dradalia.talsaro;

import app.meal.ui.MealListAdapter;
import com.talsaro.data.repository.ChildService;
import com.talsaro.data.repository.FolderApi;
import com.talsaro.data.repository.NoticePinRepository;
import com.talsaro.data.usecase.ContentListUseCase;
import com.talsaro.data.usecase.RequestCallbackUseCase;
import com.dradalia.talsaro.archive.ArchiveListActivityMembersInjector;
import com.dradalia.talsaro.domain.usecase.PostUploadUseCase;
import com.dradalia.talsaro.meal.MealWriteActivity;
import com.dradalia.talsaro.meal.MealWriteMembersInjector;
import com.dradalia.talsaro.presentation.MyMapActivity;
import com.dradalia.talsaro.presentation.PhotoChooser;
import com.dradalia.talsaro.presentation.MyMapActivityMembersInjector;
import com.dradalia.talsaro.presentation.core.BoardActivityUserPreferenceInjector;
import com.dradalia.talsaro.presentation.core.GenericUserPreferenceInjector;
import com.dradalia.talsaro.presentation.core.UploadTemplateMembersInjector;
import com.dradalia.talsaro.presentation.facilityadmin.MoveClassesActivity;
import com.dradalia.talsaro.presentation.facilityadmin.MoveClassesActivityMembersInjector;
import com.dradalia.talsaro.presentation.PhotoChooserMembersInjector;
import com.dradalia.talsaro.presentation.main.menualign.MenuAlignActivity;
import com.dradalia.talsaro.presentation.main.menualign.RoleInfoRepositoryMembersInjector;
import com.dradalia.talsaro.presentation.meal.MealReadActivity;
import com.dradalia.talsaro.presentation.meal.MealReadMembersInjector;
import com.dradalia.talsaro.presentation.mediaselect.MediaSelectActivity;
import com.dradalia.talsaro.presentation.mediaselect.MediaSelectActivity_MembersInjector;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationArchiveListMembersInjector;
import com.dradalia.talsaro.presentation.medication.MedicationListActivity;
import com.dradalia.talsaro.presentation.medication.MedicationListActivityMembersInjector;
import com.dradalia.talsaro.presentation.medication.MedicationReadActivity;
import com.dradalia.talsaro.presentation.medication.MedicationReplyActivity;
import com.dradalia.talsaro.presentation.medication.MedicationReplyActivityMembersInjector;
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity;
import com.dradalia.talsaro.presentation.medication.MedicationWriteMembersInjector;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListActivityMembersInjector;
import com.dradalia.talsaro.presentation.notice.NoticeListActivity;
import com.dradalia.talsaro.presentation.notice.NoticeListActivityMembersInjector;
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivity;
import com.dradalia.talsaro.presentation.notice.NoticeWriteActivityMembersInjector;
import com.dradalia.talsaro.presentation.onboarding.OnboardingActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListActivityMembersInjector;
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivityMembersInjector;
import com.dradalia.talsaro.presentation.openboard.OpenBoardReadActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity;
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteMembersInjector;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity;
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivityMembersInjector;
import com.dradalia.talsaro.presentation.readviewpager.EducationTopicReadInjector;
import app.talsaro.facade.FamilyInviteHelper;
import onboarding.OnboardingActivityMembersInjector;

// Injects dependencies from the app-level component into activities.
public final class ActivityInjectorImpl extends TalsaroHiltComponent {
  /**
   * Every dependency is read from this shared component on each inject call, so activities of the
   * same type receive whatever instance the component's providers hand out at that moment; scoping
   * is decided there, not here.
   */
  private final AlarmComponent appComponent;

  /**
   * Provider typed as Jd.f_2 and cast at each use site to ChildService; the cast is unchecked at
   * compile time, so a provider bound to another type fails only when MedicationListActivity is
   * injected.
   */
  private final Jd.f_2 childRepositoryProvider;

  /**
   * Shared by the medication, notice and open board archive lists, each of which casts the result
   * to ContentListUseCase. One provider feeds all three, so changing its binding changes all three
   * screens.
   */
  private final Jd.f_2 getArchiveListUseCaseProvider;

  /**
   * Used by both NoticeWriteActivity and OpenBoardWriteActivity and cast to RequestCallbackUseCase
   * at each call; keep both casts in step if the provided type changes.
   */
  private final Jd.f_2 requestClassChildUseCaseProvider;

  /**
   * Cast to NoticePinRepository when injecting NoticeListActivity; no other screen here reads it.
   */
  private final Jd.f_2 pinNoticeRepositoryProvider;

  /**
   * Cast to FolderApi when injecting NoticeListActivity; no other screen here reads it.
   */
  private final Jd.f_2 noticeFolderRepositoryProvider;

  /**
   * Cast to FamilyInviteHelper when injecting OnboardingActivity, which is its only use in this
   * class.
   */
  private final Jd.f_2 familyInviteUseCaseProvider;

  /**
   * The adapter is created fresh per injection rather than taken from the component, so each meal
   * read screen owns its own adapter and no list state is shared between instances.
   */
  @Override
  public void injectMealReadActivity(MealReadActivity mealPreviewActivity) {
    MealReadMembersInjector.injectDebugPreference(mealPreviewActivity, appComponent.debugPreference.get());
    MealReadMembersInjector.injectAllInfoUseCase(mealPreviewActivity, appComponent.allInfoUseCase.get());
    MealReadMembersInjector.injectMealListAdapter(mealPreviewActivity, new MealListAdapter());
  }

  /**
   * Only the preference and the two info repositories are set here; any other field the meal write
   * screen declares for injection stays unset.
   */
  @Override
  public void injectMealWriteActivity(MealWriteActivity mealInputActivity) {
    MealWriteMembersInjector.injectAppPreference(mealInputActivity, appComponent.appPreference.get());
    MealWriteMembersInjector.injectMemberInfoRepository(mealInputActivity, appComponent.memberInfoRepository.get());
    MealWriteMembersInjector.injectCenterInfoRepository(mealInputActivity, appComponent.centerInfoRepository.get());
  }

  @Override
  public void injectMediaSelectActivity(MediaSelectActivity mediaSelectActivity) {
    MediaSelectActivity_MembersInjector.injectAppPreference(mediaSelectActivity, appComponent.appPreference.get());
    MediaSelectActivity_MembersInjector.injectHapticService(mediaSelectActivity, appComponent.hapticService.get());
  }

  /**
   * The three ArchiveListActivityMembersInjector calls fill fields shared by every archive list
   * screen, and the last call adds the screen-specific use case. The notice and open board archive
   * methods repeat this same sequence, so a new shared field must be added to all three.
   */
  @Override
  public void injectMedicationArchiveListActivity(MedicationArchiveListActivity medicationArchiveListActivity) {
    ArchiveListActivityMembersInjector.injectRoleInfoRepository(medicationArchiveListActivity, appComponent.roleInfoRepository.get());
    ArchiveListActivityMembersInjector.injectMemberInfoRepository(medicationArchiveListActivity, appComponent.memberInfoRepository.get());
    ArchiveListActivityMembersInjector.injectUploadDataUseCase(medicationArchiveListActivity, appComponent.uploadDataUseCase.get());
    MedicationArchiveListMembersInjector.injectGetArchiveListUseCase(medicationArchiveListActivity, (ContentListUseCase) getArchiveListUseCaseProvider.get());
  }

  /**
   * The first two calls go through UploadTemplateMembersInjector, which fills fields common to the
   * list screens that use it. The notice and open board list methods start the same way, so keep
   * these three in step.
   */
  @Override
  public void injectMedicationListActivity(MedicationListActivity medicationListActivity) {
    UploadTemplateMembersInjector.injectCenterInfoRepository(medicationListActivity, appComponent.centerInfoRepository.get());
    UploadTemplateMembersInjector.injectRoleInfoRepository(medicationListActivity, appComponent.roleInfoRepository.get());
    MedicationListActivityMembersInjector.injectChildRepository(medicationListActivity, (ChildService) childRepositoryProvider.get());
    MedicationListActivityMembersInjector.injectEnrollmentRepository(medicationListActivity, appComponent.enrollmentRepository.get());
    MedicationListActivityMembersInjector.injectMedicationRepository(medicationListActivity, appComponent.medicationRepository.get());
    MedicationListActivityMembersInjector.injectUploadDataUseCase(medicationListActivity, appComponent.uploadDataUseCase.get());
    MedicationListActivityMembersInjector.injectDebugPreference(medicationListActivity, appComponent.debugPreference.get());
    MedicationListActivityMembersInjector.injectMemberInfoRepository(medicationListActivity, appComponent.memberInfoRepository.get());
    MedicationListActivityMembersInjector.injectRoleUseCase(medicationListActivity, appComponent.roleUseCase.get());
    MedicationListActivityMembersInjector.injectEnrollmentListRepository(medicationListActivity, appComponent.enrollmentListRepository.get());
    MedicationListActivityMembersInjector.injectAllInfoUseCase(medicationListActivity, appComponent.allInfoUseCase.get());
  }

  /**
   * The read screens for medication, notice and open board all receive the same three dependencies
   * through EducationTopicReadInjector; adding a field there means updating all three methods.
   */
  @Override
  public void injectMedicationReadActivity(MedicationReadActivity medicationReadActivity) {
    EducationTopicReadInjector.injectOAuthTokenRepository(medicationReadActivity, appComponent.oAuthTokenRepository.get());
    EducationTopicReadInjector.injectAllInfoUseCase(medicationReadActivity, appComponent.allInfoUseCase.get());
    EducationTopicReadInjector.injectGlobalSettingRepository(medicationReadActivity, appComponent.globalSettingRepository.get());
  }

  @Override
  public void injectMedicationReplyActivity(MedicationReplyActivity medicationReplyActivity) {
    MedicationReplyActivityMembersInjector.injectMedicationRepository(medicationReplyActivity, appComponent.medicationRepository.get());
    MedicationReplyActivityMembersInjector.injectMemberInfoRepository(medicationReplyActivity, appComponent.memberInfoRepository.get());
  }

  /**
   * The user preference comes through GenericUserPreferenceInjector, separate from the screen's
   * own injector. The kage use case is obtained from a component method rather than a provider
   * field, so it is whatever that method returns on each call.
   */
  @Override
  public void injectMedicationWriteActivity(MedicationWriteActivity medicationWriteActivity) {
    GenericUserPreferenceInjector.injectUserPreference(medicationWriteActivity, appComponent.userPreference.get());
    MedicationWriteMembersInjector.injectMedicationRepository(medicationWriteActivity, appComponent.medicationRepository.get());
    MedicationWriteMembersInjector.injectKageUseCase(medicationWriteActivity, appComponent.getKageUseCase());
    MedicationWriteMembersInjector.injectRemoteConfig(medicationWriteActivity, appComponent.remoteConfigRepository.get());
    MedicationWriteMembersInjector.injectMemberInfoRepository(medicationWriteActivity, appComponent.memberInfoRepository.get());
    MedicationWriteMembersInjector.injectRoleUseCase(medicationWriteActivity, appComponent.roleUseCase.get());
    MedicationWriteMembersInjector.injectCenterInfoRepository(medicationWriteActivity, appComponent.centerInfoRepository.get());
    MedicationWriteMembersInjector.injectAllInfoUseCase(medicationWriteActivity, appComponent.allInfoUseCase.get());
    MedicationWriteMembersInjector.injectRoleInfoRepository(medicationWriteActivity, appComponent.roleInfoRepository.get());
  }

  /**
   * Only the role info repository is needed; this is the smallest injection of any activity here.
   */
  @Override
  public void injectMenuAlignActivity(MenuAlignActivity menuAlignActivity) {
    RoleInfoRepositoryMembersInjector.injectRoleInfoRepository(menuAlignActivity, appComponent.roleInfoRepository.get());
  }

  @Override
  public void injectMoveClassesActivity(MoveClassesActivity moveClassesActivity) {
    MoveClassesActivityMembersInjector.injectEnrollmentRepository(moveClassesActivity, appComponent.enrollmentRepository.get());
    MoveClassesActivityMembersInjector.injectClassListRepository(moveClassesActivity, appComponent.classListRepository.get());
    MoveClassesActivityMembersInjector.injectRoleInfoRepository(moveClassesActivity, appComponent.roleInfoRepository.get());
  }

  /**
   * The app preference is injected under the name injectPref on this screen, but it is the same
   * appPreference binding the other screens use.
   */
  @Override
  public void injectMyMapActivity(MyMapActivity myMapActivity) {
    MyMapActivityMembersInjector.injectRemoteConfig(myMapActivity, appComponent.remoteConfigRepository.get());
    MyMapActivityMembersInjector.injectMemberInfoRepository(myMapActivity, appComponent.memberInfoRepository.get());
    MyMapActivityMembersInjector.injectCenterInfoRepository(myMapActivity, appComponent.centerInfoRepository.get());
    MyMapActivityMembersInjector.injectAllInfoUseCase(myMapActivity, appComponent.allInfoUseCase.get());
    MyMapActivityMembersInjector.injectRoleInfoRepository(myMapActivity, appComponent.roleInfoRepository.get());
    MyMapActivityMembersInjector.injectCenterRepository(myMapActivity, appComponent.centerRepository.get());
    MyMapActivityMembersInjector.injectPref(myMapActivity, appComponent.appPreference.get());
  }

  @Override
  public void injectNoticeArchiveListActivity(NoticeArchiveListActivity noticeArchiveListActivity) {
    ArchiveListActivityMembersInjector.injectRoleInfoRepository(noticeArchiveListActivity, appComponent.roleInfoRepository.get());
    ArchiveListActivityMembersInjector.injectMemberInfoRepository(noticeArchiveListActivity, appComponent.memberInfoRepository.get());
    ArchiveListActivityMembersInjector.injectUploadDataUseCase(noticeArchiveListActivity, appComponent.uploadDataUseCase.get());
    NoticeArchiveListActivityMembersInjector.injectGetArchiveListUseCase(noticeArchiveListActivity, (ContentListUseCase) getArchiveListUseCaseProvider.get());
  }

  /**
   * This screen takes the widest set of dependencies in the class, including two of the local
   * providers, pin and folder, which nothing else here uses.
   */
  @Override
  public void injectNoticeListActivity(NoticeListActivity noticeListActivity) {
    UploadTemplateMembersInjector.injectCenterInfoRepository(noticeListActivity, appComponent.centerInfoRepository.get());
    UploadTemplateMembersInjector.injectRoleInfoRepository(noticeListActivity, appComponent.roleInfoRepository.get());
    NoticeListActivityMembersInjector.injectPinNoticeRepository(noticeListActivity, (NoticePinRepository) pinNoticeRepositoryProvider.get());
    NoticeListActivityMembersInjector.injectNoticeFolderRepository(noticeListActivity, (FolderApi) noticeFolderRepositoryProvider.get());
    NoticeListActivityMembersInjector.injectNoticeRepository(noticeListActivity, appComponent.noticeRepository.get());
    NoticeListActivityMembersInjector.injectClassRepository(noticeListActivity, appComponent.classRepository.get());
    NoticeListActivityMembersInjector.injectUploadDataUseCase(noticeListActivity, appComponent.uploadDataUseCase.get());
    NoticeListActivityMembersInjector.injectAppPreference(noticeListActivity, appComponent.appPreference.get());
    NoticeListActivityMembersInjector.injectUserPreference(noticeListActivity, appComponent.userPreference.get());
    NoticeListActivityMembersInjector.injectDebugPreference(noticeListActivity, appComponent.debugPreference.get());
    NoticeListActivityMembersInjector.injectRemoteConfig(noticeListActivity, appComponent.remoteConfigRepository.get());
    NoticeListActivityMembersInjector.injectMemberInfoRepository(noticeListActivity, appComponent.memberInfoRepository.get());
    NoticeListActivityMembersInjector.injectRoleUseCase(noticeListActivity, appComponent.roleUseCase.get());
    NoticeListActivityMembersInjector.injectClassListRepository(noticeListActivity, appComponent.classListRepository.get());
    NoticeListActivityMembersInjector.injectAllInfoUseCase(noticeListActivity, appComponent.allInfoUseCase.get());
  }

  @Override
  public void injectNoticeReadActivity(NoticeReadActivity noticeReadActivity) {
    EducationTopicReadInjector.injectOAuthTokenRepository(noticeReadActivity, appComponent.oAuthTokenRepository.get());
    EducationTopicReadInjector.injectAllInfoUseCase(noticeReadActivity, appComponent.allInfoUseCase.get());
    EducationTopicReadInjector.injectGlobalSettingRepository(noticeReadActivity, appComponent.globalSettingRepository.get());
  }

  /**
   * Together with the open board write method, this is one of the two places the class child use
   * case is injected; both also take the class and class list repositories.
   */
  @Override
  public void injectNoticeWriteActivity(NoticeWriteActivity noticeWriteActivity) {
    GenericUserPreferenceInjector.injectUserPreference(noticeWriteActivity, appComponent.userPreference.get());
    NoticeWriteActivityMembersInjector.injectRequestClassChildUseCase(noticeWriteActivity, (RequestCallbackUseCase) requestClassChildUseCaseProvider.get());
    NoticeWriteActivityMembersInjector.injectClassRepository(noticeWriteActivity, appComponent.classRepository.get());
    NoticeWriteActivityMembersInjector.injectAppPreference(noticeWriteActivity, appComponent.appPreference.get());
    NoticeWriteActivityMembersInjector.injectRemoteConfig(noticeWriteActivity, appComponent.remoteConfigRepository.get());
    NoticeWriteActivityMembersInjector.injectMemberInfoRepository(noticeWriteActivity, appComponent.memberInfoRepository.get());
    NoticeWriteActivityMembersInjector.injectClassListRepository(noticeWriteActivity, appComponent.classListRepository.get());
    NoticeWriteActivityMembersInjector.injectCenterInfoRepository(noticeWriteActivity, appComponent.centerInfoRepository.get());
    NoticeWriteActivityMembersInjector.injectAllInfoUseCase(noticeWriteActivity, appComponent.allInfoUseCase.get());
    NoticeWriteActivityMembersInjector.injectRoleInfoRepository(noticeWriteActivity, appComponent.roleInfoRepository.get());
  }

  /**
   * The family invite helper comes from a local provider, while the user preference, center info
   * and role info come from the shared component.
   */
  @Override
  public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
    OnboardingActivityMembersInjector.injectUserPreference(onboardingActivity, appComponent.userPreference.get());
    OnboardingActivityMembersInjector.injectFamilyInviteUseCase(onboardingActivity, (FamilyInviteHelper) familyInviteUseCaseProvider.get());
    OnboardingActivityMembersInjector.injectCenterInfoRepository(onboardingActivity, appComponent.centerInfoRepository.get());
    OnboardingActivityMembersInjector.injectRoleInfoRepository(onboardingActivity, appComponent.roleInfoRepository.get());
  }

  @Override
  public void injectOpenBoardArchiveListActivity(OpenBoardArchiveListActivity openBoardArchiveListActivity) {
    ArchiveListActivityMembersInjector.injectRoleInfoRepository(openBoardArchiveListActivity, appComponent.roleInfoRepository.get());
    ArchiveListActivityMembersInjector.injectMemberInfoRepository(openBoardArchiveListActivity, appComponent.memberInfoRepository.get());
    ArchiveListActivityMembersInjector.injectUploadDataUseCase(openBoardArchiveListActivity, appComponent.uploadDataUseCase.get());
    OpenBoardArchiveListActivityMembersInjector.injectGetArchiveListUseCase(openBoardArchiveListActivity, (ContentListUseCase) getArchiveListUseCaseProvider.get());
  }

  @Override
  public void injectOpenBoardListActivity(OpenBoardListActivity openBoardListActivity) {
    UploadTemplateMembersInjector.injectCenterInfoRepository(openBoardListActivity, appComponent.centerInfoRepository.get());
    UploadTemplateMembersInjector.injectRoleInfoRepository(openBoardListActivity, appComponent.roleInfoRepository.get());
    OpenBoardListActivityMembersInjector.injectClassRepository(openBoardListActivity, appComponent.classRepository.get());
    OpenBoardListActivityMembersInjector.injectOpenBoardRepository(openBoardListActivity, appComponent.openBoardRepository.get());
    OpenBoardListActivityMembersInjector.injectUploadDataUseCase(openBoardListActivity, appComponent.uploadDataUseCase.get());
    OpenBoardListActivityMembersInjector.injectRemoteConfig(openBoardListActivity, appComponent.remoteConfigRepository.get());
    OpenBoardListActivityMembersInjector.injectMemberInfoRepository(openBoardListActivity, appComponent.memberInfoRepository.get());
    OpenBoardListActivityMembersInjector.injectRoleUseCase(openBoardListActivity, appComponent.roleUseCase.get());
    OpenBoardListActivityMembersInjector.injectClassListRepository(openBoardListActivity, appComponent.classListRepository.get());
  }

  @Override
  public void injectOpenBoardReadActivity(OpenBoardReadActivity openBoardReadActivity) {
    EducationTopicReadInjector.injectOAuthTokenRepository(openBoardReadActivity, appComponent.oAuthTokenRepository.get());
    EducationTopicReadInjector.injectAllInfoUseCase(openBoardReadActivity, appComponent.allInfoUseCase.get());
    EducationTopicReadInjector.injectGlobalSettingRepository(openBoardReadActivity, appComponent.globalSettingRepository.get());
  }

  /**
   * Unlike the notice write screen, the user preference here goes through
   * BoardActivityUserPreferenceInjector.
   */
  @Override
  public void injectOpenBoardWriteActivity(OpenBoardWriteActivity notePadActivity) {
    BoardActivityUserPreferenceInjector.injectUserPreference(notePadActivity, appComponent.userPreference.get());
    OpenBoardWriteMembersInjector.injectClassRepository(notePadActivity, appComponent.classRepository.get());
    OpenBoardWriteMembersInjector.injectRequestClassChildUseCase(notePadActivity, (RequestCallbackUseCase) requestClassChildUseCaseProvider.get());
    OpenBoardWriteMembersInjector.injectAppPreference(notePadActivity, appComponent.appPreference.get());
    OpenBoardWriteMembersInjector.injectRemoteConfig(notePadActivity, appComponent.remoteConfigRepository.get());
    OpenBoardWriteMembersInjector.injectMemberInfoRepository(notePadActivity, appComponent.memberInfoRepository.get());
    OpenBoardWriteMembersInjector.injectClassListRepository(notePadActivity, appComponent.classListRepository.get());
    OpenBoardWriteMembersInjector.injectCenterInfoRepository(notePadActivity, appComponent.centerInfoRepository.get());
    OpenBoardWriteMembersInjector.injectAllInfoUseCase(notePadActivity, appComponent.allInfoUseCase.get());
    OpenBoardWriteMembersInjector.injectRoleInfoRepository(notePadActivity, appComponent.roleInfoRepository.get());
    OpenBoardWriteMembersInjector.injectGlobalSettingRepository(notePadActivity, appComponent.globalSettingRepository.get());
    // A new PostUploadUseCase is built on every injection from nine component bindings; its
    // argument order must match its constructor. The user preference, center info, member info,
    // global setting, role info and upload data bindings are read a second time here, so the use
    // case and the activity may hold separate instances unless the component scopes them.
    OpenBoardWriteMembersInjector.injectPostUploadUseCase(notePadActivity, new PostUploadUseCase(appComponent.draftBoxRepository.get(), appComponent.scheduledRepository.get(), appComponent.userPreference.get(), appComponent.centerInfoRepository.get(), appComponent.memberInfoRepository.get(), appComponent.globalSettingRepository.get(), appComponent.roleInfoRepository.get(), appComponent.userRepository.get(), appComponent.uploadDataUseCase.get()));
  }

  /**
   * The photo chooser needs only the app preference.
   */
  @Override
  public void injectPhotoChooser(PhotoChooser photoChooser) {
    PhotoChooserMembersInjector.injectAppPreference(photoChooser, appComponent.appPreference.get());
  }

  /**
   * The debug preference and the all info use case are the only two members set on the photo
   * detail screen.
   */
  @Override
  public void injectPhotoDetailActivity(PhotoDetailActivity photoDetailActivity) {
    PhotoDetailActivityMembersInjector.injectDebugPreference(photoDetailActivity, appComponent.debugPreference.get());
    PhotoDetailActivityMembersInjector.injectAllInfoUseCase(photoDetailActivity, appComponent.allInfoUseCase.get());
  }
}
