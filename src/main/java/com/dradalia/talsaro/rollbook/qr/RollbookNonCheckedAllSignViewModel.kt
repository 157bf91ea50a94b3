/*
 * Holds the chosen signature image and builds the record list from the JSON string saved under
 * "data". It talks to the activity only through fired events: SetDataEvent, CountLabelState and
 * SignImageState.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.lifecycle.SavedStateHandle
import com.google.gson.reflect.TypeToken
import com.talsaro.common.ext.ViewUtils.getString
import com.talsaro.data.model.attendance.AttendanceRecord
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseViewModel

class RollbookNonCheckedAllSignViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val allInfoUseCase: ChildUseCase,
) : BaseViewModel() {
    /**
     * The only store of the signature; signImageInfo just reads it.
     */
    var layoutSignTag: ImageInfo? = null

    val signImageInfo: ImageInfo?
        get() = layoutSignTag

    fun setSignImageInfo(info: ImageInfo?) {
        // The old file is deleted only if it exists and its path differs. Setting the same file
        // again keeps it, while passing null deletes it, because "" never equals a real path.
        if (isExistsSignedImageOnStorage()) {
            val newImagePath = info?.file?.absolutePath ?: ""
            val oldImagePath = signImageInfo?.file?.absolutePath

            if (oldImagePath != newImagePath) {
                signImageInfo?.file?.delete()
            }
        }

        layoutSignTag = info

        // The signed flag comes from the file check, so an info whose file is missing is reported
        // as unsigned.
        fireEvent(
            SignImageState(
                isExistsSignedImageOnStorage(),
                signImageInfo,
                (allInfoUseCase as SessionInfoUseCaseImpl).getUserNickname5(),
            ),
        )
    }

    fun init() {
        val records =
            CommonClass.fromArrayJson(
                object : TypeToken<ArrayList<AttendanceRecord>>() {}.type,
                savedStateHandle.get<String>("data"),
            ) as ArrayList<AttendanceRecord>

        fireEvent(SetDataEvent(records))
        // The count label is formatted with the number of records, for example 3 for a three-item
        // list.
        val countLabelValue =
            getString(
                R.string.rollbook_parent_sign_empty,
                records.size,
            )

        fireEvent(CountLabelState(countLabelValue))
        fireEvent(
            SignImageState(
                isExistsSignedImageOnStorage(),
                signImageInfo,
                (allInfoUseCase as SessionInfoUseCaseImpl).getUserNickname5(),
            ),
        )
    }

    /**
     * False when there is no info, the info has no file, or the file is gone.
     */
    fun isExistsSignedImageOnStorage(): Boolean = signImageInfo?.file?.exists() ?: false
}
