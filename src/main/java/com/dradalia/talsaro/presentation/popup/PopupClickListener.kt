/*
 * Provides one click listener shared by several popups; kind selects the branch, and target and
 * owner are cast to the types that branch expects. Kinds 0 and 1 run an optional callback and then
 * dismiss the owner dialog. Kind 2 dismisses an AlertDialog and then runs the confirm callback.
 * Kind 3 collects checked children from a kid-selection dialog, and kind 4 finishes a signature
 * dialog. Any other kind moves a guide pager forward. A kind paired with a target or owner of the
 * wrong type fails with a ClassCastException when clicked.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import app.databinding.GuidePagerBinding
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.repository.EnrollmentListStoreImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import util.StringHelper

class PopupClickListener(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val owner: Any?) : View.OnClickListener {
    
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val f = target as (() -> Unit)?
                f?.invoke()
                val d = owner as BottomSheetDialog2
                d.dismiss()
            }
            1 -> {
                val label = "manner | notice"
                // The analytics event is sent before the callback runs and before the dialog is
                // dismissed.
                GoogleAnalyticsTracker.trackEvent("popup", "setTime", label)
                val f = target as (() -> Unit)?
                f?.invoke()
                val d = owner as EtiquetteReselectDialog
                d.dismiss()
            }
            2 -> {
                // This branch dismisses the AlertDialog before onConfirm runs, the reverse of the
                // order in kinds 0 and 1.
                val d = target as AlertDialog
                d.dismiss()
                val f2 = (owner as SimpleConfirmDialog).onConfirm
                f2?.invoke()
            }
            3 -> {
                val d = target as NurserySelectKidsDialog
                d.dismiss()
                val repo = d.enrollmentListRepository
                val enrolllist = (repo as EnrollmentListStoreImpl).list
                // The owner list is added to in place and then passed to the listener, so entries
                // it already held are kept. A null enrollment list adds nothing, but the listener
                // is still called.
                val selected = owner as ArrayList<Long>
                if (enrolllist != null) {
                    for (enroll in enrolllist) {
                        // Only enrollments that are approved, checked and have a non-null child
                        // name count. In member mode each enrollment id is added with no duplicate
                        // check. Otherwise each child value is added once, so two checked
                        // enrollments for the same child give one entry.
                        if (enroll.isApproved && enroll.checked) {
                            if (StringHelper.isNotNull(enroll.childName)) {
                                if (d.memberMode) {
                                    selected.add(enroll.id)
                                } else {
                                    if (selected.indexOf(enroll.child) == -1) {
                                        selected.add(enroll.child)
                                    }
                                }
                            }
                        }
                    }
                }
                val c = d.listener
                c?.onCompleted(selected)
            }
            4 -> {
                val d = target as SignatureDialog
                // resultCode starts at 0 and becomes 306 when nothing was drawn or the save
                // failed. onConfirm receives the requestCode and this final resultCode before the
                // dialog is dismissed.
                d.resultCode = 0
                
                // When the signed panel is visible, the stored signature image is loaded and the
                // new strokes are overlaid on it and saved. If loading returns null, nothing is
                // saved and resultCode stays 0.
                if (d.binding.ivDrawPanelSigned.getVisibility() == View.VISIBLE) {
                    // 기 서명 파일에 추가로 서명할 경우
                    d.signView?.let {
                        val sourceBitmap: Bitmap? = d.signView?.loadFromFile(d.signedImage)
                        if (sourceBitmap != null) {
                            it.overlayAndSaveToFile(sourceBitmap)
                        }
                        
                    }
                    
                } else {
                    if (d.signView == null || d.signView!!.isDirty() == false) {
                        // 서명을 아예 하지 않은 경우
                        d.resultCode = 306
                    }
                    
                    // A missing signView counts as a failed save. Otherwise a false result from
                    // saveToFile does.
                    if (if (d.signView != null) !d.signView!!.saveToFile() else true) {
                        // 서명 저장에 실패한 경우
                        val c = owner as Context?
                        (c as? TemplateAppCompatActivity)?.showAlertToast(StringResourceIds.failed_to_save_signature)
                        d.resultCode = 306
                    }
                    
                }
                
                val c = d.onConfirm
                c?.invoke(d.requestCode, d.resultCode)
                d.dismiss()
            }
            
            else -> {
                val binding = target as GuidePagerBinding
                // Moves forward one page with animation until the last page, index pages.size - 1.
                // A click there instead notifies the listener and dismisses the dialog. For
                // example, with 3 pages, clicks on pages 0 and 1 advance, and a click on page 2
                // completes the guide.
                val currentItem: Int = binding.pager.getCurrentItem()
                val d = owner as PagedGuideDialog
                if (currentItem < d.pages.size - 1) {
                    binding.pager.setCurrentItem(currentItem + 1, true)
                } else {
                    val l = d.listener
                    l?.onCompleted()
                    d.dismiss()
                }
            }
        }
    }
}
