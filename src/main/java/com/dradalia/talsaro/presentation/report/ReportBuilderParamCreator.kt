/*
 * Parcelable.Creator that rebuilds ReportBuilderParam through its Parcel constructor and allocates
 * null-filled arrays for parceling.
 */
package com.dradalia.talsaro.presentation.report

import android.os.Parcel
import android.os.Parcelable

class ReportBuilderParamCreator : Parcelable.Creator<ReportBuilderParam> {
    override fun createFromParcel(parcel: Parcel): ReportBuilderParam {
        return ReportBuilderParam(parcel)
    }

    override fun newArray(i: Int): Array<ReportBuilderParam?> {
        return arrayOfNulls<ReportBuilderParam>(i)
    }
}
