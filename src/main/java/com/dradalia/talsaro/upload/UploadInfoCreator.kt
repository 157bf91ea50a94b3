/*
 * Rebuilds UploadInfo from a Parcel through its Parcel constructor, and supplies empty typed
 * arrays for Parcelable.
 */
package com.dradalia.talsaro.upload

import android.os.Parcel
import android.os.Parcelable

class UploadInfoCreator : Parcelable.Creator<UploadInfo> {
    override fun createFromParcel(`in`: Parcel): UploadInfo {
        return UploadInfo(`in`)
    }

    override fun newArray(size: Int): Array<UploadInfo?> {
        return arrayOfNulls(size)
    }
}
