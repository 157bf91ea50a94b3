/*
 * Display settings for a popup. They are parcelled in this order: two enum ordinals, three
 * booleans as single bytes (1 or 0), then the dim opacity int. Reading them back is left to
 * PopupOptionsCreator through CREATOR, which has to use the same order.
 */
package io.adrop.ads.popupAd

import android.os.Parcel
import android.os.Parcelable
import handlers.PopupOptionsCreator

data class PopupOptions(
    val type: PopupType,
    val closeButtonPosition : PopupCloseButtonPosition,
    val useHideForToday: Boolean,
    val useHideThisAdForToday: Boolean,
    val useDimTapToClose: Boolean,
    val backgroundDimOpacity: Int
    ) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.type.ordinal)
        dest.writeInt(this.closeButtonPosition.ordinal)
        dest.writeByte(if (this.useHideForToday) 1.toByte() else 0.toByte())
        dest.writeByte(if (this.useHideThisAdForToday) 1.toByte() else 0.toByte())
        dest.writeByte(if (this.useDimTapToClose) 1.toByte() else 0.toByte())
        dest.writeInt(this.backgroundDimOpacity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = PopupOptionsCreator()
    }
}
