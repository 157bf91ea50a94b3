/*
 * Carries a report's JSON model and twenty-one on/off flags, one per report section, between
 * Android components as a Parcelable. writeToParcel writes the string and then each flag as a
 * single byte, and the Parcel constructor reads them back in the same order. The CREATOR companion
 * rebuilds instances through that constructor.
 */
package com.dradalia.talsaro.presentation.report

import android.os.Parcel
import android.os.Parcelable

class ReportBuilderParam() : Parcelable {
    /**
     * May be null; writeString and readString carry a null through unchanged.
     */
    var reportModelJson: String? = null
    /**
     * Every flag defaults to false, so a freshly constructed instance has all sections switched
     * off.
     */
    var title = false
    var content = false
    var images = false
    var video = false
    var educationProgram = false
    var statMood = false
    var statHealth = false
    var statActivityRate = false
    var statTemp = false
    var statBath = false
    var statMeal = false
    var statBowel = false
    var statNail = false
    var statOutDoor = false
    var statSleepSimple = false
    var statSwim = false
    var detailBabyFood = false
    var detailFeeding = false
    var detailSleep = false
    var detailShit = false
    var detailTemp = false

    /**
     * Reads must follow the exact field order of writeToParcel, because the Parcel stores no
     * names. A field added to one method and not the other shifts every later flag. Any nonzero
     * byte reads as true.
     */
    constructor(input: Parcel) : this() {
        reportModelJson = input.readString()
        title = input.readByte().toInt() != 0
        content = input.readByte().toInt() != 0
        images = input.readByte().toInt() != 0
        video = input.readByte().toInt() != 0
        educationProgram = input.readByte().toInt() != 0
        statMood = input.readByte().toInt() != 0
        statHealth = input.readByte().toInt() != 0
        statActivityRate = input.readByte().toInt() != 0
        statTemp = input.readByte().toInt() != 0
        statBath = input.readByte().toInt() != 0
        statMeal = input.readByte().toInt() != 0
        statBowel = input.readByte().toInt() != 0
        statNail = input.readByte().toInt() != 0
        statOutDoor = input.readByte().toInt() != 0
        statSleepSimple = input.readByte().toInt() != 0
        statSwim = input.readByte().toInt() != 0
        detailBabyFood = input.readByte().toInt() != 0
        detailFeeding = input.readByte().toInt() != 0
        detailSleep = input.readByte().toInt() != 0
        detailShit = input.readByte().toInt() != 0
        detailTemp = input.readByte().toInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reportModelJson)
        // Each flag takes one byte: 1 for true, 0 for false.
        dest.writeByte((if (title) 1 else 0).toByte())
        dest.writeByte((if (content) 1 else 0).toByte())
        dest.writeByte((if (images) 1 else 0).toByte())
        dest.writeByte((if (video) 1 else 0).toByte())
        dest.writeByte((if (educationProgram) 1 else 0).toByte())
        dest.writeByte((if (statMood) 1 else 0).toByte())
        dest.writeByte((if (statHealth) 1 else 0).toByte())
        dest.writeByte((if (statActivityRate) 1 else 0).toByte())
        dest.writeByte((if (statTemp) 1 else 0).toByte())
        dest.writeByte((if (statBath) 1 else 0).toByte())
        dest.writeByte((if (statMeal) 1 else 0).toByte())
        dest.writeByte((if (statBowel) 1 else 0).toByte())
        dest.writeByte((if (statNail) 1 else 0).toByte())
        dest.writeByte((if (statOutDoor) 1 else 0).toByte())
        dest.writeByte((if (statSleepSimple) 1 else 0).toByte())
        dest.writeByte((if (statSwim) 1 else 0).toByte())
        dest.writeByte((if (detailBabyFood) 1 else 0).toByte())
        dest.writeByte((if (detailFeeding) 1 else 0).toByte())
        dest.writeByte((if (detailSleep) 1 else 0).toByte())
        dest.writeByte((if (detailShit) 1 else 0).toByte())
        dest.writeByte((if (detailTemp) 1 else 0).toByte())
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<ReportBuilderParam> {
        override fun createFromParcel(parcel: Parcel): ReportBuilderParam {
            return ReportBuilderParam(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the caller to fill.
         */
        override fun newArray(size: Int): Array<ReportBuilderParam?> {
            return arrayOfNulls(size)
        }
    }
}
