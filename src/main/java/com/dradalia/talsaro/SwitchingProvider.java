/*
 * Turns an integer id into one built object. get() switches on the id fixed at construction, pulls
 * each dependency from a provider field of the singleton component or of the view-model scope,
 * builds the target, gives it its members and returns it. Cases chain through ScopeComponent's
 * provider fields: for example, id 9's use case takes an EmoticonRepository, which is the type of
 * object that case 10 returns. The static helper repository() finishes each BaseRepository
 * subclass that is built inline, before it is passed on as an argument.
 */
package com.dradalia.talsaro;

import com.talsaro.data.repository.BaseRepository;
import com.talsaro.data.repository.BaseRepositoryMembersInjector;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.presentation.core.BaseViewModelMembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The provider behind each of ScopeComponent's fields: builds the view model or the
 * view-model-scoped binding that its id stands for, in DependencyFactory's switch form. View
 * models are built through their standing factories' newInstance and then given their members;
 * singleton bindings are read from TalsaroComponent's providers, scoped ones from ScopeComponent's,
 * and the unscoped use cases and repositories a view model takes are built in place.
 */
public final class SwitchingProvider implements dagger.internal.Provider {
  /**
   * The application-wide component. Most cases read its provider fields, casting each Object they
   * return to the type the constructor expects. Cases also call its factory methods such as
   * getKageUseCase, getAdConfigUseCase and createRoleChange, and read its contextModule to get the
   * application context.
   */
  public final TalsaroComponent singletonComponent;
  /**
   * The view-model scope this provider belongs to. Cases read its savedStateHandle and its
   * provider fields for scoped use cases and repositories, and pass it with the new view model to
   * its static inject methods.
   */
  public final ScopeComponent scopeComponent;
  /** The binding this instance builds; ids 0 to 176, one per ScopeComponent field. */
  public final int id;

  /**
   * Stores both components and the id without checking them. An id that matches no case only fails
   * later, when get() reaches the default branch and throws AssertionError carrying that id.
   */
  public SwitchingProvider(TalsaroComponent singletonComponent, ScopeComponent scopeComponent, int id) {
    this.singletonComponent = singletonComponent;
    this.scopeComponent = scopeComponent;
    this.id = id;
  }

  /** Gives a repository the two BaseRepository members, as the generated injectors do. */
  private static <T extends BaseRepository> T repository(TalsaroComponent sc, T impl) {
    // Sets the role-change member from sc.createRoleChange(). That method runs on every call to
    // repository(), so two repositories finished in the same case each get the result of a
    // separate call.
    BaseRepositoryMembersInjector.injectRoleChange(impl, sc.createRoleChange());
    // Sets the IO dispatcher read from the singleton provider. The cast to CoroutineDispatcher
    // throws ClassCastException here if that provider yields some other type.
    BaseRepositoryMembersInjector.injectIoDispatcher(impl, (CoroutineDispatcher) sc.ioDispatcher.get());
    // Returns the very instance it was given, typed as its own class, so a case can write
    // repository(sc, new X(api)) inline and pass the result straight on. For example, case 103
    // returns a MealRepositoryImpl with both BaseRepository members already set. Skipping
    // repository() for such an object would hand it out with those two members unset.
    return impl;
  }

  /**
   * Builds a new object on each call, since nothing in this method caches. Any reuse of an
   * instance comes from the provider fields it reads. Dependencies are read only inside the chosen
   * case, so a call for one id touches just the providers that case names.
   */
  @Override
  public Object get() {
    // Copied into locals only to shorten the many reads below. Both fields are final, so the
    // locals always hold the same references as the fields.
    TalsaroComponent sc = this.singletonComponent;
    ScopeComponent scope = this.scopeComponent;
    // Chooses the binding by id. Ids that match no case, such as 28, 31 to 36, 38 and 39, fall to
    // the default branch at the end, which throws AssertionError with the id. A provider built
    // with such an id therefore fails on its first get(), not when it is constructed.
    switch (id) {
      // Absence notification settings. The factory takes only the singleton
      // AttendanceNotificationSettingUseCase. Case 21 builds a different view model type on the
      // same use case, so both screens read one provider.
      case 0: {
        com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel viewModel = com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel_Factory.newInstance((com.talsaro.data.usecase.AttendanceNotificationSettingUseCase) sc.attendanceNotificationSettingUseCase.get());
        // Members are set only after construction, so the view model's constructor cannot use
        // them. The object is handed out only once this line has run.
        ScopeComponent.injectAbsenceNotificationSettingViewModel(scope, viewModel);
        return viewModel;
      }
      // Admin class list. Three arguments come from scoped providers that hold ClassCreateUseCase,
      // ClassDeleteUseCase and ClassEditUseCase; cases 2, 3 and 4 build those implementations,
      // each over the singleton ClassService. savedStateHandle goes first because that is the
      // factory's parameter order, and any other order would not compile.
      case 1: {
        com.dradalia.talsaro.presentation.admin.classlist.AdminClassListViewModel viewModel = com.dradalia.talsaro.presentation.admin.classlist.AdminClassListViewModelFactory.newInstance(scope.savedStateHandle,
            (com.talsaro.data.repository.ClassService) sc.classService.get(),
            (com.talsaro.data.usecase.ClassCreateUseCase) scope.classUseCaseProvider.get(),
            (com.talsaro.data.usecase.ClassDeleteUseCase) scope.classDeleteUseCaseProvider.get(),
            (com.talsaro.data.usecase.ClassEditUseCase) scope.classEditUseCaseProvider.get(),
            (com.talsaro.data.repository.ClassRepository) sc.classListRepository.get(),
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
            (haptic.HapticService) sc.hapticService.get());
        // Uses ScopeComponent's own inject method for this type rather than the shared
        // error-handler injector, so which members get set is decided by that method.
        ScopeComponent.injectAdminClassListViewModel(scope, viewModel);
        return viewModel;
      }
      // classUseCaseProvider (ClassCreateUseCase)
      case 2: return new com.talsaro.data.usecase.ClassUseCaseImpl((com.talsaro.data.repository.ClassService) sc.classService.get(),
          (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
      // classDeleteUseCaseProvider (ClassDeleteUseCase)
      case 3: return new com.talsaro.data.usecase.ClassDeleteUseCaseImpl((com.talsaro.data.repository.ClassService) sc.classService.get());
      // classEditUseCaseProvider (ClassEditUseCase)
      case 4: return new com.talsaro.data.usecase.ClassEditUseCaseImpl((com.talsaro.data.repository.ClassService) sc.classService.get(),
          (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
      // Admin menu. All seven arguments are read from singleton providers, and scope is used only
      // for the member injection afterwards. The view model therefore gets no saved state from
      // this case.
      case 5: {
        com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuViewModel viewModel = com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuViewModelFactory.newInstance((com.talsaro.data.repository.EAttendanceService) sc.eAttendanceService.get(),
            (com.talsaro.data.repository.CenterApi) sc.centerRepository.get(),
            (app.local.RemoteConfig) sc.remoteConfigRepository.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        ScopeComponent.injectAdminMenuViewModel(scope, viewModel);
        return viewModel;
      }
      // New LorsaLio screen. An AdUrlQueryBuilder is built in place for each view model from the
      // context and four singletons. The UserRoleState provider is read twice, once for the
      // builder and once as the view model's last argument, and each read is a separate get().
      case 6: {
        // provideContext returns the context held by sc.contextModule. It is called once for the
        // view model and again for the AdUrlQueryBuilder nested inside its argument list.
        com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel viewModel = com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule),
            (com.talsaro.data.repository.LorsaLioApi) sc.lorsaLioApi.get(),
            (board.cache.UserPreference) sc.userPreference.get(),
            new ads.AdUrlQueryBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
            (app.config.AppConfig) sc.apiConfig.get()),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        ScopeComponent.injectLorsaLioNewViewModel(scope, viewModel);
        return viewModel;
      }
      // Album reading. AlbumApi, EnrollmentRepository and EnrollmentListStore come straight from
      // singleton providers, and any further members come from injectAlbumReadViewModel.
      case 7: {
        com.dradalia.talsaro.presentation.album.AlbumReadViewModel viewModel = com.dradalia.talsaro.presentation.album.AlbumReadViewModel_Factory.newInstance((com.talsaro.data.repository.AlbumApi) sc.albumApi.get(),
            (com.talsaro.data.repository.EnrollmentRepository) sc.enrollmentRepository.get(),
            (com.talsaro.data.repository.EnrollmentListStore) sc.enrollmentListStore.get());
        ScopeComponent.injectAlbumReadViewModel(scope, viewModel);
        return viewModel;
      }
      // translateRepositoryProvider (TranslateApi)
      case 8: return repository(sc, new com.talsaro.data.repository.TranslateRepositoryImpl((api.ApiService) sc.kApiService.get()));
      // emoticonUseCaseProvider (EmoticonUseCase)
      case 9: return new com.talsaro.data.usecase.EmoticonUseCaseImpl((kotlinx.coroutines.CoroutineDispatcher) sc.ioDispatcher.get(),
          (emoticon.EmoticonRepository) scope.emoticonRepositoryProvider.get());
      // emoticonRepositoryProvider (EmoticonRepository)
      case 10: return new com.talsaro.data.datasource.emoticon.EmoticonRepositoryImpl((com.talsaro.data.datasource.emoticon.EmoticonLocalDataSource) scope.emoticonLocalDataSourceProvider.get(),
          (com.talsaro.data.datasource.emoticon.EmoticonRemoteDataSource) scope.emoticonRemoteDataSourceProvider.get());
      // emoticonRemoteDataSourceProvider (EmoticonRemoteDataSource)
      case 11: return repository(sc,
          new com.talsaro.data.datasource.emoticon.EmoticonRemoteDataSourceImpl((api.ApiService) sc.kApiService.get()));
      // emoticonLocalDataSourceProvider (EmoticonLocalDataSource)
      case 12: return new com.talsaro.data.datasource.emoticon.EmoticonLocalDataSourceImpl((kotlinx.coroutines.CoroutineDispatcher) sc.ioDispatcher.get(),
          (com.talsaro.data.db.EmoticonDao) sc.emoticonDao.get());
      // App alarm settings. AlarmSettingViewModel2 comes from AppAlarmSettingViewModelFactory with
      // AppPreference and UserRoleState. Unlike cases 0 to 7, it gets its members only through
      // BaseViewModelMembersInjector.
      case 13: {
        com.dradalia.talsaro.presentation.miscsub.alarmsetting.AlarmSettingViewModel2 viewModel = com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingViewModelFactory.newInstance((board.cache.AppPreference) sc.appPreference.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        // Gives the view model the singleton KApiErrorHandler. The cast ties this provider to that
        // exact type, so a provider yielding another class fails here at the first request.
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // App logging. The factory takes no arguments, so the error handler injected next is the
      // only dependency this case supplies.
      case 14: {
        com.dradalia.talsaro.presentation.miscsub.AppLoggingViewModel viewModel = com.dradalia.talsaro.presentation.miscsub.AppLoggingViewModelFactory.newInstance();
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Push problem diagnosis. DeviceRepository, RemoteConfig and UserSession go to the factory,
      // and injectAppPushProblemViewModel then sets whatever other members that type has.
      case 15: {
        com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModel viewModel = com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppPushProblemViewModelFactory.newInstance((com.talsaro.data.repository.DeviceRepository) sc.deviceRepository.get(),
            (app.local.RemoteConfig) sc.remoteConfigRepository.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get());
        ScopeComponent.injectAppPushProblemViewModel(scope, viewModel);
        return viewModel;
      }
      // Tag-based attendance for one child. It takes the scope's savedStateHandle first, then the
      // singleton AttdSettingUseCase, which cases 17, 18, 19, 20 and 135 also read.
      case 16: {
        com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel viewModel = com.dradalia.talsaro.autoattd.tag.child.TagChildViewModelFactory.newInstance(scope.savedStateHandle,
            (com.talsaro.data.usecase.AttdSettingUseCase) sc.attdSettingUseCase.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Attendance reader management. Its one argument is the AttdSettingUseCase, and its members
      // come from ScopeComponent's inject method for this type.
      case 17: {
        com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModel viewModel = com.dradalia.talsaro.autoattd.reader.AttdManReaderViewModelFactory.newInstance((com.talsaro.data.usecase.AttdSettingUseCase) sc.attdSettingUseCase.get());
        ScopeComponent.injectAttdManReaderViewModel(scope, viewModel);
        return viewModel;
      }
      // Tag management. Here savedStateHandle is the last argument, after the use case,
      // CenterCache and UserRoleState, because AttdManTagViewModelFactory orders its parameters
      // that way. Moving it would not compile.
      case 18: {
        com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel viewModel = com.dradalia.talsaro.autoattd.tag.AttdManTagViewModelFactory.newInstance((com.talsaro.data.usecase.AttdSettingUseCase) sc.attdSettingUseCase.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(), scope.savedStateHandle);
        ScopeComponent.injectAttdManTagViewModel(scope, viewModel);
        return viewModel;
      }
      // Partner attendance settings. Like case 17, it takes a single AttdSettingUseCase and has a
      // ScopeComponent inject method of its own.
      case 19: {
        com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModel viewModel = com.dradalia.talsaro.autoattd.partner.AttdSettingPartnerViewModelFactory.newInstance((com.talsaro.data.usecase.AttdSettingUseCase) sc.attdSettingUseCase.get());
        ScopeComponent.injectAttdSettingPartnerViewModel(scope, viewModel);
        return viewModel;
      }
      // Attendance settings. It combines AttdSettingUseCase with CenterSupportSystemUseCase and
      // CenterCache, and takes savedStateHandle last, as case 18 does.
      case 20: {
        com.dradalia.talsaro.autoattd.AttdSettingViewModel viewModel = com.dradalia.talsaro.autoattd.AttdSettingViewModelFactory.newInstance((com.talsaro.data.usecase.AttdSettingUseCase) sc.attdSettingUseCase.get(),
            (com.talsaro.data.usecase.CenterSupportSystemUseCase) sc.centerSupportSystemUseCase.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(), scope.savedStateHandle);
        ScopeComponent.injectAttdSettingViewModel(scope, viewModel);
        return viewModel;
      }
      // Attendance notification settings on the same singleton use case as case 0. The two view
      // models are distinct types with distinct inject methods, so changing one leaves the other
      // alone.
      case 21: {
        com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel viewModel = com.dradalia.talsaro.autoattd.attendance.AttendanceNotificationSettingViewModel_Factory.newInstance((com.talsaro.data.usecase.AttendanceNotificationSettingUseCase) sc.attendanceNotificationSettingUseCase.get());
        ScopeComponent.injectAttendanceNotificationSettingViewModel(scope, viewModel);
        return viewModel;
      }
      // Body temperature detail. Its BodyTempSelectionUseCase is read from
      // bodyTemperatureDetailUseCaseProvider, listed at case 23 as a BodyTemperatureUseCaseImpl
      // over the BodyTemperatureView of case 24, which returns the singleton
      // targetSelectionRepository itself. Its TemperatureUseCase is case 25's
      // TemperatureMeasureUseCaseImpl over case 26's TemperatureRepositoryImpl, which repository()
      // finishes.
      case 22: {
        com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel viewModel = com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModelFactory.newInstance((app.bluetooth.BluetoothConnection) sc.bluetoothConnection.get(),
            (com.talsaro.data.usecase.BodyTempSelectionUseCase) scope.bodyTemperatureDetailUseCaseProvider.get(),
            (com.talsaro.data.usecase.TemperatureUseCase) scope.temperatureMeasureUseCaseProvider.get(),
            (com.talsaro.data.usecase.RoleUseCase) sc.roleUseCase.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
            (haptic.HapticService) sc.hapticService.get());
        // Cases 22 and 27 get only the error handler, while case 29, from the same feature, uses
        // ScopeComponent's own inject method.
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // bodyTemperatureDetailUseCaseProvider (BodyTempSelectionUseCase)
      case 23: return new com.talsaro.data.usecase.BodyTemperatureUseCaseImpl((com.talsaro.data.repository.BodyTemperatureView) scope.bodyTemperatureRepositoryProvider.get());
      // bodyTemperatureRepositoryProvider (BodyTemperatureView)
      case 24: return sc.targetSelectionRepository.get();
      // temperatureMeasureUseCaseProvider (TemperatureUseCase)
      case 25: return new com.talsaro.data.usecase.TemperatureMeasureUseCaseImpl((com.talsaro.data.repository.TemperatureRepository) scope.temperatureRepositoryProvider.get());
      // temperatureRepositoryProvider (TemperatureRepository)
      case 26: return repository(sc,
          new com.talsaro.data.repository.TemperatureRepositoryImpl((api.ApiService) sc.kApiService.get()));
      // Body temperature input. Its first argument, a BodyTemperatureUseCaseImpl2, is built here
      // for each view model over the scoped BodyTemperatureView. The TemperatureUseCase comes from
      // the scoped provider that cases 22 and 29 also read.
      case 27: {
        com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel viewModel = com.dradalia.talsaro.body.temperature.input.ViewModelFactory.newInstance(new com.talsaro.data.usecase.BodyTemperatureUseCaseImpl2((com.talsaro.data.repository.BodyTemperatureView) scope.bodyTemperatureRepositoryProvider.get()),
            (com.talsaro.data.usecase.TemperatureUseCase) scope.temperatureMeasureUseCaseProvider.get(),
            (app.bluetooth.BluetoothConnection) sc.bluetoothConnection.get(),
            (board.cache.DebugPreference) sc.debugPreference.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
            (haptic.HapticService) sc.hapticService.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Body temperature record. Four use cases are built in place. TeacherListUseCaseImpl and
      // AdminListUseCaseImpl each wrap a repository finished by repository(), so one get() here
      // calls sc.createRoleChange() twice. The AttendanceTargetUseCase is read through
      // bodyTemperatureRecordUseCaseProvider, listed at case 30 as
      // BodyTemperatureRecordUseCaseImpl.
      case 29: {
        com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel viewModel = com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModelFactory.newInstance((app.bluetooth.BluetoothConnection) sc.bluetoothConnection.get(),
            new com.talsaro.data.usecase.GetFilteredClassListUseCaseImpl((com.talsaro.data.repository.ClassService) sc.classService.get(), (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get(), (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(), (com.talsaro.data.repository.ClassRepository) sc.classListRepository.get()),
            new com.talsaro.data.usecase.ChildListUseCaseImpl((com.talsaro.data.repository.ChildService) sc.childService.get()),
            new com.talsaro.data.usecase.TeacherListUseCaseImpl(repository(sc,
            new com.talsaro.data.repository.TeacherRepositoryImpl((api.ApiService) sc.kApiService.get()))),
            new com.talsaro.data.usecase.AdminListUseCaseImpl(repository(sc,
            new com.talsaro.data.repository.AdminRepositoryImpl((api.ApiService) sc.kApiService.get()))),
            (com.talsaro.data.usecase.AttendanceTargetUseCase) scope.bodyTemperatureRecordUseCaseProvider.get(),
            (com.talsaro.data.usecase.TemperatureUseCase) scope.temperatureMeasureUseCaseProvider.get(),
            (board.cache.AppPreference) sc.appPreference.get(), (haptic.HapticService) sc.hapticService.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        // Members are set through ScopeComponent's method for this view model, not through the
        // error-handler injector that most later cases use.
        ScopeComponent.injectBodyTemperatureRecordViewModel(scope, viewModel);
        return viewModel;
      }
      // bodyTemperatureRecordUseCaseProvider (AttendanceTargetUseCase)
      case 30: return new com.talsaro.data.usecase.BodyTemperatureRecordUseCaseImpl((com.talsaro.data.repository.BodyTemperatureView) scope.bodyTemperatureRepositoryProvider.get());
      // Call list for a child. The singleton kinolinkRepository is passed three times: once cast
      // to KinolinkRepository and twice to SendBirdCallRepository. That one provider must
      // therefore yield an object of both types, or a cast fails right here.
      case 37: {
        // KinoLinkCheckUpdateUseCaseImpl and KinolinkCallUseCaseImpl are built for this view model
        // alone. Cases 40 and 140 build their own copies of the same types.
        com.dradalia.talsaro.datacall.call.child.CallListChildViewModel viewModel = com.dradalia.talsaro.datacall.call.child.CallListChildViewModelFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule),
            (com.talsaro.data.repository.KinolinkRepository) sc.kinolinkRepository.get(),
            (com.talsaro.data.repository.ClassService) sc.classService.get(),
            new com.talsaro.data.usecase.KinoLinkCheckUpdateUseCaseImpl((com.talsaro.data.repository.SendBirdCallRepository) sc.kinolinkRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
            (app.config.AppConfig) sc.apiConfig.get()),
            new com.dradalia.talsaro.data.usecase.KinolinkCallUseCaseImpl((com.talsaro.data.repository.SendBirdCallRepository) sc.kinolinkRepository.get()),
            (com.talsaro.data.repository.EmploymentListStore) sc.employmentListRepository.get(),
            (com.talsaro.data.repository.ClassRepository) sc.classListRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Call list for a teacher. It builds anew the same two call use cases as case 37, and adds
      // an AdminRepositoryImpl finished by repository() as the third argument.
      case 40: {
        com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel viewModel = com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModelFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule),
            (com.talsaro.data.repository.SendBirdCallRepository) sc.kinolinkRepository.get(), repository(sc,
            new com.talsaro.data.repository.AdminRepositoryImpl((api.ApiService) sc.kApiService.get())),
            new com.talsaro.data.usecase.KinoLinkCheckUpdateUseCaseImpl((com.talsaro.data.repository.SendBirdCallRepository) sc.kinolinkRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
            (app.config.AppConfig) sc.apiConfig.get()),
            new com.dradalia.talsaro.data.usecase.KinolinkCallUseCaseImpl((com.talsaro.data.repository.SendBirdCallRepository) sc.kinolinkRepository.get()),
            (com.talsaro.data.usecase.RoleUseCase) sc.roleUseCase.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Center unique key. The view model gets only the CenterSupportSystemUseCase, then the error
      // handler.
      case 41: {
        com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel viewModel = com.dradalia.talsaro.autoattd.authkey.CenterUniqueKeyViewModel_Factory.newInstance((com.talsaro.data.usecase.CenterSupportSystemUseCase) sc.centerSupportSystemUseCase.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Community home. Four use cases are created here, each over the CommunityRepository read
      // from communityRepositoryProvider. That repository is listed at case 43 as
      // CommunityRepositoryImpl over the local and remote sources of cases 45 and 44. The provider
      // is read four times, so whether all four use cases share one repository depends on that
      // provider.
      case 42: {
        com.dradalia.talsaro.presentation.community.home.CommunityHomeViewModel viewModel = com.dradalia.talsaro.presentation.community.home.CommunityHomeViewModelFactory.newInstance(scope.savedStateHandle,
            new app.talsaro.facade.CommunityProfileUseCase((app.local.CommunityRepository) scope.communityRepositoryProvider.get()),
            new app.talsaro.facade.CommunityCategoryUseCase((app.local.CommunityRepository) scope.communityRepositoryProvider.get()),
            new app.talsaro.facade.CommunityPostUseCase((app.local.CommunityRepository) scope.communityRepositoryProvider.get()),
            new com.talsaro.domain.usecase.CommunityBenefitUseCase((app.local.CommunityRepository) scope.communityRepositoryProvider.get()),
            (com.talsaro.data.usecase.MobileConfigUseCase) sc.cdnGlobalUseCase.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // communityRepositoryProvider (CommunityRepository)
      case 43: return new com.talsaro.data.repository.community.CommunityRepositoryImpl((kotlinx.coroutines.CoroutineDispatcher) sc.ioDispatcher.get(),
          (com.talsaro.data.datasource.community.CommunityLocalDataSource) scope.communityLocalDataSourceProvider.get(),
          (com.talsaro.data.datasource.community.CommunityRemoteDataSource) scope.communityRemoteDataSourceProvider.get(),
          (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
      // communityRemoteDataSourceProvider (CommunityRemoteDataSource)
      case 44: return new com.talsaro.data.datasource.community.CommunityRemoteDataSourceImpl((app.api.CommunityApi) sc.communityApi.get(),
          new com.talsaro.data.repository.ApiResponseHandlerImpl((kotlinx.coroutines.CoroutineDispatcher) sc.ioDispatcher.get()));
      // communityLocalDataSourceProvider (CommunityLocalDataSource)
      case 45: return new com.talsaro.data.datasource.community.CommunityLocalDataSourceImpl((com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
          (com.talsaro.data.repository.PreferenceStore2) sc.preferenceStore.get());
      // Community post editing. The arguments are a new TextValidator, savedStateHandle, the
      // KageUseCase from sc.getKageUseCase(), then post and comment use cases over the scoped
      // community repository, and last the MobileConfigUseCase.
      case 46: {
        com.dradalia.talsaro.presentation.community.post.modify.CommunityModifyViewModel viewModel = com.dradalia.talsaro.presentation.community.post.modify.CommunityModifyViewModelFactory.newInstance(new app.talsaro.facade.TextValidator(),
            scope.savedStateHandle, sc.getKageUseCase(),
            new app.talsaro.facade.CommunityPostUseCase((app.local.CommunityRepository) scope.communityRepositoryProvider.get()),
            new app.talsaro.facade.CommunityCommentUseCase((app.local.CommunityRepository) scope.communityRepositoryProvider.get()),
            (com.talsaro.data.usecase.MobileConfigUseCase) sc.cdnGlobalUseCase.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // My posts. The view model takes savedStateHandle and one CommunityPostUseCase created over
      // the scoped community repository.
      case 47: {
        com.dradalia.talsaro.presentation.community.post.my.CommunityMyPostViewModel viewModel = com.dradalia.talsaro.presentation.community.post.my.CommunityMyPostViewModelFactory.newInstance(scope.savedStateHandle,
            new app.talsaro.facade.CommunityPostUseCase((app.local.CommunityRepository) scope.communityRepositoryProvider.get()));
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Post detail. It takes post, comment and benefit use cases over the scoped community
      // repository, a new TextValidator, and the singleton MobileConfigUseCase read from
      // cdnGlobalUseCase.
      case 48: {
        com.dradalia.talsaro.presentation.community.post.detail.CommunityPostDetailViewModel viewModel = com.dradalia.talsaro.presentation.community.post.detail.PostDetailViewModelFactory.newInstance(scope.savedStateHandle,
            new app.talsaro.facade.CommunityPostUseCase((app.local.CommunityRepository) scope.communityRepositoryProvider.get()),
            new app.talsaro.facade.CommunityCommentUseCase((app.local.CommunityRepository) scope.communityRepositoryProvider.get()),
            new com.talsaro.domain.usecase.CommunityBenefitUseCase((app.local.CommunityRepository) scope.communityRepositoryProvider.get()),
            new app.talsaro.facade.TextValidator(),
            (com.talsaro.data.usecase.MobileConfigUseCase) sc.cdnGlobalUseCase.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Post search. The TextValidator comes second here, between savedStateHandle and the post
      // use case, as CommunityPostSearchViewModelFactory orders them.
      case 49: {
        com.dradalia.talsaro.presentation.community.post.search.CommunityPostSearchViewModel viewModel = com.dradalia.talsaro.presentation.community.post.search.CommunityPostSearchViewModelFactory.newInstance(scope.savedStateHandle,
            new app.talsaro.facade.TextValidator(),
            new app.talsaro.facade.CommunityPostUseCase((app.local.CommunityRepository) scope.communityRepositoryProvider.get()));
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Post writing. The order is savedStateHandle, the post use case, the KageUseCase and then
      // the TextValidator, which is last here, unlike cases 46 and 49.
      case 50: {
        com.dradalia.talsaro.presentation.community.post.write.CommunityPostWriteViewModel viewModel = com.dradalia.talsaro.presentation.community.post.write.PostWriteViewModelFactory.newInstance(scope.savedStateHandle,
            new app.talsaro.facade.CommunityPostUseCase((app.local.CommunityRepository) scope.communityRepositoryProvider.get()),
            sc.getKageUseCase(), new app.talsaro.facade.TextValidator());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Post reporting. It takes savedStateHandle, the post use case and the MobileConfigUseCase.
      case 51: {
        com.dradalia.talsaro.presentation.community.post.report.CommunityReportViewModel viewModel = com.dradalia.talsaro.presentation.community.post.report.ReportViewModel_Factory.newInstance(scope.savedStateHandle,
            new app.talsaro.facade.CommunityPostUseCase((app.local.CommunityRepository) scope.communityRepositoryProvider.get()),
            (com.talsaro.data.usecase.MobileConfigUseCase) sc.cdnGlobalUseCase.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Community tutorial. It takes a single CommunityProfileUseCase over the scoped community
      // repository, the same use case type that case 42 builds for the home screen.
      case 52: {
        com.dradalia.talsaro.presentation.community.tutorial.CommunityTutorialViewModel viewModel = com.dradalia.talsaro.presentation.community.tutorial.CommunityTutorialFactory.newInstance(new app.talsaro.facade.CommunityProfileUseCase((app.local.CommunityRepository) scope.communityRepositoryProvider.get()));
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Community profile. It is built with its no-argument constructor rather than a factory, so
      // the error handler is the only dependency it receives.
      case 53: {
        community.CommunityProfileViewModel viewModel = new community.CommunityProfileViewModel();
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Call connecting screen. One KinolinkCallUseCaseImpl is built in place over
      // kinolinkRepository, which is also passed directly as a SendBirdCallRepository, together
      // with the RingtonePlayer and the session, center and role singletons.
      case 54: {
        com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel viewModel = com.dradalia.talsaro.datacall.call.connect.ConnectingViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule),
            (com.talsaro.data.repository.SendBirdCallRepository) sc.kinolinkRepository.get(),
            new com.dradalia.talsaro.data.usecase.KinolinkCallUseCaseImpl((com.talsaro.data.repository.SendBirdCallRepository) sc.kinolinkRepository.get()),
            (com.talsaro.data.usecase.RoleUseCase) sc.roleUseCase.get(),
            (com.dradalia.talsaro.datacall.RingtonePlayer) sc.ringtonePlayer.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Consultation settings. The application context comes last here, after an
      // AdminRepositoryImpl finished by repository() and UserRoleState.
      case 55: {
        com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel viewModel = com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModelFactory.newInstance((com.talsaro.data.repository.SendBirdCallRepository) sc.kinolinkRepository.get(),
            repository(sc, new com.talsaro.data.repository.AdminRepositoryImpl((api.ApiService) sc.kApiService.get())),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
            ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule));
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Date setting widget. The factory takes no arguments.
      case 56: {
        com.dradalia.talsaro.presentation.widget.DateSettingViewModel viewModel = com.dradalia.talsaro.presentation.widget.DateSettingViewModelFactory.newInstance();
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Account deletion. It is built with its constructor directly. Its AccountService comes from
      // deleteAccountUseCaseProvider, listed at case 58 as DeleteAccountUseCaseImpl, which
      // combines the IO dispatcher, auth, user, token and session singletons with the context.
      case 57: {
        com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel viewModel = new com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel((app.talsaro.facade.AccountService) scope.deleteAccountUseCaseProvider.get(),
            (app.talsaro.facade.SessionManager) sc.sessionManager.get(),
            (androidx.core.app.NotificationManagerCompat) sc.notificationManagerCompat.get(),
            (com.dradalia.talsaro.manager.AlarmScheduler) sc.alarmScheduler.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule));
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // deleteAccountUseCaseProvider (AccountService)
      case 58: return new com.talsaro.data.usecase.DeleteAccountUseCaseImpl((kotlinx.coroutines.CoroutineDispatcher) sc.ioDispatcher.get(),
          (com.talsaro.data.repository.AuthRepository) sc.authRepository.get(),
          (com.talsaro.data.repository.UserApi) sc.userRepository.get(),
          (com.talsaro.data.repository.TokenStorage) sc.oAuthTokenRepository.get(),
          (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
          ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule));
      // Education topic reading. It takes one AfterSchoolRepository. Members come from
      // injectReadViewPagerViewModel, the ScopeComponent method that cases 115, 119, 142 and 143
      // also call for their read screens.
      case 59: {
        com.dradalia.talsaro.presentation.education.EducationTopicReadViewModel viewModel = com.dradalia.talsaro.presentation.education.EducationTopicReadViewModelFactory.newInstance((com.talsaro.data.repository.AfterSchoolRepository) sc.afterSchoolRepository.get());
        ScopeComponent.injectReadViewPagerViewModel(scope, viewModel);
        return viewModel;
      }
      // Entry screen, with seventeen arguments. The EntrySendUseCase comes from
      // entryUseCaseProvider, listed at case 61 as EntrySendUseCaseImpl over case 62's
      // EntrySendRepositoryImpl, whose remote and local sources are cases 63 and 64. Case 61
      // passes the use case through repository(), which compiles only because it extends
      // BaseRepository.
      case 60: {
        // Three values come from component methods rather than providers: the context,
        // sc.getAdConfigUseCase() and sc.getBenefitAlarmUseCase(). Case 89 calls the same two
        // use-case methods.
        com.dradalia.talsaro.presentation.entry.EntryViewModel viewModel = com.dradalia.talsaro.presentation.entry.EntryViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule),
            scope.savedStateHandle, (board.cache.AppPreference) sc.appPreference.get(),
            (board.cache.DebugPreference) sc.debugPreference.get(),
            (com.talsaro.data.usecase.MobileConfigUseCase) sc.cdnGlobalUseCase.get(),
            (app.talsaro.facade.SettingsRepository) sc.loginUseCase.get(),
            (com.talsaro.data.repository.TokenStorage) sc.oAuthTokenRepository.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.dradalia.talsaro.domain.usecase.AdPopupUseCase) sc.adPopupUseCase.get(),
            (com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase) sc.sendBirdInitializeUseCase.get(),
            (app.talsaro.facade.LoginDataStore) sc.loginDataUseCase.get(), sc.getAdConfigUseCase(),
            (com.dradalia.talsaro.domain.usecase.TeacherFontUseCase) sc.teacherFontUseCase.get(),
            (com.talsaro.data.usecase.EntrySendUseCase) scope.entryUseCaseProvider.get(),
            (app.config.AppConfig) sc.apiConfig.get(),
            (com.dradalia.talsaro.inapp.InAppPaymentModule) sc.inAppPaymentModule.get(), sc.getBenefitAlarmUseCase());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // entryUseCaseProvider (EntrySendUseCase)
      case 61: return repository(sc,
          new com.talsaro.data.usecase.EntrySendUseCaseImpl((kotlinx.coroutines.CoroutineDispatcher) sc.ioDispatcher.get(),
          (com.talsaro.data.repository.entrysend.EntrySendRepository) scope.entryRepositoryProvider.get()));
      // entryRepositoryProvider (EntrySendRepository)
      case 62: return new com.talsaro.data.repository.entrysend.EntrySendRepositoryImpl((com.talsaro.data.datasource.entrysend.EntrySendLocalDataSource) scope.entryLocalDataSourceProvider.get(),
          (com.talsaro.data.datasource.entrysend.EntrySendRemoteDataSource) scope.entryRemoteDataSourceProvider.get());
      // entryRemoteDataSourceProvider (EntrySendRemoteDataSource)
      case 63: return repository(sc,
          new com.talsaro.data.datasource.entrysend.EntrySendRemoteDataSourceImpl((api.ApiService) sc.kApiService.get()));
      // entryLocalDataSourceProvider (EntrySendLocalDataSource)
      case 64: return new com.talsaro.data.datasource.entrysend.EntrySendLocalDataSourceImpl((kotlinx.coroutines.CoroutineDispatcher) sc.ioDispatcher.get(),
          (com.talsaro.data.db.EntrySendDao) sc.entrySendDao.get());
      // Experience video. It takes one CenterCache; the factory's name differs from the view
      // model's, and the names are used as they stand.
      case 65: {
        com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel viewModel = com.dradalia.talsaro.presentation.kinolink.ExperienceVideoPresenterFactory.newInstance((com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Extra service settings. Its only argument is a KtIptvRepositoryImpl finished by
      // repository(), built again on each call.
      case 66: {
        com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel viewModel = com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel_Factory.newInstance(repository(sc,
            new com.talsaro.data.repository.KtIptvRepositoryImpl((api.ApiService) sc.kApiService.get())));
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Folder selection. It gets a new NoticeFolderRepositoryImpl for each view model, finished
      // by repository(), plus UserRoleState.
      case 68: {
        com.dradalia.talsaro.folder.select.FolderSelectViewModel viewModel = com.dradalia.talsaro.folder.select.FolderSelectViewModelFactory.newInstance(repository(sc,
            new com.talsaro.data.repository.NoticeFolderRepositoryImpl((api.ApiService) sc.kApiService.get())),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Folder settings. It builds anew the same folder repository type as case 68, and adds
      // UserSession before UserRoleState.
      case 70: {
        com.dradalia.talsaro.folder.setting.FolderSettingViewModel viewModel = com.dradalia.talsaro.folder.setting.FolderSettingViewModelFactory.newInstance(repository(sc,
            new com.talsaro.data.repository.NoticeFolderRepositoryImpl((api.ApiService) sc.kApiService.get())),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Font settings. It takes FontApi and the singleton TeacherFontUseCase, which cases 60, 89
      // and 142 also read.
      case 71: {
        com.dradalia.talsaro.presentation.miscsub.FontSettingViewModel viewModel = com.dradalia.talsaro.presentation.miscsub.FontSettingViewModel_Factory.newInstance((com.talsaro.data.repository.FontApi) sc.fontApi.get(),
            (com.dradalia.talsaro.domain.usecase.TeacherFontUseCase) sc.teacherFontUseCase.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Grammar check. It takes a GrammarCheckRepositoryImpl finished by repository(), plus
      // AppPreference.
      case 72: {
        com.dradalia.talsaro.presentation.grammar.GrammarCheckViewModel viewModel = com.dradalia.talsaro.presentation.grammar.GrammarCheckViewModel_Factory.newInstance(repository(sc,
            new com.talsaro.data.repository.GrammarCheckRepositoryImpl((api.ApiService) sc.kApiService.get())),
            (board.cache.AppPreference) sc.appPreference.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Family invitation. FamilyInviteUseCaseImpl is built in place from five singletons, with
      // the context as the second argument. Case 89 builds the same use case inline for login.
      case 75: {
        com.dradalia.talsaro.presentation.invite.FamilyInviteViewModel viewModel = com.dradalia.talsaro.presentation.invite.InviteErrorHandlerFactory.newInstance(new com.talsaro.data.usecase.FamilyInviteUseCaseImpl((app.config.AppConfig) sc.apiConfig.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.talsaro.data.usecase.RoleUseCase) sc.roleUseCase.get(),
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get()),
            ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule));
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Admin join, with ten arguments ending with the application context. Apart from
      // savedStateHandle, no scoped value is read.
      case 77: {
        com.dradalia.talsaro.presentation.join.JoinAdminNewViewModel viewModel = com.dradalia.talsaro.presentation.join.JoinAdminNewViewModel_Factory.newInstance(scope.savedStateHandle,
            (app.talsaro.facade.SessionManager) sc.sessionManager.get(),
            (app.local.RemoteConfig) sc.remoteConfigRepository.get(),
            (androidx.core.app.NotificationManagerCompat) sc.notificationManagerCompat.get(),
            (com.dradalia.talsaro.manager.AlarmScheduler) sc.alarmScheduler.get(),
            (com.dradalia.talsaro.fenvatro.FenvaTroManager) sc.fenvaTroManager.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.dradalia.talsaro.domain.usecase.AdPopupUseCase) sc.adPopupUseCase.get(),
            (com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase) sc.sendBirdInitializeUseCase.get(),
            ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule));
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Join terms agreement. GetJoinDialCodeUseCaseImpl is built here over the context and the
      // CenterService from joinRepositoryProvider, listed at case 80 as JoinRepositoryImpl
      // finished by repository(). Case 83 reads that same provider.
      case 78: {
        com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel viewModel = com.dradalia.talsaro.presentation.join.JoinConditionAgreeViewModel_Factory.newInstance(scope.savedStateHandle,
            new com.talsaro.data.usecase.GetJoinDialCodeUseCaseImpl(ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule),
            (com.talsaro.data.repository.CenterService) scope.joinRepositoryProvider.get()),
            (app.config.AppConfig) sc.apiConfig.get(), (app.local.RemoteConfig) sc.remoteConfigRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // joinRepositoryProvider (CenterService)
      case 80: return repository(sc, new com.talsaro.data.repository.JoinRepositoryImpl((api.ApiService) sc.kApiService.get()));
      // Join ID and password. It takes savedStateHandle and UserApi; the factory's class ends in
      // _Factory2, used as it stands.
      case 81: {
        com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel viewModel = com.dradalia.talsaro.presentation.join.JoinIdPwdViewModel_Factory2.newInstance(scope.savedStateHandle,
            (com.talsaro.data.repository.UserApi) sc.userRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Join purpose. The factory takes no arguments.
      case 82: {
        com.dradalia.talsaro.presentation.join.purpose.JoinPurposeViewModel viewModel = com.dradalia.talsaro.presentation.join.purpose.JoinPurposePresenterFactory.newInstance();
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Class registration during join. The scoped CenterService sits between SettingsRepository
      // and the singleton CenterApi in the argument order.
      case 83: {
        com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel viewModel = com.dradalia.talsaro.presentation.join.JoinRegisterClassViewModelFactory.newInstance(scope.savedStateHandle,
            (app.talsaro.facade.SettingsRepository) sc.loginUseCase.get(),
            (com.talsaro.data.repository.CenterService) scope.joinRepositoryProvider.get(),
            (com.talsaro.data.repository.CenterApi) sc.centerRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Join menu selection. It takes one CenterCache.
      case 84: {
        com.dradalia.talsaro.presentation.join.selectmenu.JoinSelectMenuViewModel viewModel = com.dradalia.talsaro.presentation.join.selectmenu.JoinSelectMenuPresenterFactory.newInstance((com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // joinTermsViewModelProvider: the join flow's user-info step (JoinUserInfoFragment)
      case 85: {
        // It takes a VerificationRepositoryImpl finished by repository(), then UserSession and
        // ChildUseCase. Cases 114 and 176 build that same repository type for their own view
        // models.
        com.dradalia.talsaro.presentation.join.JoinViewModel viewModel = com.dradalia.talsaro.presentation.join.JoinViewModel_Factory.newInstance(scope.savedStateHandle,
            repository(sc,
            new com.talsaro.data.repository.VerificationRepositoryImpl((api.ApiService) sc.kApiService.get())),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Kid connection management. It takes CenterSupportSystemUseCase and AppPreference.
      case 87: {
        com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModel viewModel = com.dradalia.talsaro.autoattd.connection.KidConnectionManagementViewModelFactory.newInstance((com.talsaro.data.usecase.CenterSupportSystemUseCase) sc.centerSupportSystemUseCase.get(),
            (board.cache.AppPreference) sc.appPreference.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Children list. It takes only CenterSupportSystemUseCase.
      case 88: {
        com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel viewModel = com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModelFactory.newInstance((com.talsaro.data.usecase.CenterSupportSystemUseCase) sc.centerSupportSystemUseCase.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Login, with 27 arguments. RoleUseCase, ChildUseCase, AppConfig, UserSession and
      // UserRoleState each go in twice, once inside FamilyInviteUseCaseImpl and once directly, and
      // each read is its own get(). The PasswordTokenUseCase comes from loginUseCaseProvider,
      // listed at case 90 as OAuthTokenUseCaseImpl. The EntrySendUseCase comes from the scoped
      // provider that case 60 also reads.
      case 89: {
        com.dradalia.talsaro.presentation.login.LoginViewModel viewModel = com.dradalia.talsaro.presentation.login.LoginViewModelFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule),
            (board.cache.AppPreference) sc.appPreference.get(), (board.cache.UserPreference) sc.userPreference.get(),
            (board.cache.DebugPreference) sc.debugPreference.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (app.talsaro.facade.SettingsRepository) sc.loginUseCase.get(),
            (app.talsaro.facade.SessionManager) sc.sessionManager.get(),
            (com.talsaro.data.usecase.PasswordTokenUseCase) scope.loginUseCaseProvider.get(),
            (com.talsaro.data.repository.TokenStorage) sc.oAuthTokenRepository.get(),
            (com.talsaro.data.usecase.MobileConfigUseCase) sc.cdnGlobalUseCase.get(),
            (app.talsaro.facade.DomainModelStore) sc.domainUseCase.get(),
            (com.dradalia.talsaro.domain.usecase.AdPopupUseCase) sc.adPopupUseCase.get(),
            (com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase) sc.sendBirdInitializeUseCase.get(),
            (app.talsaro.facade.LoginDataStore) sc.loginDataUseCase.get(),
            (com.dradalia.talsaro.fenvatro.FenvaTroManager) sc.fenvaTroManager.get(),
            new com.talsaro.data.usecase.FamilyInviteUseCaseImpl((app.config.AppConfig) sc.apiConfig.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.talsaro.data.usecase.RoleUseCase) sc.roleUseCase.get(),
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get()), sc.getAdConfigUseCase(),
            (com.dradalia.talsaro.domain.usecase.TeacherFontUseCase) sc.teacherFontUseCase.get(),
            (com.talsaro.data.usecase.EntrySendUseCase) scope.entryUseCaseProvider.get(),
            (com.talsaro.data.usecase.RoleUseCase) sc.roleUseCase.get(), (app.config.AppConfig) sc.apiConfig.get(),
            (androidx.core.app.NotificationManagerCompat) sc.notificationManagerCompat.get(),
            (com.dradalia.talsaro.manager.AlarmScheduler) sc.alarmScheduler.get(), sc.getBenefitAlarmUseCase(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // loginUseCaseProvider (PasswordTokenUseCase)
      case 90: return new com.talsaro.data.usecase.OAuthTokenUseCaseImpl((com.talsaro.data.repository.AuthRepository) sc.authRepository.get(),
          (com.talsaro.data.repository.TokenRepository) sc.tokenRepository.get(),
          (com.talsaro.data.repository.TokenStorage) sc.oAuthTokenRepository.get(),
          (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get());
      // Main screen. Built in place are GetCenterModelUseCaseImpl, RecordReaderImpl over the
      // scoped NoticeRepository of case 116, LorsaLioUseCaseImpl, PointMenuUseCaseImpl,
      // ProfileBenefitInduceUseCaseImpl, ChildrenBirthdaySource and SideMenuUseCaseImpl. The
      // Employment and Invite repositories are finished by repository().
      case 91: {
        // PointMenuRepositoryImpl does not pass through repository(). It takes PointApi and a new
        // ApiResponseHandlerImpl over the IO dispatcher, the same shape as case 44's community
        // remote source.
        com.dradalia.talsaro.presentation.main.screen.MainViewModel viewModel = com.dradalia.talsaro.presentation.main.screen.MainViewModel_Factory.newInstance(scope.savedStateHandle,
            (app.talsaro.facade.SessionManager) sc.sessionManager.get(),
            (app.talsaro.facade.SettingsRepository) sc.loginUseCase.get(),
            (app.talsaro.facade.LoginDataStore) sc.loginDataUseCase.get(),
            (com.talsaro.data.repository.TokenStorage) sc.oAuthTokenRepository.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.dradalia.talsaro.domain.usecase.AdPopupUseCase) sc.adPopupUseCase.get(),
            (com.talsaro.data.usecase.WorkTimeUseCase) sc.workTimeUseCase.get(),
            new com.talsaro.data.usecase.GetCenterModelUseCaseImpl((com.talsaro.data.repository.CenterApi) sc.centerRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get()),
            (com.talsaro.data.repository.EnrollmentRepository) sc.enrollmentRepository.get(), repository(sc,
            new com.talsaro.data.repository.EmploymentRepositoryImpl((api.ApiService) sc.kApiService.get())),
            repository(sc, new com.talsaro.data.repository.InviteRepositoryImpl((api.ApiService) sc.kApiService.get())),
            (com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase) sc.sendBirdInitializeUseCase.get(),
            (com.talsaro.data.repository.DeviceRepository) sc.deviceRepository.get(),
            (com.talsaro.data.repository.UserApi) sc.userRepository.get(),
            (com.talsaro.data.repository.ChildService) sc.childService.get(),
            new com.talsaro.data.usecase.RecordReaderImpl((com.talsaro.data.repository.ReportApi) sc.reportRepository.get(),
            (com.talsaro.data.repository.NoticeRepository) scope.noticeRepositoryProvider.get(),
            (com.talsaro.data.repository.AlbumApi) sc.albumApi.get()),
            new com.talsaro.data.usecase.LorsaLioUseCaseImpl((com.talsaro.data.repository.LorsaLioApi) sc.lorsaLioApi.get(),
            (board.cache.UserPreference) sc.userPreference.get()),
            new com.talsaro.data.usecase.PointMenuUseCaseImpl(new com.talsaro.data.repository.PointMenuRepositoryImpl((app.api.PointApi) sc.pointApi.get(),
            new com.talsaro.data.repository.ApiResponseHandlerImpl((kotlinx.coroutines.CoroutineDispatcher) sc.ioDispatcher.get())),
            (app.local.RemoteConfig) sc.remoteConfigRepository.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get()),
            new com.talsaro.data.usecase.ProfileBenefitInduceUseCaseImpl((com.talsaro.data.repository.BenefitRepository) sc.adRepository.get(),
            (app.local.RemoteConfig) sc.remoteConfigRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get()), sc.getMainIconUseCase(),
            (board.cache.UserPreference) sc.userPreference.get(),
            new com.talsaro.data.usecase.ChildrenBirthdaySource((board.cache.AppPreference) sc.appPreference.get(),
            (board.cache.UserPreference) sc.userPreference.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.talsaro.data.usecase.RoleUseCase) sc.roleUseCase.get(),
            (com.talsaro.data.repository.AppConfigRepository) sc.globalSettingRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get()),
            (board.cache.AppPreference) sc.appPreference.get(), (app.config.AppConfig) sc.apiConfig.get(),
            new com.talsaro.data.usecase.SideMenuUseCaseImpl((app.config.AppConfig) sc.apiConfig.get(),
            (board.cache.AppPreference) sc.appPreference.get(),
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get()),
            (androidx.core.app.NotificationManagerCompat) sc.notificationManagerCompat.get(),
            (com.dradalia.talsaro.manager.AlarmScheduler) sc.alarmScheduler.get(),
            (com.dradalia.talsaro.fenvatro.FenvaTroManager) sc.fenvaTroManager.get(),
            (com.talsaro.data.repository.PartnersItemList) sc.partnersRepository.get(),
            (com.talsaro.data.usecase.RoleUseCase) sc.roleUseCase.get(),
            (com.talsaro.data.repository.AppConfigRepository) sc.globalSettingRepository.get(),
            (com.talsaro.data.repository.ChildList) sc.childListRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
            (app.local.RemoteConfig) sc.remoteConfigRepository.get(),
            (com.talsaro.data.usecase.MenuUseCase) sc.menuUseCase.get(),
            ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule),
            (ads.AdSdkInitializer) sc.aDropManager.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Meal list. MealRepository comes from mealRepositoryProvider, listed at case 103 as
      // MealRepositoryImpl finished by repository(). Cases 104 and 105 read the same provider.
      case 102: {
        com.dradalia.talsaro.meal.MealListViewModel viewModel = com.dradalia.talsaro.meal.MealListViewModelFactory.newInstance((com.talsaro.data.repository.MealRepository) scope.mealRepositoryProvider.get(),
            (com.talsaro.data.usecase.RoleUseCase) sc.roleUseCase.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // mealRepositoryProvider (MealRepository)
      case 103: return repository(sc, new com.talsaro.data.repository.MealRepositoryImpl((api.ApiService) sc.kApiService.get()));
      // Meal reading. It takes savedStateHandle, the scoped MealRepository, CenterApi and
      // UserRoleState.
      case 104: {
        com.dradalia.talsaro.presentation.meal.MealReadViewModel viewModel = com.dradalia.talsaro.presentation.meal.MealReadViewModelFactory.newInstance(scope.savedStateHandle,
            (com.talsaro.data.repository.MealRepository) scope.mealRepositoryProvider.get(),
            (com.talsaro.data.repository.CenterApi) sc.centerRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Meal writing. It takes the scoped MealRepository, the KageUseCase from
      // sc.getKageUseCase(), and three singletons.
      case 105: {
        com.dradalia.talsaro.meal.MealWriteViewModel viewModel = com.dradalia.talsaro.meal.MealWriteViewModelFactory.newInstance((com.talsaro.data.repository.MealRepository) scope.mealRepositoryProvider.get(),
            sc.getKageUseCase(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // One of two distinct MediaSelectViewModel classes, this one in the compose package. It gets
      // a MediaLoaderImpl built over the application context, with savedStateHandle first.
      case 106: {
        com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaSelectViewModel viewModel = com.dradalia.talsaro.presentation.core.compose.ui.mediaselector.MediaSelectViewModelFactory.newInstance(scope.savedStateHandle,
            new com.talsaro.platform.media.MediaLoaderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule)),
            (board.cache.AppPreference) sc.appPreference.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // The other MediaSelectViewModel. Its factory also takes the context itself as the first
      // argument, so provideContext runs twice in this case.
      case 107: {
        com.dradalia.talsaro.presentation.mediaselect.MediaSelectViewModel viewModel = com.dradalia.talsaro.presentation.mediaselect.MediaSelectViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule),
            scope.savedStateHandle,
            new com.talsaro.platform.media.MediaLoaderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule)),
            (board.cache.AppPreference) sc.appPreference.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Medication reading. It takes one MedicationApi. Members come through
      // injectMedicationReadViewModel rather than the read-pager injector.
      case 108: {
        com.dradalia.talsaro.presentation.medication.MedicationReadViewModel viewModel = com.dradalia.talsaro.presentation.medication.MedicationReadViewModelFactory.newInstance((com.talsaro.data.repository.MedicationApi) sc.medicationApi.get());
        ScopeComponent.injectMedicationReadViewModel(scope, viewModel);
        return viewModel;
      }
      // Menu alignment. It takes the MainIconUseCase from sc.getMainIconUseCase(), which case 91
      // also calls, along with AppPreference, UserRoleState and HapticService.
      case 109: {
        com.dradalia.talsaro.presentation.main.menualign.MenuAlignViewModel viewModel = com.dradalia.talsaro.presentation.main.menualign.MenuAlignViewModelFactory.newInstance(sc.getMainIconUseCase(),
            (board.cache.AppPreference) sc.appPreference.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
            (haptic.HapticService) sc.hapticService.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Miscellaneous list. The factory takes no arguments.
      case 110: {
        com.dradalia.talsaro.presentation.miscsub.MiscSubListViewModel viewModel = com.dradalia.talsaro.presentation.miscsub.MiscSubListViewModelFactory.newInstance();
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // My info. SendBirdInitializeUseCase is read twice, in the fifth and eleventh positions,
      // each by its own get().
      case 112: {
        com.dradalia.talsaro.myinfo.MyInfoViewModel viewModel = com.dradalia.talsaro.myinfo.MyInfoFragmentFactory.newInstance(scope.savedStateHandle,
            (com.talsaro.data.repository.UserApi) sc.userRepository.get(),
            (app.talsaro.facade.SessionManager) sc.sessionManager.get(),
            (com.talsaro.data.repository.TokenStorage) sc.oAuthTokenRepository.get(),
            (com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase) sc.sendBirdInitializeUseCase.get(),
            (androidx.core.app.NotificationManagerCompat) sc.notificationManagerCompat.get(),
            (com.dradalia.talsaro.manager.AlarmScheduler) sc.alarmScheduler.get(),
            (com.dradalia.talsaro.fenvatro.FenvaTroManager) sc.fenvaTroManager.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get(),
            (com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase) sc.sendBirdInitializeUseCase.get(),
            (com.dradalia.talsaro.domain.usecase.AdPopupUseCase) sc.adPopupUseCase.get(),
            ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule));
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Password reset in my info. It uses the same scoped PasswordTokenUseCase provider as case
      // 89, listed at case 90.
      case 113: {
        com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel viewModel = com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel_Factory.newInstance((com.talsaro.data.repository.UserApi) sc.userRepository.get(),
            (com.talsaro.data.usecase.PasswordTokenUseCase) scope.loginUseCaseProvider.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // myInfoSettingViewModelProvider: the my-info field change screen (MyInfoChangeFragment)
      case 114: {
        // Built with its constructor from savedStateHandle, UserApi, a VerificationRepositoryImpl
        // finished by repository(), and UserSession.
        com.dradalia.talsaro.myinfo.MyInfoChangeViewModel viewModel = new com.dradalia.talsaro.myinfo.MyInfoChangeViewModel(scope.savedStateHandle,
            (com.talsaro.data.repository.UserApi) sc.userRepository.get(),
            repository(sc,
            new com.talsaro.data.repository.VerificationRepositoryImpl((api.ApiService) sc.kApiService.get())),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Notice reading. It takes the scoped NoticeRepository, listed at case 116, then a
      // SurveyRepositoryImpl and a NoticeFolderRepositoryImpl built here, both finished by
      // repository(), and HapticService.
      case 115: {
        com.dradalia.talsaro.presentation.notice.NoticeReadViewModel viewModel = com.dradalia.talsaro.presentation.notice.NoticeReadViewModelFactory.newInstance((com.talsaro.data.repository.NoticeRepository) scope.noticeRepositoryProvider.get(),
            repository(sc, new com.talsaro.data.repository.SurveyRepositoryImpl((api.ApiService) sc.kApiService.get())),
            repository(sc,
            new com.talsaro.data.repository.NoticeFolderRepositoryImpl((api.ApiService) sc.kApiService.get())),
            (haptic.HapticService) sc.hapticService.get());
        ScopeComponent.injectReadViewPagerViewModel(scope, viewModel);
        return viewModel;
      }
      // noticeRepositoryProvider (NoticeRepository)
      case 116: return repository(sc, new com.talsaro.data.repository.NoticeRepositoryImpl((api.ApiService) sc.kApiService.get()));
      // Absence notice operating days. It takes CenterSupportSystemUseCase and CenterCache.
      case 117: {
        com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysSettingViewModel viewModel = com.dradalia.talsaro.autoattd.absent.operatingdays.NotifyAbsenceOperatingDaysViewModelFactory.newInstance((com.talsaro.data.usecase.CenterSupportSystemUseCase) sc.centerSupportSystemUseCase.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Absence notice to parents. It takes five singletons, including a ClassRepository read from
      // classListRepository and an EmploymentListStore read from employmentListRepository.
      case 118: {
        com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel viewModel = com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModelFactory.newInstance((com.talsaro.data.usecase.CenterSupportSystemUseCase) sc.centerSupportSystemUseCase.get(),
            (com.talsaro.data.repository.ClassRepository) sc.classListRepository.get(),
            (com.talsaro.data.repository.EmploymentListStore) sc.employmentListRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Open board reading. It takes one OpenBoardApi, and its members come from the read-pager
      // injector shared with cases 59, 115, 142 and 143.
      case 119: {
        com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModel viewModel = com.dradalia.talsaro.presentation.openboard.OpenBoardReadViewModelFactory.newInstance((com.talsaro.data.repository.OpenBoardApi) sc.openBoardApi.get());
        ScopeComponent.injectReadViewPagerViewModel(scope, viewModel);
        return viewModel;
      }
      // Participation. It takes savedStateHandle and a SurveyRepositoryImpl finished by
      // repository(), the same repository type that case 115 builds.
      case 120: {
        com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel viewModel = com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModelFactory.newInstance(scope.savedStateHandle,
            repository(sc, new com.talsaro.data.repository.SurveyRepositoryImpl((api.ApiService) sc.kApiService.get())));
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Photo detail. The AdConfigUseCase from sc.getAdConfigUseCase() comes right after
      // savedStateHandle.
      case 121: {
        com.dradalia.talsaro.presentation.photo.PhotoDetailViewModel viewModel = com.dradalia.talsaro.presentation.photo.PhotoDetailViewModelFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule),
            scope.savedStateHandle, sc.getAdConfigUseCase(), (app.local.RemoteConfig) sc.remoteConfigRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Photo purchase detail. It takes the BillingModule singleton, which cases 123, 124 and 129
      // also read.
      case 122: {
        com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModel viewModel = com.dradalia.talsaro.photopurchase.PhotoPurchaseBuyDetailViewModelFactory.newInstance(scope.savedStateHandle,
            (com.dradalia.talsaro.inapp.BillingModule) sc.billingModule.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Month selection for a photo purchase. It takes a MemoryRepositoryImpl finished by
      // repository(), plus the BillingModule. Cases 126, 128, 129 and 130 each build their own
      // MemoryRepositoryImpl.
      case 123: {
        com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel viewModel = com.dradalia.talsaro.photopurchase.BuyDetailViewModelFactory.newInstance(scope.savedStateHandle,
            repository(sc, new com.talsaro.data.repository.MemoryRepositoryImpl((api.ApiService) sc.kApiService.get())),
            (com.dradalia.talsaro.inapp.BillingModule) sc.billingModule.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Preview selection. It takes only savedStateHandle and BillingModule.
      case 124: {
        com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewViewModel viewModel = com.dradalia.talsaro.photopurchase.PhotoPurchaseBillingViewModelFactory.newInstance(scope.savedStateHandle,
            (com.dradalia.talsaro.inapp.BillingModule) sc.billingModule.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Purchase history item. It takes savedStateHandle and a new MemoryRepositoryImpl.
      case 126: {
        com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel viewModel = com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryItemViewModelFactory.newInstance(scope.savedStateHandle,
            repository(sc, new com.talsaro.data.repository.MemoryRepositoryImpl((api.ApiService) sc.kApiService.get())));
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Child selection for purchases. It takes one RoleUseCase.
      case 127: {
        com.dradalia.talsaro.photopurchase.ChildSelectViewModel viewModel = com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryUseCaseFactory.newInstance((com.talsaro.data.usecase.RoleUseCase) sc.roleUseCase.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Purchase history. Its only argument is a MemoryRepositoryImpl finished by repository().
      case 128: {
        com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel viewModel = com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModelFactory.newInstance(repository(sc, new com.talsaro.data.repository.MemoryRepositoryImpl((api.ApiService) sc.kApiService.get())));
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Photo purchase main. It takes a MemoryRepositoryImpl, AppPreference, BillingModule and
      // UserRoleState.
      case 129: {
        com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel viewModel = com.dradalia.talsaro.photopurchase.MainViewModelFactory.newInstance(repository(sc, new com.talsaro.data.repository.MemoryRepositoryImpl((api.ApiService) sc.kApiService.get())),
            (board.cache.AppPreference) sc.appPreference.get(),
            (com.dradalia.talsaro.inapp.BillingModule) sc.billingModule.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Sending a purchase link. It takes savedStateHandle, a MemoryRepositoryImpl and
      // UserSession.
      case 130: {
        com.dradalia.talsaro.photopurchase.PhotoPurchaseSendLinkViewModel viewModel = com.dradalia.talsaro.photopurchase.BuyDetailViewModelFactory2.newInstance(scope.savedStateHandle,
            repository(sc, new com.talsaro.data.repository.MemoryRepositoryImpl((api.ApiService) sc.kApiService.get())),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // BelvoRa. GetCenterModelUseCaseImpl is built here, as in case 91, followed by fourteen
      // singleton arguments. CenterCache and UserRoleState each go in twice, once inside the use
      // case and once directly.
      case 131: {
        com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModel viewModel = com.dradalia.talsaro.presentation.belvora.viewmodel.BelvoRaViewModelFactory.newInstance(new com.talsaro.data.usecase.GetCenterModelUseCaseImpl((com.talsaro.data.repository.CenterApi) sc.centerRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get()),
            (com.talsaro.data.usecase.WorkTimeUseCase) sc.workTimeUseCase.get(),
            (app.talsaro.facade.SessionManager) sc.sessionManager.get(),
            (app.talsaro.facade.UploadRepository) sc.uploadVideoOnKageUseCase.get(),
            (app.talsaro.facade.SettingsRepository) sc.loginUseCase.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (board.cache.AppPreference) sc.appPreference.get(),
            (androidx.core.app.NotificationManagerCompat) sc.notificationManagerCompat.get(),
            (com.dradalia.talsaro.manager.AlarmScheduler) sc.alarmScheduler.get(),
            (com.dradalia.talsaro.fenvatro.FenvaTroManager) sc.fenvaTroManager.get(),
            (com.talsaro.data.usecase.RoleUseCase) sc.roleUseCase.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
            (com.dradalia.talsaro.domain.usecase.AdPopupUseCase) sc.adPopupUseCase.get(),
            (com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase) sc.sendBirdInitializeUseCase.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Pinned notice settings. NoticePinRepositoryImpl takes UserRoleState as well as the
      // ApiService, and repository() finishes it before the factory sees it.
      case 132: {
        com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModel viewModel = com.dradalia.talsaro.pin.notice.PinNoticeSettingViewModelFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule),
            repository(sc, new com.talsaro.data.repository.NoticePinRepositoryImpl((api.ApiService) sc.kApiService.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get())));
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // QR reader. It takes one EAttendanceService.
      case 134: {
        com.dradalia.talsaro.autoattd.reader.qrcode.QRScanReaderViewModel viewModel = com.dradalia.talsaro.autoattd.reader.qrcode.QRScanViewModelFactory.newInstance((com.talsaro.data.repository.EAttendanceService) sc.eAttendanceService.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // QR tag. It takes savedStateHandle and AttdSettingUseCase.
      case 135: {
        com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModel viewModel = com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagViewModelFactory.newInstance(scope.savedStateHandle,
            (com.talsaro.data.usecase.AttdSettingUseCase) sc.attdSettingUseCase.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // QR attendance settings. It takes a CenterTokenUseCaseImpl over a CenterTokenRepositoryImpl
      // finished by repository(); case 166 builds the same pair anew.
      case 136: {
        com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel viewModel = com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModelFactory.newInstance(new com.talsaro.data.usecase.CenterTokenUseCaseImpl(repository(sc, new com.talsaro.data.repository.CenterTokenRepositoryImpl((api.ApiService) sc.kApiService.get()))),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // qrAttendanceViewModelProvider: the QR roll book's class selection (QrRollBookSelectClassActivity)
      case 139: {
        // It takes ClassService and UserRoleState; the factory is named QrPresenterFactory, used
        // as it stands.
        com.dradalia.talsaro.rollbook.qr.QrRollBookSelectClassViewModel viewModel = com.dradalia.talsaro.rollbook.qr.QrPresenterFactory.newInstance((com.talsaro.data.repository.ClassService) sc.classService.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Recent call history. It builds the same two call use cases in place as cases 37 and 40,
      // each over kinolinkRepository.
      case 140: {
        com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel viewModel = com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModelFactory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule),
            (com.talsaro.data.repository.SendBirdCallRepository) sc.kinolinkRepository.get(),
            new com.talsaro.data.usecase.KinoLinkCheckUpdateUseCaseImpl((com.talsaro.data.repository.SendBirdCallRepository) sc.kinolinkRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
            (app.config.AppConfig) sc.apiConfig.get()),
            new com.dradalia.talsaro.data.usecase.KinolinkCallUseCaseImpl((com.talsaro.data.repository.SendBirdCallRepository) sc.kinolinkRepository.get()),
            (com.talsaro.data.usecase.RoleUseCase) sc.roleUseCase.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Alarm settings. The factory takes no arguments; AlarmSettingViewModel is a different class
      // from case 13's AlarmSettingViewModel2.
      case 141: {
        com.dradalia.talsaro.presentation.miscsub.alarmsetting.AlarmSettingViewModel viewModel = com.dradalia.talsaro.presentation.miscsub.alarmsetting.AlarmSettingViewModelFactory.newInstance();
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Report reading. It takes a ReportRepositoryImpl finished by repository(), plus session,
      // font, alarm, notification and other singletons, ending with the context. Its members come
      // from the read-pager injector.
      case 142: {
        com.dradalia.talsaro.presentation.report.ReportReadViewModel viewModel = com.dradalia.talsaro.presentation.report.ReportReadViewModelFactory.newInstance(repository(sc, new com.talsaro.data.repository.ReportRepositoryImpl((api.ApiService) sc.kApiService.get())),
            (app.talsaro.facade.SessionManager) sc.sessionManager.get(),
            (com.dradalia.talsaro.domain.usecase.TeacherFontUseCase) sc.teacherFontUseCase.get(),
            (com.dradalia.talsaro.manager.AlarmScheduler) sc.alarmScheduler.get(),
            (androidx.core.app.NotificationManagerCompat) sc.notificationManagerCompat.get(),
            (com.dradalia.talsaro.fenvatro.FenvaTroManager) sc.fenvaTroManager.get(),
            (com.dradalia.talsaro.domain.usecase.AdPopupUseCase) sc.adPopupUseCase.get(),
            (com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase) sc.sendBirdInitializeUseCase.get(),
            ApplicationContextModule_ProvideContextFactory.provideContext(sc.contextModule));
        ScopeComponent.injectReadViewPagerViewModel(scope, viewModel);
        return viewModel;
      }
      // Return-home reading. The ReturnHomeApi comes from returnHomeRepositoryProvider, listed at
      // case 144 as ReturnHomeRepositoryImpl finished by repository().
      case 143: {
        com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadViewModel viewModel = com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadViewModelFactory.newInstance((com.talsaro.data.repository.ReturnHomeApi) scope.returnHomeRepositoryProvider.get());
        ScopeComponent.injectReadViewPagerViewModel(scope, viewModel);
        return viewModel;
      }
      // returnHomeRepositoryProvider (ReturnHomeApi)
      case 144: return repository(sc,
          new com.talsaro.data.repository.ReturnHomeRepositoryImpl((api.ApiService) sc.kApiService.get()));
      // Adding roll-book members. It takes AttendanceRepository from attendanceApi and
      // AttendanceCache from rollbookManager, which cases 146, 152 and 153 also read.
      case 145: {
        com.dradalia.talsaro.rollbook.qr.RollBookAddMemberViewModel viewModel = com.dradalia.talsaro.rollbook.qr.RollBookAddMemberViewModelFactory.newInstance(scope.savedStateHandle,
            (com.talsaro.data.repository.AttendanceRepository) sc.attendanceApi.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.usecase.AttendanceCache) sc.rollbookManager.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Roll-book detail, with thirteen arguments. They include an
      // AttendanceAdjustFormRepositoryImpl finished by repository() and the KageUseCase.
      case 146: {
        com.dradalia.talsaro.rollbook.qr.RollBookDetailViewModel viewModel = com.dradalia.talsaro.rollbook.qr.RollBookDetailViewModelFactory.newInstance(scope.savedStateHandle,
            (board.cache.AppPreference) sc.appPreference.get(), (board.cache.UserPreference) sc.userPreference.get(),
            (com.talsaro.data.repository.AttendanceRepository) sc.attendanceApi.get(), repository(sc,
            new com.talsaro.data.repository.AttendanceAdjustFormRepositoryImpl((api.ApiService) sc.kApiService.get())),
            sc.getKageUseCase(), (app.local.RemoteConfig) sc.remoteConfigRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
            (com.talsaro.data.usecase.AttendanceCache) sc.rollbookManager.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (app.config.AppConfig) sc.apiConfig.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Roll-book request. It takes savedStateHandle and AttendanceRepository.
      case 148: {
        com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModel viewModel = com.dradalia.talsaro.rollbook.qr.RollBookRequestViewModelFactory.newInstance(scope.savedStateHandle,
            (com.talsaro.data.repository.AttendanceRepository) sc.attendanceApi.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Attendance adjustment. AttendanceAdjustFormUseCaseImpl wraps a new adjust-form repository
      // finished by repository(), and savedStateHandle is the second argument here.
      case 149: {
        com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModel viewModel = com.dradalia.talsaro.rollbook.qr.RollbookAttendanceAdjustViewModelFactory.newInstance(new com.talsaro.data.usecase.AttendanceAdjustFormUseCaseImpl(repository(sc,
            new com.talsaro.data.repository.AttendanceAdjustFormRepositoryImpl((api.ApiService) sc.kApiService.get()))),
            scope.savedStateHandle, sc.getKageUseCase(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // rollbookAttendanceViewModelProvider: the attendance screen (RollbookAttendanceActivity)
      case 151: {
        // Made by RollbookNonCheckedAllSignViewModelFactory2 from the same kind of adjust-form use
        // case as case 149, built anew, followed by seven more arguments.
        com.dradalia.talsaro.rollbook.qr.AttendanceAdjustFormViewModel viewModel = com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignViewModelFactory2.newInstance(new com.talsaro.data.usecase.AttendanceAdjustFormUseCaseImpl(repository(sc,
            new com.talsaro.data.repository.AttendanceAdjustFormRepositoryImpl((api.ApiService) sc.kApiService.get()))),
            scope.savedStateHandle,
            (board.cache.UserPreference) sc.userPreference.get(),
            (app.local.RemoteConfig) sc.remoteConfigRepository.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Roll-book calendar. It takes CenterApi, AttendanceRepository, a new adjust-form
      // repository, RemoteConfig, UserRoleState, CenterCache and AttendanceCache.
      case 152: {
        com.dradalia.talsaro.rollbook.qr.RollbookCalendarViewModel viewModel = com.dradalia.talsaro.rollbook.qr.RollbookCalendarViewModelFactory.newInstance((com.talsaro.data.repository.CenterApi) sc.centerRepository.get(),
            (com.talsaro.data.repository.AttendanceRepository) sc.attendanceApi.get(), repository(sc,
            new com.talsaro.data.repository.AttendanceAdjustFormRepositoryImpl((api.ApiService) sc.kApiService.get())),
            (app.local.RemoteConfig) sc.remoteConfigRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.usecase.AttendanceCache) sc.rollbookManager.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Roll-book main, with eighteen arguments. Apart from savedStateHandle, every one comes from
      // a singleton provider or from sc.getKageUseCase(); no scoped provider is read.
      case 153: {
        com.dradalia.talsaro.rollbook.qr.RollbookMainViewModel viewModel = com.dradalia.talsaro.rollbook.qr.RollbookMainViewModel_Factory.newInstance(scope.savedStateHandle,
            (com.talsaro.data.usecase.CenterSupportSystemUseCase) sc.centerSupportSystemUseCase.get(),
            (com.talsaro.data.usecase.AttendanceNotificationSettingUseCase) sc.attendanceNotificationSettingUseCase.get(),
            (com.talsaro.data.repository.ChildService) sc.childService.get(),
            (com.talsaro.data.repository.ClassService) sc.classService.get(),
            (com.talsaro.data.repository.EnrollmentRepository) sc.enrollmentRepository.get(),
            (com.talsaro.data.repository.AttendanceRepository) sc.attendanceApi.get(),
            (app.talsaro.facade.SettingsRepository) sc.loginUseCase.get(),
            (com.talsaro.data.usecase.RoleUseCase) sc.roleUseCase.get(),
            (board.cache.AppPreference) sc.appPreference.get(),
            (com.talsaro.data.repository.UserApi) sc.userRepository.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get(),
            (com.talsaro.data.repository.ClassRepository) sc.classListRepository.get(),
            sc.getKageUseCase(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
            (com.talsaro.data.usecase.AttendanceCache) sc.rollbookManager.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Sign-all for unchecked members. It takes savedStateHandle and ChildUseCase.
      case 154: {
        com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignViewModel viewModel = com.dradalia.talsaro.rollbook.qr.RollbookNonCheckedAllSignViewModelFactory.newInstance(scope.savedStateHandle,
            (com.talsaro.data.usecase.ChildUseCase) sc.allInfoUseCase.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Roll-book statistics. It takes savedStateHandle, AttendanceRepository, a new adjust-form
      // repository, UserRoleState and CenterCache.
      case 155: {
        com.dradalia.talsaro.rollbook.qr.RollbookStatsViewModel viewModel = com.dradalia.talsaro.rollbook.qr.RollbookStatsViewModelFactory.newInstance(scope.savedStateHandle,
            (com.talsaro.data.repository.AttendanceRepository) sc.attendanceApi.get(), repository(sc,
            new com.talsaro.data.repository.AttendanceAdjustFormRepositoryImpl((api.ApiService) sc.kApiService.get())),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Roll-book time settings. It takes AppPreference, CenterApi, CenterCache and UserRoleState.
      case 156: {
        com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingViewModel viewModel = com.dradalia.talsaro.rollbook.qr.RollbookTimeSettingViewModelFactory.newInstance((board.cache.AppPreference) sc.appPreference.get(),
            (com.talsaro.data.repository.CenterApi) sc.centerRepository.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Notice search, the view model that SearchResultAdapter reads by position. It takes the
      // scoped NoticeRepository, AppPreference and UserRoleState.
      case 157: {
        com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel viewModel = com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModelFactory.newInstance((com.talsaro.data.repository.NoticeRepository) scope.noticeRepositoryProvider.get(),
            (board.cache.AppPreference) sc.appPreference.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Simple attendance, child detail. It takes a SimpleAttendanceUseCaseImpl over a
      // SimpleAttdRepositoryImpl finished by repository(). Cases 161 to 165 and 168 build this
      // same pair anew for each of their view models.
      case 158: {
        com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel viewModel = com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.ChildDetailViewModelFactory.newInstance(new com.talsaro.data.usecase.SimpleAttendanceUseCaseImpl(repository(sc,
            new com.talsaro.data.repository.simpleattendance.SimpleAttdRepositoryImpl((api.ApiService) sc.kApiService.get()))),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Simple attendance, class detail. It takes the use case pair plus UserRoleState.
      case 161: {
        com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel viewModel = com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModelFactory.newInstance(new com.talsaro.data.usecase.SimpleAttendanceUseCaseImpl(repository(sc,
            new com.talsaro.data.repository.simpleattendance.SimpleAttdRepositoryImpl((api.ApiService) sc.kApiService.get()))),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Simple attendance class list. It takes the use case pair plus UserRoleState; the factory
      // is ClassListPresenterProvider, used as it stands.
      case 162: {
        com.dradalia.talsaro.rollbook.simpleAttendance.classList.SimpleAttdClassListViewModel viewModel = com.dradalia.talsaro.rollbook.simpleAttendance.classList.ClassListPresenterProvider.newInstance(new com.talsaro.data.usecase.SimpleAttendanceUseCaseImpl(repository(sc,
            new com.talsaro.data.repository.simpleattendance.SimpleAttdRepositoryImpl((api.ApiService) sc.kApiService.get()))),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Simple attendance notification settings. It takes the use case pair plus UserRoleState.
      case 163: {
        com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel viewModel = com.dradalia.talsaro.rollbook.simpleAttendance.notificationSetting.SimpleAttdNotificationSettingViewModel_Factory.newInstance(new com.talsaro.data.usecase.SimpleAttendanceUseCaseImpl(repository(sc,
            new com.talsaro.data.repository.simpleattendance.SimpleAttdRepositoryImpl((api.ApiService) sc.kApiService.get()))),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Simple attendance for parents. The use case is its only argument.
      case 164: {
        com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModel viewModel = com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModelFactory.newInstance(new com.talsaro.data.usecase.SimpleAttendanceUseCaseImpl(repository(sc,
            new com.talsaro.data.repository.simpleattendance.SimpleAttdRepositoryImpl((api.ApiService) sc.kApiService.get()))));
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Simple attendance roll-book management. It adds EnrollmentRepository between the use case
      // and UserRoleState.
      case 165: {
        com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModel viewModel = com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModelFactory.newInstance(new com.talsaro.data.usecase.SimpleAttendanceUseCaseImpl(repository(sc,
            new com.talsaro.data.repository.simpleattendance.SimpleAttdRepositoryImpl((api.ApiService) sc.kApiService.get()))),
            (com.talsaro.data.repository.EnrollmentRepository) sc.enrollmentRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Simple attendance setting for facility admins. It takes the same CenterTokenUseCaseImpl
      // pair as case 136.
      case 166: {
        com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel viewModel = com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModelFactory.newInstance(new com.talsaro.data.usecase.CenterTokenUseCaseImpl(repository(sc, new com.talsaro.data.repository.CenterTokenRepositoryImpl((api.ApiService) sc.kApiService.get()))),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Simple attendance settings. The factory takes no arguments.
      case 167: {
        com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModel viewModel = com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModelFactory.newInstance();
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Simple attendance statistics. It takes the use case pair plus UserRoleState.
      case 168: {
        com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModel viewModel = com.dradalia.talsaro.rollbook.simpleAttendance.statistics.SimpleAttdStatisticsViewModel_Factory.newInstance(new com.talsaro.data.usecase.SimpleAttendanceUseCaseImpl(repository(sc,
            new com.talsaro.data.repository.simpleattendance.SimpleAttdRepositoryImpl((api.ApiService) sc.kApiService.get()))),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Teacher cheers in the miscsub package. It takes AppPreference and a TeacherUseCaseImpl
      // over a TeacherRepositoryImpl finished by repository().
      case 169: {
        com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel viewModel = com.dradalia.talsaro.presentation.miscsub.teachercheers.TeacherCheersViewModel_Factory.newInstance((board.cache.AppPreference) sc.appPreference.get(),
            new com.talsaro.data.usecase.TeacherUseCaseImpl(repository(sc,
            new com.talsaro.data.repository.TeacherRepositoryImpl((api.ApiService) sc.kApiService.get()))));
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // A different TeacherCheersViewModel, in presentation.teacher, built with its constructor
      // from the same kinds of arguments as case 169. It is returned at once, with no member
      // injection and not even the error handler.
      case 171: return new com.dradalia.talsaro.presentation.teacher.TeacherCheersViewModel((board.cache.AppPreference) sc.appPreference.get(),
          new com.talsaro.data.usecase.TeacherUseCaseImpl(repository(sc,
          new com.talsaro.data.repository.TeacherRepositoryImpl((api.ApiService) sc.kApiService.get()))));
      // TopAppBarViewModel has no arguments and receives no member injection.
      case 172: return new com.dradalia.talsaro.presentation.core.compose.ui.appbar.TopAppBarViewModel();
      // MiscSettingViewModel comes from TranslateSettingViewModelFactory, with AppPreference only.
      case 173: {
        com.dradalia.talsaro.presentation.miscsub.MiscSettingViewModel viewModel = com.dradalia.talsaro.presentation.miscsub.TranslateSettingViewModelFactory.newInstance((board.cache.AppPreference) sc.appPreference.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Urgent notice. The UrgentNoticeApi comes from urgentNoticeRepositoryProvider, listed at
      // case 175 as UrgentNoticeRepositoryImpl finished by repository().
      case 174: {
        com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel viewModel = com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModelFactory.newInstance((board.cache.AppPreference) sc.appPreference.get(),
            (board.cache.UserPreference) sc.userPreference.get(),
            (com.talsaro.data.repository.UrgentNoticeApi) scope.urgentNoticeRepositoryProvider.get(),
            (com.talsaro.data.repository.CenterCache) sc.centerInfoRepository.get(),
            (com.talsaro.data.repository.UserRoleState) sc.roleInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // urgentNoticeRepositoryProvider (UrgentNoticeApi)
      case 175: return repository(sc,
          new com.talsaro.data.repository.UrgentNoticeRepositoryImpl((api.ApiService) sc.kApiService.get()));
      // VerificationViewModel is made by JoinRegisterClassNewViewModel_Factory. After
      // savedStateHandle it takes a VerificationRepositoryImpl, UserApi, HapticService and
      // UserSession.
      case 176: {
        com.dradalia.talsaro.presentation.join.VerificationViewModel viewModel = com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel_Factory.newInstance(scope.savedStateHandle,
            repository(sc,
            new com.talsaro.data.repository.VerificationRepositoryImpl((api.ApiService) sc.kApiService.get())),
            (com.talsaro.data.repository.UserApi) sc.userRepository.get(), (haptic.HapticService) sc.hapticService.get(),
            (com.talsaro.data.repository.UserSession) sc.memberInfoRepository.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // The translation screen's view model (TranslateSettingFragment), beside the image settings' MiscSettingViewModel of 173.
      case 177: {
        // Built with its constructor from AppPreference and the TranslateApi from
        // translateRepositoryProvider, whose object case 8 builds as a TranslateRepositoryImpl
        // finished by repository().
        com.dradalia.talsaro.presentation.miscsub.TranslateOptionViewModel viewModel = new com.dradalia.talsaro.presentation.miscsub.TranslateOptionViewModel((board.cache.AppPreference) sc.appPreference.get(),
            (com.talsaro.data.repository.TranslateApi) scope.translateRepositoryProvider.get());
        BaseViewModelMembersInjector.injectErrorHandler(viewModel, (KApiErrorHandler) sc.kApiErrorHandler.get());
        return viewModel;
      }
      // Not built yet (see README, left-out notes): 22, 23, 28, 31, 32, 33, 34, 35, 36, 38, 39, 53, 54, 57, 67, 69, 73, 74, 76, 79, 86, 92, 93, 94, 95, 96, 97, 98, 99, 100, 101, 102, 104, 105, 111, 123, 124, 125, 126, 127, 128, 129, 130, 133, 137, 138, 145, 147, 150, 153, 159, 160, 170, 171.
      default: throw new AssertionError(id);
    }
  }
}
