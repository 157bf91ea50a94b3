/*
 * Holds light and dark color strings for three brand roles and turns each into an Android color
 * int, checking the context's current night mode on every call. Parcelable is written by hand:
 * writeToParcel writes the six strings in constructor order and Creator reads them back in that
 * same order, so the two must change together. Strings are parsed only when a getter is called, so
 * a value Color.parseColor rejects throws IllegalArgumentException at that call, not at
 * construction.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable

internal class BrandColorTheme(
    private val primaryColor: String,
    private val secondaryColor: String,
    private val secondaryVariantColor: String,
    private val darkPrimaryColor: String,
    private val darkSecondaryColor: String,
    private val darkSecondaryVariantColor: String,
): Parcelable {
    fun getPrimaryColor(context: Context): Int {
        return Color.parseColor(
            if (isDarkTheme(context)) darkPrimaryColor else primaryColor
        )
    }
    fun getSecondaryColor(context: Context): Int {
        return Color.parseColor(
            if (isDarkTheme(context)) darkSecondaryColor else secondaryColor
        )
    }

    fun getSecondaryVariantColor(context: Context): Int {
        return Color.parseColor(
            if (isDarkTheme(context)) darkSecondaryVariantColor else secondaryVariantColor
        )
    }

    // Night mode is active when the UI mode's night bits equal UI_MODE_NIGHT_YES
    private inline fun isDarkTheme(context: Context): Boolean {
        // Masking first keeps only the night bits, so other uiMode bits such as the device type do
        // not affect the comparison.
        return (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(primaryColor)
            writeString(secondaryColor)
            writeString(secondaryVariantColor)
            writeString(darkPrimaryColor)
            writeString(darkSecondaryColor)
            writeString(darkSecondaryVariantColor)
        }
    }

    class Creator : Parcelable.Creator<BrandColorTheme> {
        override fun createFromParcel(parcel: Parcel): BrandColorTheme {
            // Each !! asserts the string read back is non-null; a null read throws
            // NullPointerException instead of building a theme with a missing color.
            return BrandColorTheme(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, for the caller to populate.
         */
        override fun newArray(size: Int): Array<BrandColorTheme?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrandColorTheme> = Creator()
    }
}
