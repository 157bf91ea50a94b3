/*
 * Configures the shared archive list for open-board entries in one of two modes, chosen by the
 * `fragmentType` string "draft" or "scheduled". The mode picks the row layout, the screen name,
 * and which empty-state image and text apply. Tapping a row opens the write screen for drafts and
 * a read screen for scheduled items. Every screen opened here is started through `listActivity`
 * with request code 0, so results return to that activity and not to this fragment.
 */
package com.dradalia.talsaro.presentation.openboard

import android.content.Intent
import com.talsaro.data.model.draftbox.ArchiveModel
import com.talsaro.data.model.openboard.OpenBoardModel
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassListStore
import com.talsaro.data.usecase.SessionInfoUseCaseImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.archive.ArchiveConstants
import com.dradalia.talsaro.archive.ScheduledCommentDetailActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialogBuilder
import javax.inject.Inject

class OpenBoardArchiveListFragment : OpenBoardArchiveListFragmentBase() {

	/**
	 * `goToWriteActivity` casts this to `ClassListStore` to read its size, so the injected
	 * implementation must be that type or the cast throws.
	 */
	@Inject lateinit var classListRepository: ClassRepository

	companion object {
		/**
		 * The read screen and the write screen both use this same code, so a result cannot be told
		 * apart by request code alone.
		 */
		const val REQUEST_CODE_EDIT_ITEM = 0
	}

	/**
	 * A `fragmentType` other than "draft" or "scheduled" makes a tap do nothing. The cast throws
	 * if the adapter holds something other than an `ArchiveModel` at that position.
	 */
	override fun readItem(position: Int) {
		if (fragmentType == "draft") {
			val draftItem = adapter.getItem(position) as ArchiveModel
			goToWriteActivity(draftItem)
		} else if (fragmentType == "scheduled") {
			val draftItem = adapter.getItem(position) as ArchiveModel
			goToReadActivity(draftItem)
		}
	}

	override fun getScreenName(): String {
		// An unknown type yields an empty screen name.
		return if (fragmentType == "draft") {
			"열린소통_보관함_임시보관함"
		} else if (fragmentType == "scheduled") {
			"열린소통_보관함_예약발송함"
		} else ""

	}


	override fun getHolderLayoutRes(): Int {
		// Any type other than "draft", including an unknown one, falls through to the scheduled
		// layout.
		return if (fragmentType == "draft") {
			R.layout.item_open_board_draft
		} else {
			R.layout.item_open_board_scheduled
		}
	}

	override fun isCommentPossible(): Boolean {
		return false
	}

	override fun getDraftEmptyImg(): Int {
		return R.drawable.vic_empty_draft
	}

	override fun getDraftEmptyMessage(): CharSequence {
		return getString(R.string.open_board_draft_empty_desc)
	}

	override fun getScheduledEmptyImg(): Int {
		return R.drawable.vic_empty_schedule
	}

	override fun getScheduledEmptyMessage(): CharSequence {
		return listActivity.getString(R.string.open_board_scheduled_empty_desc)
	}

	override fun getScheduledSendDialogText(): String {
		// The count is read from `selectedQueue` when the text is built, so it reflects the
		// current selection.
		return getString(R.string.cancel_and_send_scheduled_count, selectedQueue.size)
	}

	override fun goToReadActivity(archiveModel: ArchiveModel) {
		// Comments ("bbs_comment") open the comment detail screen, which gets the whole archive
		// entry as JSON and the read activity class. All other items open the read activity by
		// numeric id in schedule mode.
		val comment = archiveModel.type == "bbs_comment"

		val intent: Intent
		if (comment) {
			intent = Intent(listActivity, ScheduledCommentDetailActivity::class.java).apply {
				putExtra("isEnablePageScroll", false)
				putExtra(ArchiveConstants.ARCHIVE_DATA, archiveModel.toJson())
				putExtra(ArchiveConstants.ORIGINAL_BOARD_CLASS_NAME, OpenBoardReadActivity::class.java)
				val exInfo = archiveModel.commentExInfo
				// The flag is only added when survey info is present and true. A null
				// `commentExInfo` adds nothing.
				if (exInfo?.isSurvey == true) {
					putExtra("isSurveyNotice", true)
				}
			}

		} else {
			intent = Intent(listActivity, OpenBoardReadActivity::class.java).apply {
				putExtra("schedule", true)
				putExtra("isEnablePageScroll", false)
				putExtra("wr_id", archiveModel.id.toLong())
			}
		}
		putContentIdsTo(intent)
		listActivity.startActivityForResult(intent, REQUEST_CODE_EDIT_ITEM)
	}

	override fun goToWriteActivity(model: ArchiveModel?, isOtherActivity: Boolean) {
		// Without any registered class there is nothing to post to, so ask the user first.
		if ((classListRepository as ClassListStore).size() == 0) {
			ConfirmDialogBuilder().with(activity).content(R.string.no_class_register_class)
				.cancel(R.string.cancel)
				.confirm(R.string.confirm) { onClickAdminName(it) }
				.build().show()
			return
		}

		// Rebuilds the archived post for the user's nickname. The safe cast gives null when
		// `model` is null or the object is not an `OpenBoardModel`, and the "board_item" extra is
		// then null.
		val boardModel: OpenBoardModel? =
			model?.getArchiveObject((allInfoUseCase as SessionInfoUseCaseImpl).userNickname2) as? OpenBoardModel
		// The post is converted with `setToNewPost` before it is serialized, so the write screen
		// receives it in that state.
		boardModel?.setToNewPost()


		val intent = Intent(listActivity, OpenBoardWriteActivity::class.java).apply {
			putExtra("draftItem", model?.toJson())
			putExtra("board_item", boardModel?.toJson())
		}
		listActivity.startActivityForResult(intent, REQUEST_CODE_EDIT_ITEM)
	}
}
