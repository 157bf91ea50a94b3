/*
 * Rebuilds FileUploadParameters from a Parcel through its Parcel constructor, and supplies empty
 * typed arrays for the Parcelable mechanism.
 */
package com.dradalia.talsaro.upload

import android.os.Parcel
import android.os.Parcelable

class FileUploadParametersCreator : Parcelable.Creator<FileUploadParameters> {
        override fun createFromParcel(`in`: Parcel): FileUploadParameters {
            return FileUploadParameters(`in`)
        }

        override fun newArray(size: Int): Array<FileUploadParameters?> {
            return arrayOfNulls(size)
        }
    }
