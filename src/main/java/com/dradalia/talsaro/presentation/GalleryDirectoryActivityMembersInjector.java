/*
 * Dagger members injector that sets a GalleryDirectoryActivity's mediaLoader, appPreference and
 * memberInfoRepository fields from three providers. create builds an instance from the providers;
 * injectMembers pulls one value from each and hands it to the matching static setter, which can
 * also be called alone.
 */
package com.dradalia.talsaro.presentation;

import com.talsaro.data.repository.UserSession;
import com.talsaro.platform.media.MediaQueryService;
import javax.inject.Provider;
import board.cache.AppPreference;
import dagger.MembersInjector;

public final class GalleryDirectoryActivityMembersInjector implements MembersInjector<GalleryDirectoryActivity> {

    public final Provider<MediaQueryService> mediaLoaderProvider;

    public final Provider<AppPreference> appPreferenceProvider;

    public final Provider<UserSession> memberInfoRepositoryProvider;

    public GalleryDirectoryActivityMembersInjector(Provider<MediaQueryService> mediaLoaderProvider, Provider<AppPreference> appPreferenceProvider, Provider<UserSession> memberInfoRepositoryProvider) {
        this.mediaLoaderProvider = mediaLoaderProvider;
        this.appPreferenceProvider = appPreferenceProvider;
        this.memberInfoRepositoryProvider = memberInfoRepositoryProvider;
    }

    /**
     * Parameter order is media loader, app preference, then user session, matching the
     * constructor.
     */
    public static MembersInjector<GalleryDirectoryActivity> create(Provider<MediaQueryService> provider, Provider<AppPreference> provider2, Provider<UserSession> provider3) {
        return new GalleryDirectoryActivityMembersInjector(provider, provider2, provider3);
    }

    public static void injectAppPreference(GalleryDirectoryActivity galleryDirectoryActivity, AppPreference appPreference) {
        galleryDirectoryActivity.appPreference = appPreference;
    }

    /**
     * The activity field is named mediaLoader while the type is MediaQueryService; the setter only
     * assigns, with no null check.
     */
    public static void injectMediaLoader(GalleryDirectoryActivity galleryDirectoryActivity, MediaQueryService mediaQueryService) {
        galleryDirectoryActivity.mediaLoader = mediaQueryService;
    }

    public static void injectMemberInfoRepository(GalleryDirectoryActivity galleryDirectoryActivity, UserSession userSession) {
        galleryDirectoryActivity.memberInfoRepository = userSession;
    }

    @Override
    public void injectMembers(GalleryDirectoryActivity galleryDirectoryActivity) {
        // Each get() runs at injection time, in media loader, app preference, member info order; a
        // provider that throws stops the later fields from being set.
        injectMediaLoader(galleryDirectoryActivity, this.mediaLoaderProvider.get());
        injectAppPreference(galleryDirectoryActivity, this.appPreferenceProvider.get());
        injectMemberInfoRepository(galleryDirectoryActivity, this.memberInfoRepositoryProvider.get());
    }
}
