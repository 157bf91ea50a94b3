/*
 * Returns a constant per selector, mostly fixed log message strings. 2 reads the app config's
 * useOriginalImageOnPreview flag, and 17 formats the SimpleDialogActivity callback deque's size
 * and contents. 21 and 22 make new MemberDetailAdapter and LorsaLioNewMainFragment instances, 23
 * builds a directory path, and 10, 11 and 20 give Unit.
 */
package com.dradalia.talsaro.presentation.mediaselect

import com.talsaro.data.VersionManager
import com.dradalia.talsaro.presentation.popup.SimpleDialogActivity
import com.dradalia.talsaro.rollbook.simpleAttendance.statistics.MemberDetailAdapter
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewMainFragment
import com.dradalia.talsaro.util.FileUtil

class MediaSelectValueSupplier(
    private val selector: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (selector) {
            1 -> "setFragmentResultListener"
            // A null appConfig or null flag yields false.
            2 -> VersionManager.appConfig?.useOriginalImageOnPreview ?: false
            3 -> "[STATE_ZOOM] isZoomed set = true "
            4 -> "addrList.size() is 0"
            5 -> "btnAddLocation, on"
            6 -> "btnAddLocation, off"
            7 -> " Zoom  "
            8 -> "2 onPageScrolled"
            9 -> "1 onPageSelected"
            10 -> Unit
            11 -> Unit
            12 -> "[ending] updatePopupPlay"
            13 -> "[btnMore] onClick() <--- S"
            14 -> "[btnMore] onClick() E --->"
            15 -> "[imgCheck] onClick() <--- S"
            16 ->
                "[imgCheck] onClick() E --->"
            17 -> "startActivity, callbackDequeSize:" +
                SimpleDialogActivity.callbackDeque.size +
                ", callbackDeque:" +
                SimpleDialogActivity.callbackDeque.toString()
            18 -> "validatePassword collect"
            19 -> "deleteAccount collect"
            20 -> Unit
            21 -> MemberDetailAdapter()
            22 -> LorsaLioNewMainFragment()
            // The path is the app's external files directory plus FileUtil.talsaroRootName and a
            // trailing slash; the !! throws if that directory is unavailable.
            23 -> "${FileUtil.appContext.getExternalFilesDir(null)!!.path}/${FileUtil.talsaroRootName}/"
            24 -> "bitmapFileSave(), openFileDescriptor is Null"
            25 -> "bitmapFileSave(), done"
            26 -> "saveToCacheDeleteOnExitPath(), fileExt is Null"
            27 -> "saveToCacheDeleteOnExitPath(), Base64.decode Fail"
            28 -> "PhotoPrint is Deprecated"
            // Selectors not listed return the same text as 28.
            0 -> "playPreviewVideo"
            else -> "PhotoPrint is Deprecated"
        }
}
