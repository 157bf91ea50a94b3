/*
 * Rebuilds ApiUploadParameters from a Parcel for Android's Parcelable mechanism, leaving field
 * reading to the Parcel constructor of ApiUploadParameters.
 */
package com.dradalia.talsaro.upload

import android.os.Parcel
import android.os.Parcelable

class ApiUploadParametersCreator : Parcelable.Creator<ApiUploadParameters> {
        override fun createFromParcel(`in`: Parcel): ApiUploadParameters {
            return ApiUploadParameters(`in`)
        }

        override fun newArray(size: Int): Array<ApiUploadParameters?> {
            return arrayOfNulls(size)
        }
    }
