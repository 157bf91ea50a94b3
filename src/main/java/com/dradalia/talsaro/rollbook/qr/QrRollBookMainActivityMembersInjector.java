/*
 * Dagger members injector that fills two fields of the QR roll-book main activity, a class
 * repository and a center cache, from providers. injectMembers pulls one value from each provider
 * per call and writes it through static setters. Generated component code can also call those
 * setters alone to set a single field, and create builds the injector.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;

public final class QrRollBookMainActivityMembersInjector implements dagger.MembersInjector<QrRollBookMainActivity> {
    /**
     * Providers are held instead of values, so each injection asks again and the provider's
     * scoping decides whether instances are shared.
     */
    public final javax.inject.Provider<ClassRepository> classListRepositoryProvider;

    public final javax.inject.Provider<CenterCache> centerInfoRepositoryProvider;

    public QrRollBookMainActivityMembersInjector(javax.inject.Provider<ClassRepository> classListRepositoryProvider,
                                                 javax.inject.Provider<CenterCache> centerInfoRepositoryProvider) {
        this.classListRepositoryProvider = classListRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    }

    public static dagger.MembersInjector<QrRollBookMainActivity> create(javax.inject.Provider<ClassRepository> classListRepositoryProvider,
                                                                        javax.inject.Provider<CenterCache> centerInfoRepositoryProvider) {
        return new QrRollBookMainActivityMembersInjector(classListRepositoryProvider, centerInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(QrRollBookMainActivity instance) {
        // The class repository is written before the center cache. If the first get throws, the
        // second field stays unset.
        injectClassListRepository(instance, classListRepositoryProvider.get());
        injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    }

    /**
     * Writes the activity field directly, overwriting any earlier value, so the field must be
     * visible from this package.
     */
    public static void injectClassListRepository(QrRollBookMainActivity instance,
                                                 ClassRepository classListRepository) {
        instance.classListRepository = classListRepository;
    }

    public static void injectCenterInfoRepository(QrRollBookMainActivity instance,
                                                  CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }
}
