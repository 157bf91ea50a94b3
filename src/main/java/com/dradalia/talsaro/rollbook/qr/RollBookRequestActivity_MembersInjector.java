/*
 * Dagger members injector that writes an AttendanceRepository into RollBookRequestActivity's
 * attendanceRepository field, calling its provider on each injectMembers call.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.talsaro.data.repository.AttendanceRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RollBookRequestActivity_MembersInjector implements MembersInjector<RollBookRequestActivity> {
    public final Provider<AttendanceRepository> attendanceRepositoryProvider;

    public RollBookRequestActivity_MembersInjector(Provider<AttendanceRepository> provider) {
        this.attendanceRepositoryProvider = provider;
    }

    public static MembersInjector<RollBookRequestActivity> create(Provider<AttendanceRepository> provider) {
        return new RollBookRequestActivity_MembersInjector(provider);
    }

    /**
     * Static helper so the field can be set directly without a provider; it overwrites any value
     * already there.
     */
    public static void injectAttendanceRepository(RollBookRequestActivity activity, AttendanceRepository attendanceRepository) {
        activity.attendanceRepository = attendanceRepository;
    }

    @Override
    public void injectMembers(RollBookRequestActivity rollBookRequestActivity) {
        RollBookRequestActivity_MembersInjector.injectAttendanceRepository(rollBookRequestActivity, this.attendanceRepositoryProvider.get());
    }
}
