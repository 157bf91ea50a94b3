/*
 * Supplies the album-specific parts of an archive list that shows either drafts or scheduled
 * posts, chosen by the "fragmentType" argument that newInstance stores. Tapping a row goes through
 * readItem. Drafts reopen in the write screen and scheduled items open a read screen, and both are
 * launched from listActivity with request code 0. Before the write screen opens, a non-parent user
 * with no classes or no children gets a confirm dialog instead. The remaining overrides give the
 * base list its empty-state texts and images and its send-dialog text.
 */
package com.dradalia.talsaro.presentation.album

import android.content.Intent
import android.os.Bundle

import com.talsaro.data.model.album.AlbumModel
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.repository.ClassRepository
import com.dradalia.talsaro.R
import com.dradalia.talsaro.archive.ArchiveConstants
import com.dradalia.talsaro.archive.ArchiveListFragment
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import javax.inject.Inject

class AlbumArchiveFragment : AlbumArchiveListFragmentBase() {
    @Inject
    lateinit var classListRepository: ClassRepository

    companion object {
        /**
         * The type is kept in the arguments bundle under "fragmentType", which Android restores
         * when it recreates the fragment.
         */
        fun newInstance(fragmentType: String): ArchiveListFragment {
            val fragment = AlbumArchiveFragment()
            val bundle = Bundle()
            bundle.putString("fragmentType", fragmentType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getHolderLayoutRes(): Int = R.layout.item_album_draft

    /**
     * Parents see the comment-specific empty text, and every other role sees the album text.
     */
    override fun getScheduledEmptyMessage(): CharSequence = if (roleInfoRepository.amIParent()) {
            getString(R.string.album_comment_scheduled_empty_desc)
        } else {
            getString(R.string.album_scheduled_empty_desc)
        }

    override fun getScheduledEmptyImg(): Int = R.drawable.vic_empty_schedule

    override fun getDraftEmptyImg(): Int = R.drawable.vic_empty_draft

    override fun getDraftEmptyMessage(): CharSequence = getString(R.string.album_draft_empty_desc)

    /**
     * The count is the current size of selectedQueue, so with 3 rows selected the string is
     * formatted with 3.
     */
    override fun getScheduledSendDialogText(): String = getString(R.string.cancel_and_send_scheduled_count, selectedQueue.size)

    override fun goToReadActivity(archiveModel: ArchiveModel) {
        // Scheduled comments open the comment detail screen with the whole model as JSON and
        // AlbumReadActivity as the board class. Every other type opens AlbumReadActivity by post
        // id in schedule mode.
        val intent = if (archiveModel.type == "album_comment") {
            Intent(listActivity, ScheduledCommentDetailActivity::class.java).apply {
                putExtra("isEnablePageScroll", false)
                putExtra(ArchiveConstants.ARCHIVE_DATA, archiveModel.toJson())
                putExtra(ArchiveConstants.ORIGINAL_BOARD_CLASS_NAME, AlbumReadActivity::class.java)
            }
        } else {
            Intent(listActivity, AlbumReadActivity::class.java).apply {
                putExtra("schedule", true)
                putExtra("isEnablePageScroll", false)
                putExtra("wr_id", archiveModel.id.toLong())
            }
        }
        // Both branches get the content ids added just before launch.
        putContentIdsTo(intent)
        listActivity.startActivityForResult(intent, 0)
    }

    override fun goToWriteActivity(model: ArchiveModel?, isOtherActivity: Boolean) {
        val isParent = roleInfoRepository.amIParent()
        // The no-class check runs before the no-child check. Each one shows its dialog and returns
        // without opening the writer, and the handler codes 0 and 1 tell the two dialogs apart.
        if (!isParent && classListRepository.isEmpty()) {
            ConfirmDialogBuilder()
                    .with(activity)
                    .content(R.string.no_registered_kids_register_class_and_invite_users)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm)
                    .onConfirmed { AlbumFragmentActionHandler(this, 0).invoke(it) }
                    .build()
                    .show()

            return
        }
        if (!isParent && allInfoUseCase.myBabyCount == 0) {
            ConfirmDialogBuilder()
                    .with(activity)
                    .content(R.string.no_registered_kids_invite_users)
                    .cancel(R.string.cancel)
                    .confirm(R.string.confirm)
                    .onConfirmed { AlbumFragmentActionHandler(this, 1).invoke(it) }
                    .build()
                    .show()

            return
        }

        // The safe cast gives null when the archive object is not an AlbumModel, and then the
        // writer receives only the draft JSON.
        val albumData = if (model != null) {
            model.getArchiveObject(allInfoUseCase.userNickname2) as? AlbumModel
        } else {
            null
        }
        // setToNewPost runs before the toJson call below, so anything it changes is included in
        // the board_item extra.
        if (albumData != null) {
            albumData.setToNewPost()
        }

        listActivity.startActivityForResult(Intent(listActivity, AlbumWriteActivity::class.java).apply {
            putExtra("draftItem", model?.toJson())
            putExtra("board_item", albumData?.toJson())
        }, 0)
    }

    override fun readItem(position: Int) {
        // The row item is cast to ArchiveModel, so any other item type throws a
        // ClassCastException.
        if (fragmentType == "draft") {
            goToWriteActivity(adapter.getItem(position) as ArchiveModel)
        } else {
            goToReadActivity(adapter.getItem(position) as ArchiveModel)
        }
    }

    override fun isCommentPossible(): Boolean {
        return true
    }
    /**
     * Any fragmentType other than "draft" or "scheduled" gives an empty screen name.
     */
    override fun getScreenName(): String = when (fragmentType) {
            "draft" -> {
                "\uc568\ubc94_\ubcf4\uad00\ud568_\uc784\uc2dc\ubcf4\uad00\ud568"
            }
            "scheduled" -> {
                "\uc568\ubc94_\ubcf4\uad00\ud568_\uc608\uc57d\ubc1c\uc1a1\ud568"
            }
            else -> ""
        }
}
