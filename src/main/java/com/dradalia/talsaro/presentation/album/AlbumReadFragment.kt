/*
 * Shows one album post inside the read pager and drives its comment box, schedule buttons and menu
 * actions. It shares AlbumReadViewModel with the host activity. onViewCreated binds that model,
 * sets up the comment layout and both schedule buttons, and only then calls viewModel.init(). From
 * then on the model talks back through onUiEvent, where each event type maps to one UI step:
 * refilling the adapter, updating the comment layout, opening another screen, setting a result on
 * back press or showing the delete confirmation. Menu edit and delete calls go to the view model,
 * whose Boolean answer is returned unchanged.
 */
package com.dradalia.talsaro.presentation.album

import app.databinding.FragmentAlbumReadBinding
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.common.primitives.Longs
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.repository.SettingRepositoryImpl
import com.dradalia.talsaro.presentation.DeliveredAlbumListActivity
import com.dradalia.talsaro.presentation.core.StableConstants
import com.dradalia.talsaro.presentation.core.TemplateAppCompatActivity
import com.dradalia.talsaro.presentation.popup.ClassroomDialogs
import com.dradalia.talsaro.presentation.popup.PopupBuilder
import com.dradalia.talsaro.presentation.readviewpager.UpdateCommentPhotos
import com.dradalia.talsaro.presentation.readviewpager.UpdateCommentVideo
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseActivity
import com.dradalia.talsaro.presentation.readviewpager.ShowEtiquettePopupReselect
import com.dradalia.talsaro.presentation.readviewpager.UpdateCommentDocument
import com.dradalia.talsaro.presentation.readviewpager.ShowKeyboardEvent
import com.dradalia.talsaro.presentation.readviewpager.ShowDeleteAlbumPopup
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.manager.AcademyTextUtil
import com.dradalia.talsaro.widget.comment.CommentWriteLayout
import analytics.GoogleAnalyticsTracker

class AlbumReadFragment : AlbumReadFragmentBase<FragmentAlbumReadBinding, AlbumReadViewModel>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlbumReadBinding {
        return FragmentAlbumReadBinding::inflate
    }

    /**
     * Resolved from the activity's ViewModelStore, so this is the same instance that
     * AlbumReadActivity binds to its pager layout.
     */
    private val albumReadViewModel by activityViewModels<AlbumReadViewModel>()

    override val viewModel: AlbumReadViewModel get() {
        return albumReadViewModel
    }

    /**
     * Not cached: each read builds a new AlbumReadFragmentAction with code 1 and casts the result,
     * and a result that is not a RecyclerView throws ClassCastException.
     */
    override val recyclerView: RecyclerView
        get() = AlbumReadFragmentAction(
            this,
            1
        ).invoke() as RecyclerView

    /**
     * Unlike recyclerView, this is built once, on first use, with code 2, and every later read
     * reuses it.
     */
    override val adapter: AlbumReadAdapter by lazy { AlbumReadFragmentAction(this, 2).invoke() as AlbumReadAdapter }

    override fun updateTranslateText() {
        // Only the first item of type 0 is redrawn; -1 means there is no such item, and then
        // nothing is notified.
        adapter.getFirstPositionByType(0).toInt()
            .let { position ->
                if (position != -1) {
                    adapter.notifyItemChanged(position)
                }
            }
    }

    override val commentTbId: String get() {
        // Always yields the fixed key from the companion object.
        return commentTbId2 as String
    }

    override val commentWriteLayout: CommentWriteLayout get() {
        return binding.layoutCommentWrite
    }

    override fun initCommentView() {
        // Arguments are positional. The attached-file manager is null when the host is not a
        // ReadViewPagerBaseActivity, because of the safe cast.
        binding.layoutCommentWrite.init(
            requireActivity() as TemplateAppCompatActivity,
            (requireActivity() as? ReadViewPagerBaseActivity)?.attachedFileManager,
            getScreenName(),
            null,
            null,
            null,
            null,
            CommentControlBridge(binding, this),
            binding.layoutEmoticonBottomSheet
        )

        binding.layoutCommentWrite.addCommentFunctionListener(AlbumReadCommentListener(binding, this))
        binding.layoutCommentWrite.updateCommentAttached()
        // recyclerView builds a new lookup on every read, so this listener goes to whatever view
        // that read returns.
        recyclerView.setOnTouchListener(AlbumTouchListener(binding, 2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        // When the fragment is already finishing, none of the setup below runs, including
        // viewModel.init().
        if (isFinishing()) {
            return
        }
        binding.viewModel = viewModel

        initCommentView()

        binding.layoutScheduleEdit.apply {
            btnCancelScheduled.setOnClickListener(AlbumReadFragmentClickListener(this@AlbumReadFragment, 0))
            btnSendNow.setOnClickListener(AlbumReadFragmentClickListener(this@AlbumReadFragment, 1))
        }

        // Runs after the binding, comment view and buttons are wired, so the views are in place
        // before the model starts.
        viewModel.init()

        if (viewModel.isSchedulePage()) {
            setTiaraPage("albumScheduleDetail", "album")
        } else {
            setTiaraPage("albumDetail", "album")
        }
    }

    override fun disableScheduleComment(
        isParent: Boolean,
        isEtiquetteTime: Boolean,
        useRenewalEtiquettePopup: Boolean
    ) {
        // Nothing happens unless isEtiquetteTime is true. In that case an analytics event is
        // logged first, and then the parent dialog opens.
        if (isEtiquetteTime) {
            GoogleAnalyticsTracker.trackEvent(
                "popup",
                "view",
                "manner"
            )
            // The repository is cast to SettingRepositoryImpl to read doNotDisturb, so any other
            // implementation throws ClassCastException here.
            ClassroomDialogs.showParentDialog(
                requireActivity(), useRenewalEtiquettePopup, (globalSettingRepository as SettingRepositoryImpl).doNotDisturb
            )
        }
    }

    override suspend fun onUiEvent(event: StableConstants) {
        // The base handler sees every event first, and events with no branch below get only that
        // handling.
        super.onUiEvent(event)
        when (event) {
            is ModifyContent -> {
                // Stops before requireContext() is called on a view that is no longer attached.
                if (!isAttachedView()) {
                    return
                }

                val wrId = event.wrId
                val albumModel = event.albumModel

                val intent = Intent(requireContext(), AlbumWriteActivity::class.java)
                intent.putExtra("wr_id", wrId)
                // The edit screen gets the post id under wr_id and the whole post as JSON under
                // board_item.
                intent.putExtra("board_item", albumModel.toJson())

                launchIntent(intent)
            }
            is UpdateData -> {
                val header = event.header
                val multiMedia = event.multiMedia
                // Replaces the adapter's content with the event's header and media.
                adapter.init(header, multiMedia)
            }
            is InitUICommentLayout -> {
                binding.layoutCommentWrite.initUICommentLayout(
                    event.isCommentVisible,
                    event.selectedScheduledButton,
                    event.isScheduledButtonVisible,
                    event.isAttachedVideo,
                    event.isAttachedPhoto,
                    event.isAttachedDocument
                )
            }
            is UpdateUICommentLayout -> {
                binding.layoutCommentWrite.commentEtiquetteVisible(
                    event.commentEtiquetteVisible,
                )
            }
            is ShowEtiquettePopupReselect -> {
                showScheduleReselectDialog(
                    event.useRenewalEtiquettePopup,
                    event.scheduleCalendar,
                    "manner | albumTime"
                )
            }
            is GoDeliveredAlbumList -> {
                val children = event.children
                if (isAttachedView()) {
                    val intent = Intent(requireContext(), DeliveredAlbumListActivity::class.java)
                    // Guava's Longs.toArray turns the children collection into a primitive long
                    // array, the form this extra is stored in.
                    intent.putExtra("children", Longs.toArray(children))
                    startActivity(intent)
                }
            }
            is BackPressed -> {
                val albumModel = event.albumModel
                if (isAttachedView()) {
                    // The comment layout gets the back press first. Only when it returns false
                    // does the fragment set a result and go back.
                    if (!binding.layoutCommentWrite.onBackPressed()) {
                        // With a model, result 304 carries the post id as a Long and the post as
                        // JSON. Without a model, no result is set before leaving.
                        if (albumModel != null) {
                            val intent = Intent()
                            intent.putExtra("wr_id", albumModel.id.toLong())
                            intent.putExtra("modify", CommonClass.toJson(albumModel))
                            requireActivity().setResult(304, intent)
                        }

                        onBackPressed()
                    }
                }
            }
            is UpdateCommentPhotos -> {
                binding.layoutCommentWrite.onAttachedPhotos(event.imageInfos)
            }
            is UpdateCommentVideo -> {
                binding.layoutCommentWrite.onAttachedVideo(event.videoInfo)
            }
            is UpdateCommentDocument -> {
                binding.layoutCommentWrite.onAttachedDocument(event.fileInfo)
            }
            is ShowKeyboardEvent -> {
                binding.layoutCommentWrite.onShowKeyboard()
            }
            is ShowDeleteAlbumPopup -> {

                // Only the confirm button is given an action, which runs AlbumReadFragmentAction
                // with code 0; cancel is given no action.
                PopupBuilder()
                    .with(requireContext())
                    .title(StringResourceIds.popup_delete_album_title)
                    .setCenterTitleGravity(true)
                    .description(StringResourceIds.popup_delete_album_description)
                    .setCenterDescriptionGravity(true)
                    .guideLayoutBackgroundColor(ResourceIds2.n20)
                    .guideTitleTextColor(ResourceIds2.r500)
                    .guideTitle(StringResourceIds.popup_delete_caution)
                    .guideContentsTextColor(ResourceIds2.n200)
                    .guideContent(
                        getString(StringResourceIds.popup_delete_report_caution_description1),
                        AcademyTextUtil.changeTextChildToMember(getString(StringResourceIds.popup_delete_album_caution_description2))
                    )
                    .buttonHorizontal(true)
                    .useDim(true)
                    .cancel(StringResourceIds.cancel)
                    .confirm(StringResourceIds.delete_post) { AlbumReadFragmentAction(this, 0).invoke() }
                    .confirmBackgroundColor(ResourceIds2.r500)
                    .build()
                    .show()
            }
        }
    }

    override fun menuEditPost(): Boolean {
        // Edit passes tracker code 1, and delete below passes code 0.
        return viewModel.onClickMenuEdit(ScheduleDetailTracker(1))
    }

    override fun menuDeletePost(): Boolean {

        // The three messages are resolved to text here and passed as plain strings, together with
        // the true flag and tracker code 0.
        return viewModel.onClickMenuDelete(
            getString(StringResourceIds.delete_warning_album),
            getString(StringResourceIds.delete_cornfirm_msg),
            getString(StringResourceIds.ask_delete_scheduled),
            true,
            ScheduleDetailTracker(0)
        )
    }

    companion object {
        /**
         * Returned by commentTbId as the comment key for this screen.
         */
        private const val commentTbId2: String = "album"
    }
}
