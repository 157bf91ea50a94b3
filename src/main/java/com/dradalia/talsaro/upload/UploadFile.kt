/*
 * Holds a board upload as a Gson-mapped, parcelable record: the api id, the board model serialized
 * to JSON, a post id and path2. The parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package com.dradalia.talsaro.upload

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.talsaro.data.model.BoardModel
import com.talsaro.data.model.common.CommonClass

class UploadFile : CommonClass, Parcelable{

    @SerializedName("apiId")
    var apiId: Int = 0

    @SerializedName("object")
    var modelJson: String? = null

    @SerializedName("post_id")
    private var postId: Int = 0

    @SerializedName("path2")
    private var path2: Int = 0


    /**
     * The board model is stored as JSON, so later readers have to parse modelJson back into a
     * model.
     */
    constructor(taskId: Int, model: BoardModel) : super() {
        apiId = taskId
        modelJson = model.toJson()
    }

    // Restores an instance from a parcel; used by the parcel creator.
    internal constructor(parcel: Parcel) : super() {
        apiId = parcel.readInt()
        modelJson = parcel.readString()
        postId = parcel.readInt()
        path2 = parcel.readInt()
    }

    /**
     * If a field is added here, it must also be read in the parcel constructor at the same
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(apiId)
        dest.writeString(modelJson)
        dest.writeInt(postId)
        dest.writeInt(path2)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadFile> = UploadFileCreator()
    }

}
