/*
 * Fills the injected fields of a MainHomeFragment from 26 javax.inject.Provider instances held
 * since construction. The constructor, or the equivalent static create factory, only stores the
 * providers. injectMembers then calls get() on each one exactly once and passes the value to a
 * setter that writes the matching fragment field. The error handler goes through
 * BaseFragment_MembersInjector, and the other 25 values go through this class's own public static
 * setters. So one field can be filled without building the whole injector, and no setter checks
 * for null.
 */
package com.dradalia.talsaro.fragment;

import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ChildList;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.EmploymentListStore;
import com.talsaro.data.repository.FavoriteProgramList;
import com.talsaro.data.repository.MemoryExportApi;
import com.talsaro.data.repository.PartnersItemList;
import com.talsaro.data.repository.TokenStorage;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.AttendanceCache;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.fenvatro.FenvaTroManager;
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler;
import com.dradalia.talsaro.domain.usecase.AlarmUseCase;
import com.dradalia.talsaro.domain.usecase.ShoppingBoxUseCase;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import emoticon.EmoticonRepository;
import dagger.MembersInjector;
import board.cache.AppPreference;
import board.cache.DebugPreference;
import javax.inject.Provider;
import app.local.RemoteConfig;
import app.config.AppConfig;
import app.talsaro.facade.SettingsRepository;
import app.talsaro.facade.UploadRepository;

public final class MainHomeFragmentMembersInjector implements MembersInjector<MainHomeFragment> {
    /**
     * Feeds the error-handler field through BaseFragment_MembersInjector; this class has no setter
     * of its own for it.
     */
    public final Provider<KApiErrorHandler> errorHandler;

    public final Provider<MemoryExportApi> memoryRepository;

    public final Provider<ShoppingBoxUseCase> adShoppingBoxUseCase;

    /**
     * Typed as UploadRepository; the value is stored unchanged under this name.
     */
    public final Provider<UploadRepository> uploadVideoOnKageUseCase;

    public final Provider<UploadDataUseCase> uploadDataUseCase;

    public final Provider<AlarmUseCase> alarmUseCase;

    public final Provider<EmoticonRepository> emoticonRepository;

    /**
     * Typed as SettingsRepository; field, parameter and setter all keep that pairing.
     */
    public final Provider<SettingsRepository> loginUseCase;

    public final Provider<RoleUseCase> roleUseCase;

    public final Provider<AppPreference> appPreference;

    public final Provider<DebugPreference> debugPreference;

    public final Provider<FenvaTroManager> fenvaTroManager;

    public final Provider<TokenStorage> oAuthTokenRepository;

    public final Provider<RemoteConfig> remoteConfig;

    public final Provider<AppConfigRepository> globalSettingRepository;

    public final Provider<UserSession> memberInfoRepository;

    public final Provider<FavoriteProgramList> favoriteProgramRepository;

    public final Provider<PartnersItemList> partnersRepository;

    public final Provider<EmploymentListStore> employmentListRepository;

    public final Provider<ChildList> childListRepository;

    public final Provider<ClassRepository> classListRepository;

    public final Provider<CenterCache> centerInfoRepository;

    public final Provider<ChildUseCase> allInfoUseCase;

    public final Provider<UserRoleState> roleInfoRepository;

    public final Provider<AttendanceCache> rollbookManager;

    /**
     * Last of the 26 providers; the constructor, create and injectMembers list them all in this
     * same order.
     */
    public final Provider<AppConfig> appService;

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs. All 26 type
     * arguments differ, so two providers passed in swapped positions fail to compile rather than
     * wiring the wrong dependency.
     */
    public MainHomeFragmentMembersInjector(Provider<KApiErrorHandler> errorHandler,
                                           Provider<MemoryExportApi> memoryRepository,
                                           Provider<ShoppingBoxUseCase> adShoppingBoxUseCase,
                                           Provider<UploadRepository> uploadVideoOnKageUseCase,
                                           Provider<UploadDataUseCase> uploadDataUseCase,
                                           Provider<AlarmUseCase> alarmUseCase,
                                           Provider<EmoticonRepository> emoticonRepository,
                                           Provider<SettingsRepository> loginUseCase,
                                           Provider<RoleUseCase> roleUseCase,
                                           Provider<AppPreference> appPreference,
                                           Provider<DebugPreference> debugPreference,
                                           Provider<FenvaTroManager> fenvaTroManager,
                                           Provider<TokenStorage> oAuthTokenRepository,
                                           Provider<RemoteConfig> remoteConfig,
                                           Provider<AppConfigRepository> globalSettingRepository,
                                           Provider<UserSession> memberInfoRepository,
                                           Provider<FavoriteProgramList> favoriteProgramRepository,
                                           Provider<PartnersItemList> partnersRepository,
                                           Provider<EmploymentListStore> employmentListRepository,
                                           Provider<ChildList> childListRepository,
                                           Provider<ClassRepository> classListRepository,
                                           Provider<CenterCache> centerInfoRepository,
                                           Provider<ChildUseCase> allInfoUseCase,
                                           Provider<UserRoleState> roleInfoRepository,
                                           Provider<AttendanceCache> rollbookManager, Provider<AppConfig> appService) {
        // A null provider is accepted here and surfaces only as a NullPointerException when
        // injectMembers calls get() on it.
        this.errorHandler = errorHandler;
        this.memoryRepository = memoryRepository;
        this.adShoppingBoxUseCase = adShoppingBoxUseCase;
        this.uploadVideoOnKageUseCase = uploadVideoOnKageUseCase;
        this.uploadDataUseCase = uploadDataUseCase;
        this.alarmUseCase = alarmUseCase;
        this.emoticonRepository = emoticonRepository;
        this.loginUseCase = loginUseCase;
        this.roleUseCase = roleUseCase;
        this.appPreference = appPreference;
        this.debugPreference = debugPreference;
        this.fenvaTroManager = fenvaTroManager;
        this.oAuthTokenRepository = oAuthTokenRepository;
        this.remoteConfig = remoteConfig;
        this.globalSettingRepository = globalSettingRepository;
        this.memberInfoRepository = memberInfoRepository;
        this.favoriteProgramRepository = favoriteProgramRepository;
        this.partnersRepository = partnersRepository;
        this.employmentListRepository = employmentListRepository;
        this.childListRepository = childListRepository;
        this.classListRepository = classListRepository;
        this.centerInfoRepository = centerInfoRepository;
        this.allInfoUseCase = allInfoUseCase;
        this.roleInfoRepository = roleInfoRepository;
        this.rollbookManager = rollbookManager;
        this.appService = appService;
    }

    /**
     * Returns the concrete injector typed as the MembersInjector interface; the result is the same
     * as calling the constructor.
     */
    public static MembersInjector<MainHomeFragment> create(
        Provider<KApiErrorHandler> errorHandler,
        Provider<MemoryExportApi> memoryRepository,
        Provider<ShoppingBoxUseCase> adShoppingBoxUseCase,
        Provider<UploadRepository> uploadVideoOnKageUseCase,
        Provider<UploadDataUseCase> uploadDataUseCase,
        Provider<AlarmUseCase> alarmUseCase,
        Provider<EmoticonRepository> emoticonRepository,
        Provider<SettingsRepository> loginUseCase,
        Provider<RoleUseCase> roleUseCase,
        Provider<AppPreference> appPreference,
        Provider<DebugPreference> debugPreference,
        Provider<FenvaTroManager> fenvaTroManager,
        Provider<TokenStorage> oAuthTokenRepository,
        Provider<RemoteConfig> remoteConfig,
        Provider<AppConfigRepository> globalSettingRepository,
        Provider<UserSession> memberInfoRepository,
        Provider<FavoriteProgramList> favoriteProgramRepository,
        Provider<PartnersItemList> partnersRepository,
        Provider<EmploymentListStore> employmentListRepository,
        Provider<ChildList> childListRepository,
        Provider<ClassRepository> classListRepository,
        Provider<CenterCache> centerInfoRepository,
        Provider<ChildUseCase> allInfoUseCase,
        Provider<UserRoleState> roleInfoRepository,
        Provider<AttendanceCache> rollbookManager,
        Provider<AppConfig> appService) {
        // The arguments are forwarded in declaration order, matching the constructor parameter for
        // parameter.
        return new MainHomeFragmentMembersInjector(errorHandler, memoryRepository, adShoppingBoxUseCase, uploadVideoOnKageUseCase, uploadDataUseCase, alarmUseCase, emoticonRepository, loginUseCase, roleUseCase, appPreference, debugPreference, fenvaTroManager, oAuthTokenRepository, remoteConfig, globalSettingRepository, memberInfoRepository, favoriteProgramRepository, partnersRepository, employmentListRepository, childListRepository, classListRepository, centerInfoRepository, allInfoUseCase, roleInfoRepository, rollbookManager, appService);
    }

    @Override
    public void injectMembers(MainHomeFragment instance) {
        // The error handler is written first, before any of the fragment's other fields.
        BaseFragment_MembersInjector.injectErrorHandler(instance, errorHandler.get());
        // From here on each line pairs one provider with the setter of the same name. An exception
        // from any get() ends the method and leaves the later fields as they were.
        injectMemoryRepository(instance, memoryRepository.get());
        injectAdShoppingBoxUseCase(instance, adShoppingBoxUseCase.get());
        injectUploadVideoOnKageUseCase(instance, uploadVideoOnKageUseCase.get());
        injectUploadDataUseCase(instance, uploadDataUseCase.get());
        injectAlarmUseCase(instance, alarmUseCase.get());
        injectEmoticonRepository(instance, emoticonRepository.get());
        injectLoginUseCase(instance, loginUseCase.get());
        injectRoleUseCase(instance, roleUseCase.get());
        injectAppPreference(instance, appPreference.get());
        injectDebugPreference(instance, debugPreference.get());
        // Each provider is read through get() at this point, not when the injector was built, so
        // the value reflects the binding as of injection time.
        injectFenvaTroManager(instance, fenvaTroManager.get());
        injectOAuthTokenRepository(instance, oAuthTokenRepository.get());
        injectRemoteConfig(instance, remoteConfig.get());
        injectGlobalSettingRepository(instance, globalSettingRepository.get());
        injectMemberInfoRepository(instance, memberInfoRepository.get());
        injectFavoriteProgramRepository(instance, favoriteProgramRepository.get());
        injectPartnersRepository(instance, partnersRepository.get());
        injectEmploymentListRepository(instance, employmentListRepository.get());
        injectChildListRepository(instance, childListRepository.get());
        injectClassListRepository(instance, classListRepository.get());
        injectCenterInfoRepository(instance, centerInfoRepository.get());
        injectAllInfoUseCase(instance, allInfoUseCase.get());
        injectRoleInfoRepository(instance, roleInfoRepository.get());
        injectRollbookManager(instance, rollbookManager.get());
        // Once this returns normally, all 26 fields have been assigned, possibly with null if a
        // provider returned null.
        injectAppService(instance, appService.get());
    }

    /**
     * Writes the field directly, so MainHomeFragment.memoryRepository must be visible to this
     * class in the same package; the same holds for every setter below.
     */
    public static void injectMemoryRepository(MainHomeFragment instance,
                                              MemoryExportApi memoryRepository) {
        instance.memoryRepository = memoryRepository;
    }

    public static void injectAdShoppingBoxUseCase(MainHomeFragment instance,
                                                  ShoppingBoxUseCase adShoppingBoxUseCase) {
        instance.adShoppingBoxUseCase = adShoppingBoxUseCase;
    }

    /**
     * The UploadRepository value is copied as is; the fragment field's declared type must accept
     * it.
     */
    public static void injectUploadVideoOnKageUseCase(MainHomeFragment instance,
                                                      UploadRepository uploadVideoOnKageUseCase) {
        instance.uploadVideoOnKageUseCase = uploadVideoOnKageUseCase;
    }

    public static void injectUploadDataUseCase(MainHomeFragment instance,
                                               UploadDataUseCase uploadDataUseCase) {
        instance.uploadDataUseCase = uploadDataUseCase;
    }

    /**
     * Overwrites whatever the field held, with no check for null or for an earlier assignment.
     */
    public static void injectAlarmUseCase(MainHomeFragment instance, AlarmUseCase alarmUseCase) {
        instance.alarmUseCase = alarmUseCase;
    }

    public static void injectEmoticonRepository(MainHomeFragment instance,
                                                EmoticonRepository emoticonRepository) {
        instance.emoticonRepository = emoticonRepository;
    }

    /**
     * A SettingsRepository is stored under the loginUseCase name without conversion.
     */
    public static void injectLoginUseCase(MainHomeFragment instance,
                                          SettingsRepository loginUseCase) {
        instance.loginUseCase = loginUseCase;
    }

    public static void injectRoleUseCase(MainHomeFragment instance, RoleUseCase roleUseCase) {
        instance.roleUseCase = roleUseCase;
    }

    public static void injectAppPreference(MainHomeFragment instance, AppPreference appPreference) {
        instance.appPreference = appPreference;
    }

    public static void injectDebugPreference(MainHomeFragment instance,
                                             DebugPreference debugPreference) {
        instance.debugPreference = debugPreference;
    }

    /**
     * Can be called on its own to replace just this dependency after injectMembers has run.
     */
    public static void injectFenvaTroManager(MainHomeFragment instance,
                                                FenvaTroManager fenvaTroManager) {
        instance.fenvaTroManager = fenvaTroManager;
    }

    public static void injectOAuthTokenRepository(MainHomeFragment instance,
                                                  TokenStorage oAuthTokenRepository) {
        instance.oAuthTokenRepository = oAuthTokenRepository;
    }

    /**
     * RemoteConfig is also written to StoreFragment by StoreFragmentMembersInjector, through its
     * own setter of the same name.
     */
    public static void injectRemoteConfig(MainHomeFragment instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectGlobalSettingRepository(MainHomeFragment instance,
                                                     AppConfigRepository globalSettingRepository) {
        instance.globalSettingRepository = globalSettingRepository;
    }

    /**
     * Receives a UserSession; StoreFragmentMembersInjector fills a field with the same name and
     * type on StoreFragment.
     */
    public static void injectMemberInfoRepository(MainHomeFragment instance,
                                                  UserSession memberInfoRepository) {
        instance.memberInfoRepository = memberInfoRepository;
    }

    public static void injectFavoriteProgramRepository(MainHomeFragment instance,
                                                       FavoriteProgramList favoriteProgramRepository) {
        instance.favoriteProgramRepository = favoriteProgramRepository;
    }

    public static void injectPartnersRepository(MainHomeFragment instance,
                                                PartnersItemList partnersRepository) {
        instance.partnersRepository = partnersRepository;
    }

    public static void injectEmploymentListRepository(MainHomeFragment instance,
                                                      EmploymentListStore employmentListRepository) {
        instance.employmentListRepository = employmentListRepository;
    }

    public static void injectChildListRepository(MainHomeFragment instance,
                                                 ChildList childListRepository) {
        instance.childListRepository = childListRepository;
    }

    public static void injectClassListRepository(MainHomeFragment instance,
                                                 ClassRepository classListRepository) {
        instance.classListRepository = classListRepository;
    }

    public static void injectCenterInfoRepository(MainHomeFragment instance,
                                                  CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }

    /**
     * A ChildUseCase is stored under the allInfoUseCase name as it stands.
     */
    public static void injectAllInfoUseCase(MainHomeFragment instance,
                                            ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }

    /**
     * Receives a UserRoleState, the same pairing StoreFragmentMembersInjector uses for
     * roleInfoRepository.
     */
    public static void injectRoleInfoRepository(MainHomeFragment instance,
                                                UserRoleState roleInfoRepository) {
        instance.roleInfoRepository = roleInfoRepository;
    }

    /**
     * An AttendanceCache is stored under the rollbookManager name unchanged.
     */
    public static void injectRollbookManager(MainHomeFragment instance,
                                             AttendanceCache rollbookManager) {
        instance.rollbookManager = rollbookManager;
    }

    /**
     * MainHomeFragment gets its appService from this class, while StoreFragmentMembersInjector
     * writes appService through KWebFragmentMembersInjector.
     */
    public static void injectAppService(MainHomeFragment instance, AppConfig appService) {
        instance.appService = appService;
    }
}
