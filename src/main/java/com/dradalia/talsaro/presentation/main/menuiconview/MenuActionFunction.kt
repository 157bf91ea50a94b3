/*
 * Bundles several unrelated actions into one no-argument function that the selector picks, casting
 * target and argument to whatever that branch needs. Branches build a menu adapter for an
 * extra-menus view, pass images to media-select, medication or open-board screens, show a benefit
 * hub before running a callback, or build log text. The casts are not checked against the
 * selector, so a mismatched pair throws ClassCastException only when invoked.
 */
package com.dradalia.talsaro.presentation.main.menuiconview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHub
import com.talsaro.data.model.common.ImageInfo
import com.dradalia.talsaro.presentation.main.adapter.MainMenuAdapter
import com.dradalia.talsaro.presentation.mediaselect.MediaSelectActivity
import com.dradalia.talsaro.presentation.mediaselect.ShowWifiDialogIfNecessary
import com.dradalia.talsaro.presentation.medication.MedicationWriteActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity
import java.io.File
import java.util.zip.ZipEntry

class MenuActionFunction(
    val selector: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Any? {
    override fun invoke(): Any? =
        when (selector) {
            // Selector 0 wires the adapter's action callback and item-click callback to the view
            // given as argument.
            0 -> {
                val menusView = argument as ExtraMenusView
                MainMenuAdapter(
                    target as Context,
                    menusView.adEventListener,
                    ExtraMenuActionForwarder(menusView),
                    MenuItemClickForwarder(menusView, 0),
                )
            }
            1 -> {
                (target as MediaSelectActivity).queryPopup(10004)
                target.viewModel.resizeImage(argument as ArrayList<Bundle>)
                Unit
            }
            2 -> (target as MediaSelectActivity).imageResizing((argument as ShowWifiDialogIfNecessary).selectedBundleList)
            3 -> (target as MedicationWriteActivity).setPhoto(argument as ImageInfo)
            4 -> (target as OpenBoardWriteActivity).startActivity(argument as Intent)
            5 -> {
                (target as OpenBoardWriteActivity).attachedMediaList.add(argument as ImageInfo)
                Unit
            }
            6 -> {
                // Here target is the image list and argument is the activity, the reverse of
                // selector 5; each image is appended in list order.
                for (imageInfo in target as ArrayList<ImageInfo>) {
                    (argument as OpenBoardWriteActivity).attachedMediaList.add(imageInfo)
                }
            }
            // Selectors 7, 9 and the default return strings instead of Unit; 8 and any unlisted
            // value fall to the zip-entry message.
            7 -> "onLayoutChildren(${target as RecyclerView.State}), Exception:${(argument as Exception).message}"
            9 -> "${target as String}, logMessages.length:${(argument as Array<String>).size}"
            10 -> {
                // The hub is shown before the callback runs.
                BuzzBenefitHub.show(target as Context)
                (argument as () -> Any?)()
                Unit
            }
            else -> "unzip, entry.name:${(target as ZipEntry).name}, outputFile:${(argument as File).absolutePath}"
        }
}
