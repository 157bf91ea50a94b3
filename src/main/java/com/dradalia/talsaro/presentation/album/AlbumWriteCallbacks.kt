/*
 * Routes the album write screen's untyped callback results by an integer mode fixed at
 * construction. Each branch casts the result to what its mode expects and updates
 * AlbumWriteActivity's state, views or dialogs directly. Modes 0 and 4 take an ActivityResult, and
 * modes 1 and 2 take media lists for the adapter. Mode 3 replays the spell-check click, 5 finishes
 * the activity, 6 takes a Calendar, and any other mode takes an Int item count. A result of the
 * wrong type for its mode throws ClassCastException.
 */
package com.dradalia.talsaro.presentation.album

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import callback.WifiAlertCallback
import com.google.gson.reflect.TypeToken
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.talsaro.data.model.common.VideoInfo
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import java.util.Calendar
import com.talsaro.common.ext.ViewUtils

/**
 * Implements the function type (Any?) -> Unit, so an instance can be passed wherever a plain
 * one-argument callback is expected.
 */
class AlbumWriteCallbacks(
    private val mode: Int,
    private val activity: AlbumWriteActivity
): (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> {
            val result = result as ActivityResult
                // On RESULT_OK, sendEnabled is cleared and the menu rebuilt before
                // clickConfirm(true) runs, so the options menu reflects the disabled state.
                if (result.resultCode == Activity.RESULT_OK) {
                    activity.sendEnabled = false
                    activity.invalidateOptionsMenu()
                    activity.clickConfirm(true)
                } else {
                    // Any other result code unchecks the delete-file toggle and logs an analytics
                    // event with value 0.
                    activity.binding.imgDeleteFile.setChecked(false)
                    activity.reportGaEvent("albumWrite", "view", "Deletefile" + "ㅣ" + "authDenied" + "_" + "off", 0L)
                }
                }
            1 -> {
                // Items are added one at a time; if the adapter is null they are dropped without
                // error.
                val items: ArrayList<ImageInfo> = result as ArrayList<ImageInfo>
                for (item in items) {
                    activity.imageVideoAdapter?.add(item)
                }
            }
            2 -> {
                val items = result as ArrayList<VideoInfo>
                for (item in items) {
                    activity.imageVideoAdapter?.add(item)
                }
            }
            3 -> {
                // The result is ignored; this only replays a click through the activity's own
                // onClick handler.
                val btnSpellCheck = activity.binding.btnSpellCheck
                activity.onClick(btnSpellCheck)
                }
            4 -> {
                val activityResult = result as ActivityResult
                    when (activityResult.resultCode) {
                        // 0 is the value of Activity.RESULT_CANCELED; the adapter is only asked to
                        // redraw its current items.
                        0 -> {
                            if (activity.imageVideoAdapter != null) {
                                activity.imageVideoAdapter?.notifyDataSetChanged()
                            }
                        }

                        // single image
                        501 -> {
                            // data!! throws if the result carries no Intent; the progress
                            // indicator closes whether or not the JSON yields an ImageInfo.
                            val ii: ImageInfo? = CommonClass.fromJSon(
                                ImageInfo::class.java,
                                activityResult.data!!.getStringExtra("image")
                            )
                            activity.closeProgress()
                            if (ii != null) {

                                    // The upload size comes from the adapter, or 0.0 when the
                                    // adapter is null.
                                    WifiAlertDialog.showIfNecessary(
                                        activity,
                                        activity.imageVideoAdapter?.calculateToUploadPhotoSize(
                                            ii
                                        )
                                            ?: 0.0, R.string.upload,
                                        WifiAlertCallback(
                                            14, activity, ii
                                        )
                                    )

                            }
                        }

                        // multiple images
                        502 -> {
                            // The array is parsed untyped and filterIsInstanceTo keeps only
                            // ImageInfo elements, so a non-list result becomes null and other
                            // element types are skipped.
                            val items: ArrayList<ImageInfo>? = (CommonClass.fromArrayJson(
                                object : TypeToken<ArrayList<ImageInfo>>() {}.type,
                                activityResult.data!!.getStringExtra("multi")
                            ) as? ArrayList<*>)?.filterIsInstanceTo(ArrayList<ImageInfo>())

                            // Edit paths are merged before the upload prompt; putAll overwrites
                            // any existing entry with the same key.
                            val editOriginPaths = activityResult.data?.getSerializableExtra(
                                "editOriginPathMap"
                            ) as? HashMap<String, String>
                                if (editOriginPaths != null && !editOriginPaths.isEmpty()) {
                                    activity.originPaths.putAll(editOriginPaths)
                                }


                            if (items != null && !items.isEmpty()) {

                                    WifiAlertDialog.showIfNecessary(
                                        activity,
                                        activity.imageVideoAdapter?.calculateToUploadPhotoSize(
                                            items
                                        )
                                            ?: 0.0, R.string.upload,
                                        WifiAlertCallback(
                                            15, items, activity
                                        )
                                    )

                            }
                        }

                        // videos
                        503 -> {
                            val items: ArrayList<VideoInfo>? = (CommonClass.fromArrayJson(
                                object : TypeToken<ArrayList<VideoInfo>>() {}.type,
                                activityResult.data!!.getStringExtra("multi")
                            ) as? ArrayList<*>)?.filterIsInstanceTo(ArrayList<VideoInfo>())

                            // The error dialog does not stop the parsed videos from being added
                            // below.
                            val errorMessage = activityResult.data?.getStringExtra("errorMessage")

                            if (ViewUtils.isNotNull(errorMessage)) {
                                ConfirmDialog.show(
                                    activity,
                                    errorMessage
                                )
                            }


                            // Videos go straight to the preview, without the Wi-Fi prompt used for
                            // images.
                            if (items != null && !items.isEmpty()) {
                                for (item in items) {

                                        activity.addFileToPreview(item)

                                }
                            }
                        }

                        505 -> {
                            if (activityResult.data != null) {
                                // Only shows a dialog; a missing Intent or empty message leaves
                                // the screen unchanged.
                                val errorMessage = activityResult.data?.getStringExtra("error")
                                if (ViewUtils.isNotNull(errorMessage)) {
                                    ConfirmDialog.show(
                                        activity,
                                        errorMessage
                                    )
                                }
                            }
                        }
                    }
                }
            5 -> {
                return AlbumWriteActivity.finishWithResult(activity)
            }
            6 -> {
                val scheduledTimeInMillis = result as Calendar
                activity.binding.layoutSendingTypeRoot.scheduledTime = scheduledTimeInMillis
            }
            else -> {
                // Any unlisted mode treats the result as the selected item count.
                val itemCount = result as Int
                activity.binding.includedLayoutPhotoSelector.lblShowAll.visibility = if (itemCount <= 0) View.GONE else View.VISIBLE
                // Only the count digits are coloured: 7 gives "7/100" with a span over 0..1 in
                // color_highlight, 12 spans 0..2, and 0 gives "0/100" with 0..1 in n500.
                activity.binding.includedLayoutPhotoSelector.lblItemCount.text = ViewUtils.makeSpannableString(activity, "$itemCount" + "/100", 0, itemCount.toString().length, if (itemCount > 0) R.color.color_highlight else R.color.n500)
                }
        }
    }
}
