/*
 * Records what opened a screen: a Type plus an optional unit id, session id, name suffix, overlay
 * content type and deeplink, carried between Android components as a Parcelable. Creator rebuilds
 * an instance by reading the fields in the same order that writeToParcel writes them.
 */
package com.zenvitec.buzzad.benefit.presentation.navigation

import android.net.Uri
import android.os.Parcel
import android.os.ParcelUuid
import android.os.Parcelable

data class EntryPoint @JvmOverloads constructor(
    val type: Type,
    val unitId: String? = null,
    val biSessionId: ParcelUuid? = null,
    val namePostfix: String? = null,
    val overlayContentType: String? = null,
    val deeplink: Uri? = null
) : Parcelable {

    /**
     * Each constant maps to a lowercase key that toString returns, so string templates produce the
     * key rather than the constant name.
     */
    enum class Type(private val key: String) {
        FEED("feed"),
        SHOW_BENEFITHUB("show_benefithub"),
        CUSTOM_FRAGMENT("custom_fragment"),
        NATIVE("native"),
        NATIVE_TO_FEED_OVERLAY("native_to_feed_overlay"),
        NATIVE2_TO_FEED_OVERLAY("native2_to_feed_overlay"),
        CAROUSEL_SLIDE("carousel_slide"),
        INTERSTITIAL("interstitial"),
        POP("pop"),
        POP_SERVICE_NOTI("pop_service_noti"),
        IN_APP_POP("in_app_pop"),
        DEEPLINK("deeplink"),
        MISSION_PACK("mission_pack"),
        CUSTOM_ENTRY_POINT("custom_entry_point"),
        UNKNOWN("unknown");

        override fun toString(): String {
            return key
        }
    }

    /**
     * Built from the key, not the enum name: FEED with namePostfix "top" gives "feed_top", and a
     * null namePostfix gives just "feed".
     */
    val name: String
        get() {
            return if (namePostfix != null) {
                "${type}_$namePostfix"
            } else {
                "$type"
            }
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the constant name, not the key, because createFromParcel restores it with
        // Type.valueOf.
        out.writeString(type.name)
        out.writeString(unitId)
        out.writeParcelable(biSessionId, flags)
        out.writeString(namePostfix)
        out.writeString(overlayContentType)
        out.writeParcelable(deeplink, flags)
    }

    class Creator : Parcelable.Creator<EntryPoint> {
        override fun createFromParcel(parcel: Parcel): EntryPoint {
            // Reads must follow the write order exactly; a null type string, or one that matches
            // no constant, throws here instead of falling back to UNKNOWN.
            return EntryPoint(
                Type.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readParcelable<ParcelUuid>(EntryPoint::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<Uri>(EntryPoint::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<EntryPoint?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntryPoint> = Creator()
    }
}
