/*
 * Rebuilds UploadFile from a Parcel through its Parcel constructor, and supplies empty typed
 * arrays for the Parcelable mechanism.
 */
package com.dradalia.talsaro.upload

import android.os.Parcel
import android.os.Parcelable

class UploadFileCreator : Parcelable.Creator<UploadFile> {
        override fun createFromParcel(source: Parcel): UploadFile {
            return UploadFile(source)
        }

        override fun newArray(size: Int): Array<UploadFile?> {
            return arrayOfNulls(size)
        }
    }
