/*
 * Sends clicks from many screens through one View.OnClickListener, selected by the integer kind
 * fixed when the listener is built. Each branch reads what it needs at click time: current text
 * from a binding, an item from an adapter position, or values from picker widgets. It then hands
 * that value to the target, which may be a callback, a screen method, a dialog or an adapter
 * handler. The target and payload swap roles between branches, so a new call site must match the
 * exact pairing its branch casts to. Some branches also send GoogleAnalyticsTracker events after
 * the action.
 */
package com.dradalia.talsaro.presentation.album

import analytics.GoogleAnalyticsTracker
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.grammar.Grammar
import com.talsaro.data.model.medication.MedicationModel
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.model.returnhome.ReturnHomeModel
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceClassInfo
import com.talsaro.data.model.simpleAttendance.SimpleAttendanceStatus
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ads.mainskin.MainSkinModel
import com.dradalia.talsaro.ads.mainskin.MainSkinType
import com.dradalia.talsaro.presentation.grammar.GrammarCheckFragment
import com.dradalia.talsaro.presentation.main.MainSkinImageView
import com.dradalia.talsaro.presentation.medication.MedicationListActivity
import com.dradalia.talsaro.presentation.medication.MedicationViewHolder
import com.dradalia.talsaro.presentation.miscsub.MiscSubAdapter
import com.dradalia.talsaro.presentation.miscsub.SectionMenu
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingFragment
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivity
import com.dradalia.talsaro.presentation.belvora.view.RoleSelectDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeItemViewHolder
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeListActivity
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttendanceViewHolder
import com.dradalia.talsaro.rollbook.simpleAttendance.classList.ClassListAdapter
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.widget.BottomSheetBuilder
import com.dradalia.talsaro.widget.BottomSheetDialogView
import com.dradalia.talsaro.widget.CustomBottomSheetDialog
import com.dradalia.talsaro.widget.DateTimePickerDialog
import com.dradalia.talsaro.widget.DialogActionCallback
import com.dradalia.talsaro.widget.ScheduleSettingConfirmListener
import com.dradalia.talsaro.widget.ThumbnailAttachmentAdapter
import com.dradalia.talsaro.widget.button.AddDeleteLayout
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.LoungeAppButtonView
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.dordavel.channel.plugin.android.model.entity.Contact
import app.databinding.AbstractOpenBoardBinding
import app.databinding.AddDeleteItemBinding
import app.databinding.ClassItemBinding2
import app.databinding.FragmentExtraServiceBinding
import app.databinding.LayoutDateTimePickerBinding
import app.databinding.ReportDetailBindingBase
import util.StringHelper

/**
 * One shared click listener whose kind selects a branch, and each branch casts target and payload
 * to the types it expects. A kind paired with the wrong target or payload types fails with a
 * ClassCastException at click time, not at construction. Kinds 0 to 17 and 27 are explicit; any
 * other value does nothing.
 */
class AlbumClickListener(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 reads the content text when the click happens, so edits made after binding
            // reach the String callback.
            0 -> (target as Function1<String, Unit>).invoke((payload as ReportDetailBindingBase).tvContent.text.toString())
            1 -> {
                val fragment = target as GrammarCheckFragment
                fragment.alertDialog?.dismiss()
                // After the dialog closes, suggestions are requested again for the view model's
                // original content, with false as the second argument.
                fragment.viewModel.suggestCorrectGrammars(fragment.viewModel.originContent, false)
                // The first event's action is "before" when the Grammar payload has isIgnore set
                // and "after" otherwise; the "done" event is always sent after it.
                GoogleAnalyticsTracker.trackEvent("popup", (if ((payload as Grammar).isIgnore) "before" else "after"), "spellCheckDetail")
                GoogleAnalyticsTracker.trackEvent("popup", "done", "spellCheckDetail")
            }
            2 -> {
                val view1 = target as MainSkinImageView
                val onGaEvent = view1.gaEventListener
                val model = payload as MainSkinModel
                // The analytics callback is optional; null fields go out as the literal string
                // "null", so the callback always receives five non-null strings.
                if (onGaEvent != null) {
                    onGaEvent.invoke("click", model.displayType ?: "null", model.adKind ?: "null", model.id.toString(), model.rndQueryParameter ?: "null")
                }
                // Birthday skins never follow linkUrl and call the optional birthday callback
                // instead; other skins navigate only when StringHelper.isNotNull accepts the URL.
                if (model.skinType != MainSkinType.BIRTHDAY) {
                    val linkUrl = model.linkUrl
                    if (StringHelper.isNotNull(linkUrl)) {
                        view1.context.startActivity(SchemeUtil.getIntentByTalsaroScheme(view1.context, Uri.parse(linkUrl), null))
                    }
                } else {
                    view1.onClickBirthday?.invoke()
                }
            }
            3 -> {
                val activity = target as MedicationListActivity
                val medicationListAdapter = activity.adapter
                // The row is looked up by the holder's adapter position at click time; a null
                // adapter or a null item leaves the click with no effect.
                val medicationModel = medicationListAdapter?.getItem((payload as MedicationViewHolder).bindingAdapterPosition) as MedicationModel?
                if (medicationModel != null) {
                    // Shimmer placeholder rows are treated as no selection, so a row that is still
                    // loading opens no detail.
                    val selected = if (medicationModel.isShimmer) null else medicationModel
                    selected?.let { activity.showDetail(it) }
                }
            }
            // A null SectionMenu target makes the click a no-op; otherwise the MiscSubAdapter
            // payload handles the menu.
            4 -> {
                (target as SectionMenu?)?.let { (payload as MiscSubAdapter).onItemClick(it) }
            }
            5 -> {
                val binding = target as FragmentExtraServiceBinding
                // The SAID is captured before the dialog opens, so the title shown and the value
                // added on confirm are the same string.
                val said = binding.edtIptvSaid.text.toString()
                val fragment = payload as ExtraServiceSettingFragment
                ConfirmDialogBuilder().with(fragment.requireActivity())
                        .title(said)
                        .content(R.string.kt_iptv_said_exact_check)
                        .cancel(R.string.kt_iptv_cancel)
                        .confirm(R.string.kt_iptv_ok) {
                            // Only the confirm action adds the device, clears the field and
                            // collapses the sheet; cancel leaves the typed text in place.
                            fragment.viewModel.addStb(said)
                            binding.edtIptvSaid.setText("")
                            binding.layoutBottomSheet.doCollapse()
                        }
                        .build()
                        .show()
            }
            // The detail screen is opened with false as the flag, and the analytics event is sent
            // only after openBoardDetail returns.
            6 -> {
                (target as OpenBoardListActivity).openBoardDetail(payload as OpenBoardModel, false)
                GoogleAnalyticsTracker.trackEvent("openboardDetails", "click", "details | openboard")
            }
            7 -> (target as Function1<String, Unit>).invoke((payload as AbstractOpenBoardBinding).tvContent.text.toString())
            8 -> {
                // Unlike kinds 0 and 7, this callback may be null, and then the class name is
                // never passed on.
                val function = target as Function1<String, Unit>?
                function?.invoke((payload as ClassItemBinding2).lblClassName.text.toString())
            }
            9 -> {
                // A missing "title" or "sub_title" key gives null, which is passed to the dialog
                // unchanged; the activity fills both of the first two constructor arguments.
                val map = payload as HashMap<*, *>
                val title = map["title"] as String?
                val subTitle = map["sub_title"] as String?
                val activity = target as BelvoRaActivity
                RoleSelectDialog(activity, activity, title, subTitle).show()
            }
            10 -> {
                // Here the holder is the target and the activity the payload, the reverse of kind
                // 3, while the shimmer rule is the same.
                val position = (target as ReturnHomeItemViewHolder).bindingAdapterPosition
                val activity = payload as ReturnHomeListActivity
                val returnHomeModel = activity.adapter?.getItem(position) as ReturnHomeModel?
                if (returnHomeModel != null && !returnHomeModel.isShimmer) {
                    activity.showDetail(returnHomeModel)
                }
            }
            // Kinds 11 to 13 pass the payload straight to a handler on the target, with no null or
            // state check.
            11 -> (target as SimpleAttendanceViewHolder).onChildClick(payload as SimpleAttendanceStatus)
            12 -> (target as ClassListAdapter).onItemClick(payload as SimpleAttendanceClassInfo)
            13 -> (target as ThumbnailAttachmentAdapter).onClickPlayVideo(payload as FileBase)
            14 -> {
                val listener = target as AdapterView.OnItemClickListener?
                val bottomSheetDialogView = payload as BottomSheetDialogView
                // The listener gets no parent or view, position -1 and id 0, so it must not depend
                // on them; the sheet is dismissed even when the listener is null.
                listener?.onItemClick(null, null, -1, 0)
                bottomSheetDialogView.dismiss()
            }
            // The callback receives the dialog held by the BottomSheetBuilder payload.
            15 -> (target as Function1<CustomBottomSheetDialog, Unit>).invoke((payload as BottomSheetBuilder).dialog)
            16 -> {
                val dialog = target as DateTimePickerDialog
                val binding = payload as LayoutDateTimePickerBinding
                // The first picker's value indexes dateItems; for example, a value of 2 uses
                // dateItems[2].second, converted to Long.
                val dateItem = (dialog.dateItems[binding.np1.value].second as Number).toLong()
                // The other three pickers' values and the chosen date value are combined into one
                // Calendar by the dialog.
                val scheduledCalendar = dialog.buildCalendar(binding.np2.value, binding.np3.value, binding.np4.value, dateItem)
                // Confirm and dismiss run only when scheduleSendAvailable returns true; otherwise
                // the dialog stays open for another choice.
                if (dialog.scheduleSendAvailable(scheduledCalendar, DialogActionCallback(dialog, 0))) {
                    (dialog.onConfirmDateListener as ScheduleSettingConfirmListener).onConfirm(scheduledCalendar)
                    dialog.dismiss()
                }
            }
            17 -> {
                AddDeleteLayout.Companion
                // The delete icon's tag must hold a View, and that tagged view, not the icon, is
                // what the callback receives.
                val imgDelete = (payload as AddDeleteItemBinding).imgDelete
                (target as Function1<View, Unit>).invoke(imgDelete.tag as View)
            }
            // Kind 27 forwards the clicked view, with target and payload, to the static handler
            // on the owning class.
            27 -> LoungeAppButtonView.a(target as Contact, payload as OnIntegrationClickListener, view)
        }
    }
}
