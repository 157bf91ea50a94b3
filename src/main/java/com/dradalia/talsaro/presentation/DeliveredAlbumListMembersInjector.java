/*
 * Dagger members injector that fills the two repository fields of a DeliveredAlbumListActivity.
 * The constructor, reached through create, only stores the two untyped providers. On every
 * injectMembers call each provider is asked for a value, which is cast and handed to a static
 * setter that writes the field directly: the enrollment list store first, then the center cache.
 */
package com.dradalia.talsaro.presentation;

import dagger.MembersInjector;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.EnrollmentListStore;
import javax.inject.Provider;

/*
 * Field injector of DeliveredAlbumListActivity: sets each repository from its provider.
 */
public final class DeliveredAlbumListMembersInjector implements MembersInjector {

    public final Provider enrollmentListRepositoryProvider;

    public final Provider centerInfoRepositoryProvider;

    public DeliveredAlbumListMembersInjector(Provider enrollmentListRepositoryProvider0,
            Provider centerInfoRepositoryProvider0) {
        this.enrollmentListRepositoryProvider = enrollmentListRepositoryProvider0;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider0;
    }

    @Override
    public void injectMembers(Object in) {
        // This untyped entry point casts its argument, so passing any object other than a
        // DeliveredAlbumListActivity throws ClassCastException.
        this.injectMembers((DeliveredAlbumListActivity) in);
    }

    public void injectMembers(DeliveredAlbumListActivity instance) {
        // The providers are queried on each injection, so whether a shared or a fresh repository
        // arrives depends on how each provider is scoped. A provider yielding the wrong type fails
        // at this cast.
        injectEnrollmentListRepository(instance, (EnrollmentListStore) enrollmentListRepositoryProvider.get());
        injectCenterInfoRepository(instance, (CenterCache) centerInfoRepositoryProvider.get());
    }

    public static MembersInjector create(Provider enrollmentListRepositoryProvider0,
            Provider centerInfoRepositoryProvider0) {
        return new DeliveredAlbumListMembersInjector(enrollmentListRepositoryProvider0,
        centerInfoRepositoryProvider0);
    }

    /**
     * The setter needs no injector instance and stores the value as given, null included.
     */
    public static void injectEnrollmentListRepository(DeliveredAlbumListActivity instance,
            EnrollmentListStore enrollmentListRepository) {
        instance.enrollmentListRepository = enrollmentListRepository;
    }

    public static void injectCenterInfoRepository(DeliveredAlbumListActivity instance,
            CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }
}
