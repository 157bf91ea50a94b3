/*
 * Turns each result returned to PhotoChooser into a final setResultAndFinish call, chosen by the
 * requestCode given at construction. Request 0 handles the camera: on success the saved picture is
 * media-scanned and PhotoScanCallback continues, and otherwise the pending capture is deleted.
 * Request 1 reduces a picked-photo JSON list to its first ImageInfo. Request 2 forwards the
 * picker's intent unchanged, and any other request handles a custom video pick. Every path that
 * does not start a scan finishes the chooser.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.util.FileUtil
import logging.LazyLogFacade
import app.resize.MediaScanner
import java.io.File

class PhotoChooserResultListener(val chooser: PhotoChooser, val requestCode: Int) :
        ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (requestCode) {
            0 -> if (result.resultCode == Activity.RESULT_OK) {
                chooser.queryPopup(-1)
                // A null savePath leaves resultFile null, so the chooser finishes as
                // RESULT_CANCELED.
                val resultPath = chooser.cameraHelper.savePath
                var resultFile: File? = null
                if (resultPath != null) {
                    // On Q and later savePath holds a MediaStore URI string, so it is turned into
                    // a file path. If that lookup returns null, no scan runs and the activity
                    // finishes as cancelled.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val uri = Uri.parse(resultPath)
                        val realPath: String? = FileUtil.getMediaStoreEntryPathApi29(chooser, uri)
                        if (realPath != null) {
                            resultFile = File(realPath)
                        }
                    } else {
                        // Before Q, savePath is used directly as a file-system path.
                        resultFile = File(resultPath!!)
                    }
                }
                if (resultFile != null) {
                    // The chooser is not finished here. The scan outcome reaches PhotoScanCallback
                    // together with the same file.
                    MediaScanner(chooser, resultFile, PhotoScanCallback(resultFile, chooser))
                } else {
                    chooser.setResultAndFinish(Activity.RESULT_CANCELED, null)
                }
            } else {
                // When the camera does not return RESULT_OK, the pending capture is removed: a
                // MediaStore entry on Q and later, or a plain file before Q.
                chooser.cameraHelper.savePath?.let {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            // A failed delete is only logged, and a SecurityException is also
                            // reported. In both cases the chooser still finishes as cancelled.
                            chooser.getContentResolver().delete(Uri.parse(it), null, null)
                        } catch (ex: SecurityException) {
                            LazyLogFacade.w(chooser.TAG, ex) { ex.message }
                            LazyLogFacade.report("PhotoChooser.onActivityResult > getContentResolver().delete()", ex.message)
                        } catch (ex: IllegalArgumentException) {
                            LazyLogFacade.e(chooser.TAG, ex) { ex.message }
                        }
                        // savePath is cleared only on this branch. Before Q it keeps the path of
                        // the deleted file.
                        chooser.cameraHelper.savePath = null
                    } else {
                        val savedFile = File(it)
                        savedFile.delete()
                    }
                }
                chooser.setResultAndFinish(Activity.RESULT_CANCELED, null)
            }
            1 -> {
                // RESULT_PICK_PHOTO carries a JSON array under "multi". Only ImageInfo elements are kept,
                // and only the first is returned as "image" with that result code.
                if (result.resultCode == PhotoChooser.RESULT_PICK_PHOTO) {
                    if (null == result.data) {
                        chooser.setResultAndFinish(Activity.RESULT_CANCELED, null)
                        return
                    }
                    // fromArrayJson gets its element type from this object's type property.
                    val token = PhotoChooserPickPictureLauncherImagesClosure1x1().type
                    val objects: Any? = CommonClass.fromArrayJson(token, result.data!!.getStringExtra("multi"))
                    var data: ArrayList<ImageInfo>? = null
                    // A parse result that is not an ArrayList leaves data null, and elements that
                    // are not ImageInfo are dropped. For example, a list of three images returns
                    // only the first one.
                    if (objects is ArrayList<*>) {
                        data = ArrayList<ImageInfo>()
                        for (o in objects) {
                            if (o is ImageInfo) {
                                data.add(o)
                            }
                        }
                    }
                    var picItem: ImageInfo? = null
                    if (data != null) {
                        if (data.getOrNull(0) != null) {
                            picItem = data.get(0)
                        }
                    }
                    picItem?.let {
                        val intent = Intent()
                        intent.putExtra("image", it.toJson())
                        // Finishes with the incoming result code, which is always
                        // RESULT_PICK_PHOTO on this path.
                        result.resultCode.let { chooser.setResultAndFinish(it, intent) }
                        return
                    }
                    // Reached when the list is missing, empty or holds no ImageInfo.
                    chooser.setResultAndFinish(Activity.RESULT_CANCELED, null)
                } else {
                    // Any other result code, including a cancellation, is passed through with no
                    // data.
                    chooser.setResultAndFinish(result.resultCode, null)
                }
            }
            2 -> {
                if (result.resultCode == PhotoChooser.RESULT_PICK_PHOTO) {
                    val data = result.data
                    if (data != null) {
                        // The RESULT_PICK_PHOTO intent is passed on unchanged for the caller to read.
                        chooser.setResultAndFinish(PhotoChooser.RESULT_PICK_PHOTO, data)
                    } else {
                        LazyLogFacade.i(chooser.TAG) { "RequestType.CUSTOM :: okay but intent data is null!" }
                        chooser.setResultAndFinish(Activity.RESULT_CANCELED, null)
                    }
                } else {
                    chooser.setResultAndFinish(result.resultCode, null)
                }
            }
            else -> if (result.resultCode == PhotoChooser.RESULT_PICK_VIDEO_CUSTOM) {
                // 01. intent 에서 param 을 추출한다
                val data = result.data
                if (data != null) {
                    // A custom video pick finishes with RESULT_PICK_VIDEO rather than
                    // RESULT_PICK_VIDEO_CUSTOM, passing the incoming intent unchanged.
                    chooser.setResultAndFinish(PhotoChooser.RESULT_PICK_VIDEO, data)
                } else {
                    LazyLogFacade.i(chooser.TAG) { "RESULT_VIDEO > intent data is null!" }
                    // A missing intent is reported as RESULT_PICK_ERROR rather than as a
                    // cancellation.
                    chooser.setResultAndFinish(PhotoChooser.RESULT_PICK_ERROR, null)
                }
            } else {
                // 사용자에 의한 종료도 포함됨
                chooser.setResultAndFinish(Activity.RESULT_CANCELED, null)
            }
        }
    }
}
