/*
 * Packs many small rollbook-screen callbacks into one function type. Each instance stores a branch
 * number and two captured values, and invoke casts the argument and those values to the types that
 * branch expects. Most branches take a Glide RequestManager and load a picture into an image view
 * of a binding or activity. Branch 2 instead forwards an attendance change result to the detail
 * activity's view model. A branch number paired with values of the wrong types fails with
 * ClassCastException only when invoked.
 */
package com.dradalia.talsaro.rollbook.qr

import app.databinding.NonCheckedSignItemBinding
import app.databinding.QrRollbookMainBinding
import app.databinding.RollBookItemBinding
import app.databinding.RollbookAttendanceBinding
import app.databinding.RollbookStatsItemBinding
import androidx.activity.result.ActivityResult
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.talsaro.data.model.attendance.Attendance
import com.talsaro.data.model.attendance.AttendanceMemberDetail
import com.talsaro.data.model.attendance.AttendanceRecord
import com.talsaro.data.model.child.ChildModel
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.network.retrofit.ApiFailure
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.util.ImageRequestOptions

/**
 * Shared callback for the rollbook screens; [branchId] selects which action runs
 * with the captured [first] and [second] values.
 */
class RollbookDispatchFunction(
    private val branchId: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {
    /**
     * Any branchId outside 1 to 9 falls into the else branch, which expects an
     * AttendanceMemberDetail and a stats item binding.
     */
    override fun invoke(p1: Any?): Any {
        return when (branchId) {
            // (Branch 0, an adjust-form failure handler of a view model member that stands in no
            // class, is passed by no caller and is dropped.) Every branch returns Unit.
            // A null child or null picture URL still reaches Glide, which then shows the adult
            // profile placeholder.
            1 -> {
                (p1 as RequestManager).load((first as ChildModel?)?.getPictureUrl())
                    .apply(
                        RequestOptions().placeholder(DrawableResourceIds.vic_profile_adult)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
                    )
                    .into((second as QrRollbookMainBinding).pictureImageView)
                Unit
            }
            2 -> {
                // The attendance may be null and is forwarded unchanged.
                val attendance = p1 as Attendance?
                val activity = first as RollBookDetailActivity
                // The value is sent as an Int ordinal, not as the enum itself.
                var adjustmentAppliedForThisTime = AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal
                // The result intent is read only when adjustment is in use. Otherwise NOT_APPLIED
                // is sent even if the intent carries a value.
                if (activity.viewModel.isUseAdjustment()) {
                    val intent = (second as ActivityResult).data
                    // Falls back to NOT_APPLIED both when the result has no intent and when the
                    // intent lacks the extra.
                    adjustmentAppliedForThisTime =
                        intent?.getIntExtra("adjustmentAppliedForThisTime", AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal)
                            ?: AdjustmentAppliedForThisTime.NOT_APPLIED.ordinal

                }
                activity.viewModel.onRequestAttendanceChange(
                    attendance,
                    adjustmentAppliedForThisTime
                )
                Unit
            }
            // Dereferences the record, its child and its picture without null checks, and uses the
            // shared child-thumbnail options.
            3 -> {
                (p1 as RequestManager).load((first as AttendanceRecord).child.picture.thumbnailUrl)
                    .apply(ImageRequestOptions.DIOThumbChild)
                    .into((second as RollBookItemBinding).imgKidPhoto)
                Unit
            }
            // Loads the string source into ivSigned with Glide's default options.
            4 -> {
                (p1 as RequestManager).load(first as String).into(
                    (second as RollbookAttendanceBinding).ivSigned
                )
                Unit
            }
            // Branches 5 and 6 target the same attendance activity image view, one loading from a
            // string and the other from the ImageInfo's file.
            5 -> {
                (p1 as RequestManager).load(first as String).into(
                    (second as RollbookAttendanceActivity).binding.imgPhoto
                )
                Unit
            }
            6 -> {
                (p1 as RequestManager).load((first as ImageInfo).file).into(
                    (second as RollbookAttendanceActivity).binding.imgPhoto
                )
                Unit
            }
            // Branches 7 and 8 mirror 5 and 6 for the non-checked all-sign activity.
            7 -> {
                (p1 as RequestManager).load(first as String).into(
                    (second as RollbookNonCheckedAllSignActivity).binding.imgPhoto
                )
                Unit
            }
            8 -> {
                (p1 as RequestManager).load((first as ImageInfo).file).into(
                    (second as RollbookNonCheckedAllSignActivity).binding.imgPhoto
                )
                Unit
            }
            // This is the same thumbnail load as branch 3, but for a ChildModel row.
            9 -> {
                (p1 as RequestManager).load((first as ChildModel).picture.thumbnailUrl)
                    .apply(ImageRequestOptions.DIOThumbChild)
                    .into((second as NonCheckedSignItemBinding).imgKidPhoto)
                Unit
            }
            else -> {
                (p1 as RequestManager).load(
                    (first as AttendanceMemberDetail).picture?.thumbnailUrl
                )
                    .apply(ImageRequestOptions.DIOThumbChild)
                    .into((second as RollbookStatsItemBinding).imgKidPhoto)
                Unit
            }
        }
    }
}
