/*
 * Returns one of thirty constant log texts from a no-argument invoke, the text picked by the sType
 * given at construction. Because invoke looks at nothing but sType, a given instance hands back
 * the same String on every call. Some cases first read a static Companion field, which makes the
 * JVM initialize that class if it has not been already.
 */
package com.talsaro.data.db;

import com.talsaro.data.repository.EnrollmentRepositoryDefaults;
import com.talsaro.data.repository.KinolinkRepositoryCompanion;
import com.talsaro.data.repository.KinolinkRepositoryImpl;
import com.talsaro.data.repository.OAuthTokenRepositoryImpl;
import com.talsaro.platform.firebase.RemoteConfigRepositoryCompanion;
import com.talsaro.platform.firebase.RemoteConfigRepositoryImpl;

import kotlin.jvm.functions.Function0;

/* Supplies a fixed log message, chosen by sType. */
public final class StringConstantFunction implements Function0 {
    /**
     * Set at construction and never changed; 0 through 28 pick a specific text and any other
     * value, negatives included, picks the default.
     */
    public final int sType;

    public StringConstantFunction(int sType) {
        this.sType = sType;
    }

    /**
     * Declared to return Object because Function0 is used raw; the value is always a String, so
     * callers cast it.
     */
    @Override
    public final Object invoke() {
        switch (this.sType) {
            // Cases 0 through 8 return migration and downgrade labels; for example sType 5 returns
            // MIGRATION_36_37.
            case 0:
                return "doMigration36";
            case 1:
                return "doMigration37";
            case 2:
                return "MIGRATION_35_36";
            case 3:
                return "MIGRATION_36_35";
            case 4:
                return "Database Downgrade 36 to 35";
            case 5:
                return "MIGRATION_36_37";
            case 6:
                return "MIGRATION_37_38";
            case 7:
                return "MIGRATION_38_39";
            case 8:
                return "MIGRATION_39_40";
            case 9:
                return "TOKEN - SEND onSuccess, device_create";
            case 10:
                {
                    // Reading this static Companion field in cases 10 through 16 triggers that
                    // class's static initialization on first use; the returned literal is the same
                    // either way.
                    KinolinkRepositoryCompanion companion = KinolinkRepositoryImpl.Companion;
                    return "[SendBirdCall_unregisterPushToken] success";
                }
            case 11:
                {
                    KinolinkRepositoryCompanion companion = KinolinkRepositoryImpl.Companion;
                    return "[SendBirdCall_authenticate] success";
                }
            case 12:
                {
                    KinolinkRepositoryCompanion companion = KinolinkRepositoryImpl.Companion;
                    return "[SendBirdCall_registerOnNewToken] success";
                }
            case 13:
                {
                    KinolinkRepositoryCompanion companion = KinolinkRepositoryImpl.Companion;
                    return "[SendBirdCall_deAuthSendbird] success";
                }
            case 14:
                {
                    KinolinkRepositoryCompanion companion = KinolinkRepositoryImpl.Companion;
                    return "[SendBirdCall_dial] success";
                }
            case 15:
                {
                    KinolinkRepositoryCompanion companion = KinolinkRepositoryImpl.Companion;
                    return "[SendBirdCall_registerPushToken] success";
                }
            case 16:
                {
                    KinolinkRepositoryCompanion companion = KinolinkRepositoryImpl.Companion;
                    return "[SendBirdCall_unregisterPushToken] failure pushToken is empty";
                }
            case 17:
                // Cases 17 through 21 name a getter and the field that message reports as null.
                return "getMyName() mb_name is null";
            case 18:
                return "getMyId() mb_id is null";
            case 19:
                return "getUserId, mUserInfo_id is NULL";
            case 20:
                return "getMyEmail() mb_email is null";
            case 21:
                return "getMyPhoneNumber() mb_hp is null";
            case 22:
                {
                    // The OAuthTokenRepositoryImpl.Companion read is typed as
                    // EnrollmentRepositoryDefaults, so that field's declared type must stay
                    // assignable to it or this will not compile.
                    EnrollmentRepositoryDefaults enrollmentRepositoryDefaults = OAuthTokenRepositoryImpl.Companion;
                    return "encryption fail....";
                }
            case 23:
                {
                    EnrollmentRepositoryDefaults enrollmentRepositoryDefaults = OAuthTokenRepositoryImpl.Companion;
                    return "removeRefreshToken()";
                }
            case 24:
                return "getCenterInfo()";
            case 25:
                return "clearAll() - all token clear";
            case 26:
                return "[EntrySendUseCase] sendPushTrackFirst";
            case 27:
                return "[EntrySendUseCase] deleteEntrySendFirst";
            case 28:
                {
                    // Case 28 and the default both read RemoteConfigRepositoryImpl.Companion
                    // before returning their remote-config messages.
                    RemoteConfigRepositoryCompanion remoteConfigRepositoryCompanion = RemoteConfigRepositoryImpl.Companion;
                    return "getMainIconBadgeMap: Remote config value is null or empty";
                }
            // Any sType not matched above lands here: with sType 29 or -1, invoke returns the
            // getMainDefaultTabModel message, so an out-of-range index still yields text instead
            // of failing.
            default:
                {
                    RemoteConfigRepositoryCompanion remoteConfigRepositoryCompanion = RemoteConfigRepositoryImpl.Companion;
                    return "getMainDefaultTabModel: Remote config value is null or empty";
                }
        }
    }
}
