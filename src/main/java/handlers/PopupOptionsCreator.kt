/*
 * Rebuilds PopupOptions from a Parcel by reading six fields in a fixed order, which must match the
 * order in which they were written.
 */
package handlers

import android.os.Parcel
import android.os.Parcelable
import io.adrop.ads.popupAd.PopupCloseButtonPosition
import io.adrop.ads.popupAd.PopupOptions
import io.adrop.ads.popupAd.PopupType

class PopupOptionsCreator : Parcelable.Creator<PopupOptions> {
    override fun createFromParcel(`in`: Parcel): PopupOptions {
        // Both enums arrive as ordinals, and an ordinal outside values() throws
        // ArrayIndexOutOfBoundsException.
        val type = PopupType.values()[`in`.readInt()]
        val position = PopupCloseButtonPosition.values()[`in`.readInt()]
        // Each flag is one byte and any nonzero byte counts as true; for example, bytes 1, 0, 1
        // give true, false, true for the three flags.
        val useHideForToday: Boolean = `in`.readByte().toInt() != 0
        val useHideThisAdForToday: Boolean = `in`.readByte().toInt() != 0
        val useDimTapToClose: Boolean = `in`.readByte().toInt() != 0
        val autoCloseAfterSeconds = `in`.readInt()

        return PopupOptions(
            type,
            position,
            useHideForToday,
            useHideThisAdForToday,
            useDimTapToClose,
            autoCloseAfterSeconds
        )
    }

    override fun newArray(size: Int): Array<PopupOptions?> {
        return arrayOfNulls<PopupOptions>(size)
    }
}
