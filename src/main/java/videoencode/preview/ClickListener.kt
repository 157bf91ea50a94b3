/*
 * Handles clicks for many unrelated screens through one View.OnClickListener: the integer kind
 * picks a branch, and each branch casts target, payload and context to the types it needs. Most
 * branches update a binding, an adapter or a model and then report the result to a callback, view
 * model or dialog. The two secondary constructors set kind to 13 and 17 for the web view retry and
 * the player controller. Any kind outside 0 to 18 goes to the last branch, which passes two
 * strings to a StringTripleCallback.
 */
package videoencode.preview

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DatePickerBinding
import app.databinding.DialogGrammarDetailBinding
import app.databinding.DialogSendingOptionBinding
import app.databinding.FragmentAdminClassListBinding
import app.databinding.JoinRegisterClassNewBinding
import app.databinding.PhotoPurchaseMonthBinding
import app.databinding.ScheduledCommentToggleBinding
import app.databinding.ViewAdminAddClassBinding
import app.databinding.WriteThumbnailBinding
import attendance.calendar.CalendarActionFunction
import callback.StringTripleCallback
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActionView
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.common.FileBase
import com.talsaro.data.model.grammar.Grammar
import com.talsaro.data.model.survey.PollItem
import com.talsaro.data.repository.MyRoleRepositoryImpl
import com.dradalia.talsaro.AnimResourceIds
import com.dradalia.talsaro.ColorResourceIds
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity
import com.dradalia.talsaro.body.temperature.custom.DatePickerView
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel
import com.dradalia.talsaro.photopurchase.SelectMonthAdapter
import com.dradalia.talsaro.presentation.admin.classlist.AdminClassListFragment
import com.dradalia.talsaro.presentation.education.FavoriteProgramWrapper
import com.dradalia.talsaro.presentation.education.ProgramFavoriteAdapter
import com.dradalia.talsaro.presentation.grammar.GrammarCheckFragment
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewFragment
import com.dradalia.talsaro.presentation.popup.CompletionCallback
import com.dradalia.talsaro.presentation.popup.PopupToastHelper
import com.dradalia.talsaro.rollbook.qr.MemberListAdapter
import com.dradalia.talsaro.rollbook.qr.RollBookAddMemberActivity
import com.dradalia.talsaro.rollbook.qr.RollBookAddMemberCallback
import com.dradalia.talsaro.webview.BaseWebViewClient
import com.dradalia.talsaro.widget.AttachmentRemoveAnimationListener
import com.dradalia.talsaro.widget.ThumbnailAttachmentAdapter
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import com.dradalia.talsaro.widget.recyclerview.PollItemViewHolder
import com.dradalia.talsaro.widget.recyclerview.SurveyItemViewHolder
import com.dordavel.channel.plugin.android.activity.chat.view.viewholder.AbsMessageTextView
import com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import unsent.UnsentDataSource
import handlers.PopupAdAdapter
import handlers.PopupAdViewHolder
import io.adrop.ads.popupAd.PopupAd
import io.channel.libs.youtube.ui.DefaultPlayerUiController
import io.channel.libs.youtube.ui.`DefaultPlayerUiController$youTubePlayerStateListener$1`
import io.channel.plugin.android.feature.lounge.screens.home.view.IntegratedMessengersCardView
import io.channel.plugin.android.model.api.Button

/**
 * The three Any? fields mean something different for each kind and are not checked when the object
 * is built. A value of the wrong type fails with a ClassCastException only when the view is
 * clicked.
 */
public class ClickListener(@JvmField public val target: Any?, @JvmField public val payload: Any?, @JvmField public val kind: Int, @JvmField public val context: Any?) : View.OnClickListener {
  /**
   * Takes its arguments in a different order from the primary constructor, with payload last, and
   * maps them onto kind 13.
   */
  public constructor(target: WebView, context: BaseWebViewClient, payload: String) : this(target, payload, 13, context)

  /**
   * Takes payload first and maps the arguments onto kind 17.
   */
  public constructor(payload: String, target: DefaultPlayerUiController, context: `DefaultPlayerUiController$youTubePlayerStateListener$1`) : this(target, payload, 17, context)

  public override fun onClick(v: View) {
    when (kind) {
      // The job keyed by the payload string is cancelled first. Focus is cleared only if the
      // adapter's activity implements UnsentDataSource.
      0 -> {
        val holder = target as EncodingPreviewViewHolder
        (holder.compressor.cancelJob(payload as
            String)
        )
        val adapter = context as EncodingPreviewAdapter
        (adapter.activity as? UnsentDataSource)?.clearFocusEdit()
        val position = holder.getLayoutPosition()
        // A holder that is detached or waiting for layout reports NO_POSITION. In that case the
        // delete callback is skipped, but the job has already been cancelled.
        if (position != RecyclerView.NO_POSITION) {
          adapter.onClickListener.onClickDelete(position)
        }
      }
      // Dismisses the options dialog before reading the radio buttons and checks them in order:
      // send now gives 0, draft gives 1, scheduled gives 2.
      1 -> {
        val sendingTypeLayout = target as SendingTypeLayout
        sendingTypeLayout.defaultChangingOptionDialog.dismiss()
        val binding = payload as DialogSendingOptionBinding
        var type: Int
        var tracking: String? = null
        if (binding.rdSendNow.isChecked) { // 즉시 보내기
          type = 0
          tracking = "sendNow"
        } else if (binding.rdDraft.isChecked) { // 임시 저장
          type = 1
          tracking = "draft"
        } else if (binding.rdScheduledSend.isChecked) { // 예약 보내기
          type = 2
          tracking = "schedule"
        } else {
          // If no radio button is checked, the type falls back to 0 as for send now, but tracking
          // stays null instead of "sendNow".
          type = 0
        }
        (context as CalendarActionFunction).invoke(type, tracking)
      }
      2 -> {
        PopupAdAdapter.onItemClick(target as PopupAdViewHolder, payload as PopupAd, context as PopupAdAdapter, v)
      }
      3 -> {
        val actionView = target as CampaignActionView
        val onConsumed = payload as () -> Unit
        val consumeType = context as UserEventType
        // The action button stops taking clicks before the consume callback runs. The event type
        // is tracked after the callback returns.
        actionView.a.actionButton.isClickable = false
        onConsumed.invoke()
        UserEventTracker.track(consumeType)
      }
      // The callback may be null and is then skipped. It receives the toggle state as the string
      // "true" or "false", and the dialog is dismissed either way.
      4 -> {
        ScheduledCommentDetailActivity.Companion
        (target as CompletionCallback?)?.onCompleted(((payload as ScheduledCommentToggleBinding).toggleBtn.isChecked).toString())
        (context as AlertDialog).dismiss()
      }
      // Reads the picker's current year, month and day and forwards them as one date change before
      // closing the view. The month comes from DatePicker, so it starts at 0.
      5 -> {
        DatePickerView.Companion
        val pickerBinding = payload as DatePickerBinding
        val datePicker = pickerBinding.datePicker
        val year = datePicker.getYear()
        val month = pickerBinding.datePicker.getMonth()
        val day = pickerBinding.datePicker.getDayOfMonth()
        (target as DatePicker.OnDateChangedListener).onDateChanged(datePicker, year, month, day)
        (context as DatePickerView).close()
      }
      // Flips the select button and stores the same state in the row's model, so the two stay in
      // step.
      6 -> {
        val monthBinding = target as PhotoPurchaseMonthBinding
        val checked = !monthBinding.btnSelect.isChecked
        monthBinding.btnSelect.isChecked = checked
        (payload as PhotoPurchaseBuySelectMonthViewModel.PostsInfoModel).isChecked = checked
        val adapter = context as SelectMonthAdapter
        var isAllSelected = true
        // The adapter counts as all selected only if every type-2 item with a non-null object is
        // checked. For example, with three such items and the second unchecked, the loop stops at
        // the second item and the result is false. With no type-2 items, the result stays true.
        loop@ for (item in adapter.items) {
          if (item.type != 2) {
            continue@loop
          }
          val data = item.`object`
          if (data != null && !(data as PhotoPurchaseBuySelectMonthViewModel.PostsInfoModel).isChecked) {
            isAllSelected = false
            break@loop
          }
        }
        adapter.allSelected = isAllSelected
        // Rebinds the whole list so rows that depend on allSelected pick up the new value, then
        // notifies the change listener.
        adapter.notifyDataSetChanged()
        adapter.onChangeListener.invoke()
      }
      // Collapses the bottom sheet, then passes the text from the add-class field to the
      // fragment's view model.
      7 -> {
        (target as FragmentAdminClassListBinding).layoutBottomSheet.doCollapse()
        (payload as AdminClassListFragment).viewModel.onClickComplete((context as ViewAdminAddClassBinding).customEdittext.getContents())
      }
      8 -> {
        val data = target as FavoriteProgramWrapper
        data.isChecked = !data.isChecked
        val iv = payload as ImageView
        val resId = if (data.isChecked) DrawableResourceIds.chkbox_on else DrawableResourceIds.chkbox_off
        iv.setImageResource(resId)
        (context as ProgramFavoriteAdapter).notifyDataSetInvalidated()
      }
      // Always marks the item as ignored and selects the input image over the corrected one. The
      // error-type background is reset before the type-specific styling below.
      9 -> {
        val item = target as Grammar
        item.isIgnore = true
        val dialogBinding = payload as DialogGrammarDetailBinding
        dialogBinding.imgInputGrammar.isSelected = item.isIgnore
        dialogBinding.imgCorrectGrammar.isSelected = !item.isIgnore
        dialogBinding.layoutGrammarErrorType.layoutErrorType.setBackgroundResource(DrawableResourceIds.button_rounded_rd_100_f0f0f0)
        val frg = context as GrammarCheckFragment
        // Only the exact etype values "spell", "space" and "space_spell" change the badge, label
        // color and border. Any other value, including null, leaves them as they were.
        if ("spell" == item.etype) {
          dialogBinding.layoutGrammarErrorType.imgBadge.setBackgroundResource(DrawableResourceIds.button_badge)
          dialogBinding.layoutGrammarErrorType.lblErrorType.setTextColor(ViewUtils.getCompatColor(frg, ColorResourceIds.grammar_spelling))
          dialogBinding.layoutGrammarErrorType.layoutErrorRounded.setBackgroundResource(DrawableResourceIds.button_rounded_transparent_border_red_rd_100)
        } else if ("space" == item.etype) {
          dialogBinding.layoutGrammarErrorType.imgBadge.setBackgroundResource(DrawableResourceIds.button_badge_6734ba)
          dialogBinding.layoutGrammarErrorType.lblErrorType.setTextColor(ViewUtils.getCompatColor(frg, ColorResourceIds.grammar_space))
          dialogBinding.layoutGrammarErrorType.layoutErrorRounded.setBackgroundResource(DrawableResourceIds.button_rounded_transparent_border_6734ba_rd_100)
        } else if ("space_spell" == item.etype) {
          dialogBinding.layoutGrammarErrorType.imgBadge.setBackgroundResource(DrawableResourceIds.button_badge_317b9f)
          dialogBinding.layoutGrammarErrorType.lblErrorType.setTextColor(ViewUtils.getCompatColor(frg, ColorResourceIds.grammar_space_spelling))
          dialogBinding.layoutGrammarErrorType.layoutErrorRounded.setBackgroundResource(DrawableResourceIds.button_rounded_transparent_border_317b9f_rd_100)
        }
      }
      // Same steps as kind 7, but with the join-register binding and fragment.
      10 -> {
        (target as JoinRegisterClassNewBinding).layoutBottomSheet.doCollapse()
        (payload as JoinRegisterClassNewFragment).viewModel.onClickComplete((context as ViewAdminAddClassBinding).customEdittext.getContents())
      }
      // The view's tag holds the current all-selected state as a Boolean and must be set before
      // the first click. Each click inverts the state, applies it to every member, and stores it
      // back in both isSelected and the tag.
      11 -> {
        val view = target as ImageView
        val curSelected = view.tag as Boolean
        val allSelected = !curSelected
        val listAdapter = payload as MemberListAdapter
        listAdapter.setCheckedAll(allSelected)
        view.isSelected = allSelected
        view.tag = allSelected
        // The count is read after setCheckedAll, so the label shows the new selection size.
        val textFormat: String = AcademyTextUtil.changeTextChildToMember(StringResourceIds.x_kids_of_all_selected, listAdapter.selectedCount)
        (context as TextView).setText(textFormat)
      }
      // With nothing selected, a toast is shown and the dialog stays open. Otherwise the dialog
      // stored in the clicked view's tag is dismissed, if the tag holds one, and the selected ids
      // are passed on as an ArrayList.
      12 -> {
        val listAdapter = target as MemberListAdapter
        if (listAdapter.selectedIdList.isEmpty()) {
          PopupToastHelper.show(payload as RollBookAddMemberActivity, StringResourceIds.select_kid_please, 2)
        } else {
          val dialog = v.tag
          (dialog as? Dialog)?.dismiss()
          (context as RollBookAddMemberCallback).onCompleted(listAdapter.selectedIdList as ArrayList)
        }
      }
      // Passes the web view, its client and the payload string to the client's retry helper.
      13 -> {
        BaseWebViewClient.retryAfterError(target as WebView, context as BaseWebViewClient, payload as String)
      }
      // Plays a fade-out on the thumbnail's root view. The animation listener is given the
      // attachment adapter and the file.
      14 -> {
        val anim = AnimationUtils.loadAnimation(v.getContext(), AnimResourceIds.fade_out)
        anim.setAnimationListener(AttachmentRemoveAnimationListener(payload as ThumbnailAttachmentAdapter, context as FileBase))
        (target as WriteThumbnailBinding).layoutRootView.startAnimation(anim)
      }
      // The position is read once and passed on as it is. Not in vote mode, or already voted for
      // the selected child, sends the click to onItemClick; an expired survey does the same. Only
      // an open, unvoted survey in vote mode selects the item via doAfterSelectItem.
      15 -> {
        val baseHolder = target as SurveyItemViewHolder
        val holder = payload as PollItemViewHolder
        val bindingAdapterPosition = holder.getBindingAdapterPosition()
        // The selected child number is read through MyRoleRepositoryImpl, so the repository must
        // be that class.
        if (!baseHolder.isVoteMode || baseHolder.voteHistory.isVoted((holder.roleInfoRepository as MyRoleRepositoryImpl).selectedChildNo)) {
          holder.onItemClick.invoke(bindingAdapterPosition, baseHolder.question, context as PollItem)
        } else if (baseHolder.survey.isExpired()) { // 만료
          holder.onItemClick.invoke(bindingAdapterPosition, baseHolder.question, context as PollItem)
        } else {
          baseHolder.doAfterSelectItem(bindingAdapterPosition)
        }
      }
      16 -> {
        // Passes the text view, the payload string, the button model and the clicked view to the
        // static helper b.
        AbsMessageTextView.b(target as AbsMessageTextView, payload as String, context as Button, v)
      }
      17 -> {
        val controller = target as DefaultPlayerUiController
        val listener = context as `DefaultPlayerUiController$youTubePlayerStateListener$1`
        // Passes the payload string, the controller, the listener and the clicked view to the
        // listener class's static helper a.
        `DefaultPlayerUiController$youTubePlayerStateListener$1`.a(payload as String, controller, listener, v)
      }
      18 -> {
        // Passes the card view, the integration listener, the context list and the clicked view to
        // the card's static helper a.
        IntegratedMessengersCardView.a(target as IntegratedMessengersCardView, payload as OnIntegrationClickListener, context as List<*>, v)
      }
      else -> {
        (target as StringTripleCallback).callback.invoke(payload as String, context as String)
      }
    }
  }
}
