/*
 * Holds a user's profile, which Gson serializes under snake_case keys and Android components pass
 * around as a Parcelable. The Builder starts either empty or as a copy of an existing profile,
 * lets callers override fields one at a time, and build creates a new instance from them.
 * writeToParcel and createFromParcel must keep the same field order, because the parcel is read by
 * position. CREATOR exposes Creator under the field name the Android framework looks up.
 */
package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class UserProfileInternal(
    @field:SerializedName("user_id")
    val userId: String?,
    @field:SerializedName("gender")
    val gender: String?,
    @field:SerializedName("region")
    val region: String?,
    @field:SerializedName("ad_id")
    val adId: String?,
    @field:SerializedName("session_key")
    val sessionKey: String?,
    @field:SerializedName("birth_year")
    val birthYear: Int,
    @field:SerializedName("user_device_id")
    val userDeviceId: Long,
) : Parcelable {
    /**
     * Compares only userId, gender, region and birthYear. Profiles that differ only in adId,
     * sessionKey or userDeviceId still count as the same user.
     */
    fun isSameUser(other: UserProfileInternal): Boolean {
        return userId == other.userId &&
            gender == other.gender &&
            region == other.region &&
            birthYear == other.birthYear
    }

    enum class Gender {
        MALE,
        FEMALE,
    }

    /**
     * With no profile given, the primitive fields start at 0, so a profile built without a birth
     * year has birthYear 0.
     */
    class Builder(userProfile: UserProfileInternal? = null) {
        private var userId: String? = userProfile?.userId
        private var gender: String? = userProfile?.gender
        private var region: String? = userProfile?.region
        private var adId: String? = userProfile?.adId
        private var sessionKey: String? = userProfile?.sessionKey
        private var birthYear: Int = userProfile?.birthYear ?: 0
        private var userDeviceId: Long = userProfile?.userDeviceId ?: 0L

        /**
         * Stores a one-letter code rather than the enum name, so MALE becomes "M". Passing null
         * clears any gender copied from an existing profile.
         */
        fun gender(gender: Gender?): Builder {
            this.gender = when (gender) {
                null -> null
                Gender.MALE -> "M"
                Gender.FEMALE -> "F"
            }
            return this
        }

        fun userId(userId: String?): Builder {
            this.userId = userId
            return this
        }

        fun region(region: String?): Builder {
            this.region = region
            return this
        }

        fun adId(adId: String?): Builder {
            this.adId = adId
            return this
        }

        fun sessionKey(sessionKey: String?): Builder {
            this.sessionKey = sessionKey
            return this
        }

        /**
         * A null argument resets birthYear to 0 rather than keeping the previous value.
         * userDeviceId does the same with 0L.
         */
        fun birthYear(birthYear: Int?): Builder {
            this.birthYear = birthYear ?: 0
            return this
        }

        fun userDeviceId(userDeviceId: Long?): Builder {
            this.userDeviceId = userDeviceId ?: 0L
            return this
        }

        fun build(): UserProfileInternal {
            return UserProfileInternal(
                userId = userId,
                gender = gender,
                region = region,
                adId = adId,
                sessionKey = sessionKey,
                birthYear = birthYear,
                userDeviceId = userDeviceId,
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes seven fields in constructor order: five strings, then an int and a long.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(gender)
        out.writeString(region)
        out.writeString(adId)
        out.writeString(sessionKey)
        out.writeInt(birthYear)
        out.writeLong(userDeviceId)
    }

    class Creator : Parcelable.Creator<UserProfileInternal> {
        override fun createFromParcel(parcel: Parcel): UserProfileInternal = UserProfileInternal(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readLong(),
        )

        override fun newArray(size: Int): Array<UserProfileInternal?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileInternal> = Creator()
    }
}
