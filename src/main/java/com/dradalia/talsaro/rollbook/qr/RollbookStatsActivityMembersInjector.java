/*
 * Dagger members injector for the roll-book stats activity. Three providers supply the attendance
 * repository, the class repository and the center cache. injectMembers fetches one value from each
 * and writes it into the activity through static setters. create builds the injector, and the
 * setters can also be called alone to set a single field.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.repository.AttendanceRepository;
import com.talsaro.data.repository.CenterCache;
import com.talsaro.data.repository.ClassRepository;

public final class RollbookStatsActivityMembersInjector implements dagger.MembersInjector<RollbookStatsActivity> {
    /**
     * Providers are held instead of values, so every injection asks for values again and the
     * provider's scoping decides reuse.
     */
    public final javax.inject.Provider<AttendanceRepository> attendanceRepositoryProvider;

    public final javax.inject.Provider<ClassRepository> classListRepositoryProvider;

    public final javax.inject.Provider<CenterCache> centerInfoRepositoryProvider;

    public RollbookStatsActivityMembersInjector(javax.inject.Provider<AttendanceRepository> attendanceRepositoryProvider,
                                                javax.inject.Provider<ClassRepository> classListRepositoryProvider,
                                                javax.inject.Provider<CenterCache> centerInfoRepositoryProvider) {
        this.attendanceRepositoryProvider = attendanceRepositoryProvider;
        this.classListRepositoryProvider = classListRepositoryProvider;
        this.centerInfoRepositoryProvider = centerInfoRepositoryProvider;
    }

    /**
     * Same as calling the constructor with the three providers in the same order.
     */
    public static dagger.MembersInjector<RollbookStatsActivity> create(javax.inject.Provider<AttendanceRepository> attendanceRepositoryProvider,
                                                                       javax.inject.Provider<ClassRepository> classListRepositoryProvider,
                                                                       javax.inject.Provider<CenterCache> centerInfoRepositoryProvider) {
        return new RollbookStatsActivityMembersInjector(attendanceRepositoryProvider, classListRepositoryProvider, centerInfoRepositoryProvider);
    }

    @Override
    public void injectMembers(RollbookStatsActivity instance) {
        // The order is attendance, then class, then center. A failing get leaves the later fields
        // unset.
        injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
        injectClassListRepository(instance, classListRepositoryProvider.get());
        injectCenterInfoRepository(instance, centerInfoRepositoryProvider.get());
    }

    /**
     * Writes the field directly, so it must be visible from this package, and a second injection
     * overwrites the first value.
     */
    public static void injectAttendanceRepository(RollbookStatsActivity instance,
                                                  AttendanceRepository attendanceRepository) {
        instance.attendanceRepository = attendanceRepository;
    }

    public static void injectClassListRepository(RollbookStatsActivity instance,
                                                 ClassRepository classListRepository) {
        instance.classListRepository = classListRepository;
    }

    public static void injectCenterInfoRepository(RollbookStatsActivity instance,
                                                  CenterCache centerInfoRepository) {
        instance.centerInfoRepository = centerInfoRepository;
    }
}
