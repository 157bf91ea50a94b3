/*
 * Dagger MembersInjector that fills the injectable fields of AlbumListActivity from thirteen
 * providers. injectMembers takes one value from each provider in constructor order and assigns it.
 * The first two values go through UploadTemplateMembersInjector's static setters for fields on the
 * upload template base, and the rest go through this class's own static setters. Those setters can
 * also be called directly with ready values, bypassing the providers.
 */
package com.dradalia.talsaro.presentation.album;

import com.talsaro.data.repository.AlbumApi;
import com.talsaro.data.repository.AppConfigRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;
import com.talsaro.data.repository.ClassService;
import com.talsaro.data.repository.EnrollmentRepository;
import com.talsaro.data.repository.UserRoleState;
import com.talsaro.data.repository.UserSession;
import com.talsaro.data.usecase.ChildUseCase;
import com.talsaro.data.usecase.RoleUseCase;
import com.dradalia.talsaro.domain.usecase.UploadDataUseCase;
import com.dradalia.talsaro.presentation.core.UploadTemplateMembersInjector;

import board.cache.AppPreference;
import app.local.RemoteConfig;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class AlbumListActivityMembersInjector implements MembersInjector {
    /**
     * Raw Provider fields: the element types are enforced only by the casts in injectMembers, so a
     * provider that returns the wrong type fails there with ClassCastException.
     */
    public final Provider centerInfoRepositoryProvider;
    public final Provider roleInfoRepositoryProvider;
    public final Provider albumRepositoryProvider;
    public final Provider classRepositoryProvider;
    public final Provider enrollmentRepositoryProvider;
    public final Provider uploadDataUseCaseProvider;
    public final Provider appPreferenceProvider;
    public final Provider remoteConfigProvider;
    public final Provider memberInfoRepositoryProvider;
    public final Provider roleUseCaseProvider;
    public final Provider globalSettingRepositoryProvider;
    public final Provider classListRepositoryProvider;
    public final Provider allInfoUseCaseProvider;

    /**
     * Argument order must match create and the field order; since every parameter is a raw
     * Provider, the compiler cannot catch two swapped arguments.
     */
    public AlbumListActivityMembersInjector(Provider centerInfoRepositoryProvider, Provider roleInfoRepositoryProvider, Provider albumRepositoryProvider, Provider classRepositoryProvider, Provider enrollmentRepositoryProvider, Provider uploadDataUseCaseProvider, Provider appPreferenceProvider, Provider remoteConfigProvider, Provider memberInfoRepositoryProvider, Provider roleUseCaseProvider, Provider globalSettingRepositoryProvider, Provider classListRepositoryProvider, Provider allInfoUseCaseProvider) {
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
        this.roleInfoRepositoryProvider = roleInfoRepositoryProvider;
        this.albumRepositoryProvider = albumRepositoryProvider;
        this.classRepositoryProvider = classRepositoryProvider;
        this.enrollmentRepositoryProvider = enrollmentRepositoryProvider;
        this.uploadDataUseCaseProvider = uploadDataUseCaseProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
        this.roleUseCaseProvider = roleUseCaseProvider;
        this.globalSettingRepositoryProvider = globalSettingRepositoryProvider;
        this.classListRepositoryProvider = classListRepositoryProvider;
        this.allInfoUseCaseProvider = allInfoUseCaseProvider;
    }

    /**
     * Static factory that passes the thirteen providers unchanged to the constructor.
     */
    public static MembersInjector create(Provider centerInfoRepositoryProvider, Provider roleInfoRepositoryProvider, Provider albumRepositoryProvider, Provider classRepositoryProvider, Provider enrollmentRepositoryProvider, Provider uploadDataUseCaseProvider, Provider appPreferenceProvider, Provider remoteConfigProvider, Provider memberInfoRepositoryProvider, Provider roleUseCaseProvider, Provider globalSettingRepositoryProvider, Provider classListRepositoryProvider, Provider allInfoUseCaseProvider) {
        return new AlbumListActivityMembersInjector(centerInfoRepositoryProvider, roleInfoRepositoryProvider, albumRepositoryProvider, classRepositoryProvider, enrollmentRepositoryProvider, uploadDataUseCaseProvider, appPreferenceProvider, remoteConfigProvider, memberInfoRepositoryProvider, roleUseCaseProvider, globalSettingRepositoryProvider, classListRepositoryProvider, allInfoUseCaseProvider);
    }

    @Override
    public void injectMembers(Object instance) {
        // Bridge for the raw MembersInjector interface; an instance that is not an
        // AlbumListActivity throws ClassCastException here.
        injectMembers((AlbumListActivity) instance);
    }

    public void injectMembers(AlbumListActivity instance) {
        // get() is called once per provider on each injection, so whether a value is shared or
        // fresh depends on how that provider is scoped.
        UploadTemplateMembersInjector.injectCenterInfoRepository(instance, (CenterCache) this.centerInfoRepositoryProvider.get());
        UploadTemplateMembersInjector.injectRoleInfoRepository(instance, (UserRoleState) this.roleInfoRepositoryProvider.get());
        // Field names and types do not always line up: albumRepository takes an AlbumApi,
        // classRepository a ClassService, and classListRepository a ClassRepository.
        injectAlbumRepository(instance, (AlbumApi) this.albumRepositoryProvider.get());
        injectClassRepository(instance, (ClassService) this.classRepositoryProvider.get());
        injectEnrollmentRepository(instance, (EnrollmentRepository) this.enrollmentRepositoryProvider.get());
        injectUploadDataUseCase(instance, (UploadDataUseCase) this.uploadDataUseCaseProvider.get());
        injectAppPreference(instance, (AppPreference) this.appPreferenceProvider.get());
        injectRemoteConfig(instance, (RemoteConfig) this.remoteConfigProvider.get());
        injectMemberInfoRepository(instance, (UserSession) this.memberInfoRepositoryProvider.get());
        injectRoleUseCase(instance, (RoleUseCase) this.roleUseCaseProvider.get());
        injectGlobalSettingRepository(instance, (AppConfigRepository) this.globalSettingRepositoryProvider.get());
        injectClassListRepository(instance, (ClassRepository) this.classListRepositoryProvider.get());
        // No assignment depends on another, because each setter touches only its own field.
        injectAllInfoUseCase(instance, (ChildUseCase) this.allInfoUseCaseProvider.get());
    }

    /**
     * Each setter writes one field of the activity directly, so those fields must stay visible
     * from this package.
     */
    public static void injectAlbumRepository(AlbumListActivity instance, AlbumApi albumRepository) {
        instance.albumRepository = albumRepository;
    }

    public static void injectClassRepository(AlbumListActivity instance, ClassService classRepository) {
        instance.classRepository = classRepository;
    }

    public static void injectEnrollmentRepository(AlbumListActivity instance, EnrollmentRepository enrollmentRepository) {
        instance.enrollmentRepository = enrollmentRepository;
    }

    public static void injectUploadDataUseCase(AlbumListActivity instance, UploadDataUseCase uploadDataUseCase) {
        instance.uploadDataUseCase = uploadDataUseCase;
    }

    public static void injectAppPreference(AlbumListActivity instance, AppPreference appPreference) {
        instance.appPreference = appPreference;
    }

    public static void injectRemoteConfig(AlbumListActivity instance, RemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectMemberInfoRepository(AlbumListActivity instance, UserSession memberInfoRepository) {
        instance.memberInfoRepository = memberInfoRepository;
    }

    public static void injectRoleUseCase(AlbumListActivity instance, RoleUseCase roleUseCase) {
        instance.roleUseCase = roleUseCase;
    }

    public static void injectGlobalSettingRepository(AlbumListActivity instance, AppConfigRepository globalSettingRepository) {
        instance.globalSettingRepository = globalSettingRepository;
    }

    public static void injectClassListRepository(AlbumListActivity instance, ClassRepository classListRepository) {
        instance.classListRepository = classListRepository;
    }

    public static void injectAllInfoUseCase(AlbumListActivity instance, ChildUseCase allInfoUseCase) {
        instance.allInfoUseCase = allInfoUseCase;
    }
}
