/*
 * Shows an open board post with its comment box and drives the view from UI events sent by the
 * view model. onViewCreated binds the view model, sets up the comment layout and the schedule
 * buttons, then calls viewModel.init(). onUiEvent then handles the events that follow: it fills
 * the adapter, opens the write screen, updates attachments, or returns a result on back. The view
 * model is scoped to the activity, so other fragments of that activity share it, and the adapter
 * is built on first access.
 */
package com.dradalia.talsaro.presentation.openboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OpenBoardReadFragmentBinding
import analytics.GoogleAnalyticsTracker
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.repository.SettingRepositoryImpl
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ClassroomDialogs
import com.dradalia.talsaro.presentation.readviewpager.UpdateCommentPhotos
import com.dradalia.talsaro.presentation.readviewpager.UpdateCommentVideo
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity
import com.dradalia.talsaro.presentation.readviewpager.ShowKeyboardEvent
import com.dradalia.talsaro.presentation.readviewpager.UpdateCommentDocument
import com.dradalia.talsaro.widget.comment.CommentWriteLayout
import kotlin.Lazy

class OpenBoardReadFragment: OpenBoardReadFragmentBase<OpenBoardReadFragmentBinding , OpenBoardReadViewModel>() {
    /**
     * Acts only when isEtiquetteTime is true. It logs a popup view event, then shows the parent
     * dialog with the setting repository's doNotDisturb value.
     */
    override fun disableScheduleComment(isParent: Boolean, isEtiquetteTime: Boolean, useRenewalEtiquettePopup: Boolean) {
        if (isEtiquetteTime) {
            GoogleAnalyticsTracker.trackEvent(
                "popup",
                "view",
                "manner"
            )
            ClassroomDialogs.showParentDialog(requireActivity(), useRenewalEtiquettePopup, (globalSettingRepository as SettingRepositoryImpl).doNotDisturb)
        }
    }

    /**
     * Inflates the generated binding with the given inflater, parent and attach flag.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> OpenBoardReadFragmentBinding = { inf, viewGroup, attachToParent -> OpenBoardReadFragmentBinding.inflate(inf, viewGroup, attachToParent) }

    /**
     * Reads tbId at call time, so the fixed "bbs" value declared further down is already set by
     * then.
     */
    override val commentTbId: String
        get() = tbId

    override val commentWriteLayout: CommentWriteLayout
        get() = binding.layoutCommentWrite!!

    override val recyclerView: RecyclerView get() = binding.rvContent!!

    /**
     * The attached file manager is passed only when the host activity is a
     * ReadViewPagerBaseActivity; otherwise it is null.
     */
    override fun initCommentView() {
        binding.layoutCommentWrite!!.init(
            requireActivity() as TemplateAppCompatActivity,
            (requireActivity() as? ReadViewPagerBaseActivity)?.attachedFileManager,
            moveControlListener = OpenBoardScrollControl(binding, this),
            emoticonBottomSheet = binding.layoutEmoticonBottomSheet
        )

        // The comment listener is registered before updateCommentAttached, so the listener is in
        // place when that update runs.
        binding.layoutCommentWrite!!.addCommentFunctionListener(OpenBoardReadCommentListener(binding, this))
        binding.layoutCommentWrite!!.updateCommentAttached()

        recyclerView.setOnTouchListener(OpenBoardReadFragmentTouchListener(binding))
    }

    override fun menuDeletePost(): Boolean {
        // Passes three localized strings (title, confirm message, scheduled-delete question) and
        // returns the view model's answer as the menu result.
        return viewModel.onClickMenuDelete(getString(StringResourceIds.open_board_delete), getString(StringResourceIds.delete_cornfirm_msg), getString(StringResourceIds.ask_delete_scheduled))
    }

    override fun menuEditPost(): Boolean {
        return viewModel.onClickMenuEdit()
    }

    override suspend fun onUiEvent(event: StableConstants) {
        // The base class handles shared events first; this when covers board-specific ones, and
        // any other event falls to the empty else.
        super.onUiEvent(event)

        when (event) {
            is OpenBoardContentState -> {
                adapter.init(event.header, event.body, event.multiMedia)
            }

            is OpenBoardItemState -> {
                if (isAttachedView().not()) return
                val intent = Intent(requireContext(), OpenBoardWriteActivity::class.java)
                // The same item JSON goes under both the "board_item" and the "item" keys.
                intent.putExtra("board_item", event.openBoardItem.toJson())
                intent.putExtra("item", event.openBoardItem.toJson())
                launchIntent(intent)
            }

            is BackPressedEvent -> {
                if (isAttachedView().not()) return
                // If the comment layout consumes back, the screen stays open and no result is set.
                if (binding.layoutCommentWrite!!.onBackPressed()) return

                val openBoardItem = event.openBoardItem
                // Hand the post's current state back to the calling screen
                val result_intent = Intent()
                // The id is widened to Long, a null read_by_me becomes false, and the whole item
                // goes as JSON under "modify".
                result_intent.putExtra("wr_id", openBoardItem.id.toLong())
                result_intent.putExtra("num_commnet", openBoardItem.comments)
                result_intent.putExtra("read_by_me", openBoardItem.read_by_me ?: false)
                result_intent.putExtra("modify", CommonClass.toJson(openBoardItem))
                // The result with code 304 is set before onBackPressed, so the caller gets it once
                // this screen closes.
                requireActivity().setResult(304, result_intent)
                onBackPressed()
            }

            is InitUiCommentLayoutState -> {
                binding.layoutCommentWrite!!.initUICommentLayout(event.isCommentVisible, event.selectedScheduledButton, event.isScheduledButtonVisible,
                    event.isAttachedVideo, event.isAttachedPhoto, event.isAttachedDocument)
            }

            is CommentLayoutState -> {
                binding.layoutCommentWrite!!.showOpenBoardEtiquetteTime(event.useRenewalEtiquettePopup)
                binding.layoutCommentWrite!!.commentEtiquetteVisible(event.commentEtiquetteVisible)
            }

            is UpdateCommentPhotos -> {
                binding.layoutCommentWrite!!.onAttachedPhotos(event.imageInfos)
            }

            is UpdateCommentVideo -> {
                binding.layoutCommentWrite!!.onAttachedVideo(event.videoInfo)
            }

            is UpdateCommentDocument -> {
                binding.layoutCommentWrite!!.onAttachedDocument(event.fileInfo)
            }

            is ShowKeyboardEvent -> {
                binding.layoutCommentWrite!!.onShowKeyboard()
            }
            else -> {
            }
        }
    }

    private val viewModelLazy: OpenBoardReadViewModel by activityViewModels()
    override val viewModel: OpenBoardReadViewModel
        get() = viewModelLazy

    private val tbId = "bbs"

    /**
     * The lambda builds a single adapter on the first read of adapter and returns that same
     * instance afterward.
     */
    private val adapterLazy: Lazy<OpenBoardReadAdapter> = lazy {
        OpenBoardReadAdapter(this@OpenBoardReadFragment)
    }

    override val adapter: OpenBoardReadAdapter
        get() = adapterLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the screen is finishing, setup stops here: no binding, listeners or viewModel.init.
        if (isFinishing()) return

        binding.viewModel = viewModel
        initCommentView()

        // The two schedule buttons share one listener type and are told apart by index: 0 for
        // cancel scheduled, 1 for send now.
        binding.layoutScheduleEdit!!.btnCancelScheduled.setOnClickListener(OpenBoardReadClickListener(this, 0))
        binding.layoutScheduleEdit!!.btnSendNow.setOnClickListener(OpenBoardReadClickListener(this, 1))

        viewModel.init()

        // The page is reported only when this is not a schedule page.
        if (viewModel.isSchedulePage().not()) {
            setTiaraPage("openboardDetails", "openboard")
        }
    }

    override fun updateTranslateText() {
        // Redraws only the first row of item type 3. A lookup of -1 means there is no such row, so
        // nothing is refreshed.
        adapter.getFirstPositionByType(3).takeIf { it != -1 }?.let { adapter.notifyItemChanged(it) }
    }

    companion object
}
