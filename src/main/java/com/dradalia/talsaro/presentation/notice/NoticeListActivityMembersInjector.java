/*
 * Fills the injected fields of a NoticeListActivity from fifteen providers. The constructor or
 * create stores the providers once and calls none of them. Each injectMembers call then asks every
 * provider for a value and hands it to a static setter that assigns one field of the activity. The
 * center and role info values go through UploadTemplateMembersInjector's setters, and the other
 * thirteen use this class's own setters. Any of those static setters can also be called alone to
 * set a single field.
 */
package com.dradalia.talsaro.presentation.notice;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.FolderApi;
import com.talsaro.data.repository.NoticePinRepository;
import com.talsaro.data.repository.NoticeRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.presentation.core.UploadTemplateMembersInjector;

import app.local.RemoteConfig;
import dagger.MembersInjector;
import javax.inject.Provider;
import board.cache.AppPreference;
import board.cache.DebugPreference;
import board.cache.UserPreference;

public final class NoticeListActivityMembersInjector implements MembersInjector {
    /**
     * Each field keeps a provider rather than a value, so every injectMembers call asks the
     * provider again through get.
     */
    public final Provider<CenterCache> centerInfoRepositoryProvider;
    public final Provider<UserRoleState> roleInfoRepositoryProvider;
    public final Provider<NoticePinRepository> pinNoticeRepositoryProvider;
    public final Provider<FolderApi> noticeFolderRepositoryProvider;
    public final Provider<NoticeRepository> noticeRepositoryProvider;
    /**
     * Typed ClassService, unlike classListRepositoryProvider, which is typed ClassRepository. The
     * two fill separate activity fields, classRepository and classListRepository.
     */
    public final Provider<com.talsaro.data.repository.ClassService> classRepositoryProvider;
    public final Provider<UploadDataUseCase> uploadDataUseCaseProvider;
    public final Provider<AppPreference> appPreferenceProvider;
    public final Provider<UserPreference> userPreferenceProvider;
    public final Provider<DebugPreference> debugPreferenceProvider;
    public final Provider<RemoteConfig> remoteConfigProvider;
    public final Provider<UserSession> memberInfoRepositoryProvider;
    public final Provider<RoleUseCase> roleUseCaseProvider;
    public final Provider<ClassRepository> classListRepositoryProvider;
    public final Provider<ChildUseCase> allInfoUseCaseProvider;

    /**
     * Stores the fifteen providers in field order. Nothing is fetched here, so building the
     * injector creates no dependency until injectMembers runs.
     */
    public NoticeListActivityMembersInjector(
            Provider<CenterCache> centerInfoRepositoryProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider,
            Provider<NoticePinRepository> pinNoticeRepositoryProvider,
            Provider<FolderApi> noticeFolderRepositoryProvider,
            Provider<NoticeRepository> noticeRepositoryProvider,
            Provider<com.talsaro.data.repository.ClassService> classRepositoryProvider,
            Provider<UploadDataUseCase> uploadDataUseCaseProvider,
            Provider<AppPreference> appPreferenceProvider,
            Provider<UserPreference> userPreferenceProvider,
            Provider<DebugPreference> debugPreferenceProvider,
            Provider<RemoteConfig> remoteConfigProvider,
            Provider<UserSession> memberInfoRepositoryProvider,
            Provider<RoleUseCase> roleUseCaseProvider,
            Provider<ClassRepository> classListRepositoryProvider,
            Provider<ChildUseCase> allInfoUseCaseProvider
    ) {
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
        this.pinNoticeRepositoryProvider = pinNoticeRepositoryProvider;
        this.noticeFolderRepositoryProvider = noticeFolderRepositoryProvider;
        this.noticeRepositoryProvider = noticeRepositoryProvider;
        this.classRepositoryProvider = classRepositoryProvider;
        this.uploadDataUseCaseProvider = uploadDataUseCaseProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.userPreferenceProvider = userPreferenceProvider;
        this.debugPreferenceProvider = debugPreferenceProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.roleUseCaseProvider = roleUseCaseProvider;
        this.classListRepositoryProvider = classListRepositoryProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor. It returns the raw
     * MembersInjector type, so the NoticeListActivity target type is not carried in the result.
     */
    public static MembersInjector create(
            Provider<CenterCache> centerInfoRepositoryProvider,
            Provider<UserRoleState> roleInfoRepositoryProvider,
            Provider<NoticePinRepository> pinNoticeRepositoryProvider,
            Provider<FolderApi> noticeFolderRepositoryProvider,
            Provider<NoticeRepository> noticeRepositoryProvider,
            Provider<com.talsaro.data.repository.ClassService> classRepositoryProvider,
            Provider<UploadDataUseCase> uploadDataUseCaseProvider,
            Provider<AppPreference> appPreferenceProvider,
            Provider<UserPreference> userPreferenceProvider,
            Provider<DebugPreference> debugPreferenceProvider,
            Provider<RemoteConfig> remoteConfigProvider,
            Provider<UserSession> memberInfoRepositoryProvider,
            Provider<RoleUseCase> roleUseCaseProvider,
            Provider<ClassRepository> classListRepositoryProvider,
            Provider<ChildUseCase> allInfoUseCaseProvider
    ) {
        return new NoticeListActivityMembersInjector(
                centerInfoRepositoryProvider,
                roleInfoRepositoryProvider,
                pinNoticeRepositoryProvider,
                noticeFolderRepositoryProvider,
                noticeRepositoryProvider,
                classRepositoryProvider,
                uploadDataUseCaseProvider,
                appPreferenceProvider,
                userPreferenceProvider,
                debugPreferenceProvider,
                remoteConfigProvider,
                memberInfoRepositoryProvider,
                roleUseCaseProvider,
                classListRepositoryProvider,
                allInfoUseCaseProvider
        );
    }

    /**
     * Each static setter assigns one field of the given activity without checks, so a null
     * argument leaves that field null and a null instance throws NullPointerException.
     */
    public static void injectAllInfoUseCase(NoticeListActivity instance, ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }

    public static void injectAppPreference(NoticeListActivity instance, AppPreference appPreference) {
        instance.appPreference = appPreference;
    }

    public static void injectClassListRepository(NoticeListActivity instance, ClassRepository classListRepository) {
        instance.classListRepository = classListRepository;
    }

    /**
     * Takes a ClassService although the field it sets is named classRepository. The
     * ClassRepository value goes to classListRepository through injectClassListRepository instead.
     */
    public static void injectClassRepository(NoticeListActivity instance, com.talsaro.data.repository.ClassService classRepository) {
        instance.classRepository = classRepository;
    }

    public static void injectDebugPreference(NoticeListActivity instance, DebugPreference debugPreference) {
        instance.debugPreference = debugPreference;
    }

    public static void injectMemberInfoRepository(NoticeListActivity instance, UserSession memberInfoRepository) {
        instance.memberInfoRepository = memberInfoRepository;
    }

    public static void injectNoticeFolderRepository(NoticeListActivity instance, FolderApi noticeFolderRepository) {
        instance.noticeFolderRepository = noticeFolderRepository;
    }

    public static void injectNoticeRepository(NoticeListActivity instance, NoticeRepository noticeRepository) {
        instance.noticeRepository = noticeRepository;
    }

    public static void injectPinNoticeRepository(NoticeListActivity instance, NoticePinRepository pinNoticeRepository) {
        instance.pinNoticeRepository = pinNoticeRepository;
    }

    public static void injectRemoteConfig(NoticeListActivity instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectRoleUseCase(NoticeListActivity instance, RoleUseCase roleUseCase) {
        instance.roleUseCase = roleUseCase;
    }

    public static void injectUploadDataUseCase(NoticeListActivity instance, UploadDataUseCase uploadDataUseCase) {
        instance.uploadDataUseCase = uploadDataUseCase;
    }

    public static void injectUserPreference(NoticeListActivity instance, UserPreference userPreference) {
        instance.userPreference = userPreference;
    }

    /**
     * Entry point for the raw MembersInjector interface. The cast throws ClassCastException unless
     * target is a NoticeListActivity.
     */
    @Override
    public void injectMembers(Object target) {
        injectMembers((NoticeListActivity) target);
    }

    /**
     * Gets one value from each provider and assigns it in the fixed order below. If a provider
     * throws on get, the call stops there and every later field keeps its previous value.
     */
    public void injectMembers(NoticeListActivity instance) {
        // The center info and role info values are assigned through
        // UploadTemplateMembersInjector's static setters, because this class declares no setter
        // for those two fields.
        UploadTemplateMembersInjector.injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
        UploadTemplateMembersInjector.injectRoleInfoRepository(instance, roleInfoRepositoryProvider.get());
        // From here on, every field is set through this class's own static setters, matching the
        // fields declared above.
        injectPinNoticeRepository(instance, pinNoticeRepositoryProvider.get());
        injectNoticeFolderRepository(instance, noticeFolderRepositoryProvider.get());
        injectNoticeRepository(instance, noticeRepositoryProvider.get());
        injectClassRepository(instance, classRepositoryProvider.get());
        injectUploadDataUseCase(instance, uploadDataUseCaseProvider.get());
        injectAppPreference(instance, appPreferenceProvider.get());
        injectUserPreference(instance, userPreferenceProvider.get());
        injectDebugPreference(instance, debugPreferenceProvider.get());
        injectRemoteConfig(instance, remoteConfigProvider.get());
        injectMemberInfoRepository(instance, memberInfoRepositoryProvider.get());
        injectRoleUseCase(instance, roleUseCaseProvider.get());
        injectClassListRepository(instance, classListRepositoryProvider.get());
        // Last assignment. Once it returns, all fifteen fields hold the values their providers
        // returned during this call.
        injectAllInfoUseCase(instance, allInfoUseCaseProvider.get());
    }
}
