/*
 * Maps an archive list fragment class and a tab type to the upload-failure category for that
 * archive. Each of five supported fragment classes has a draft and a scheduled variant. Any other
 * class logs a warning and yields null, so callers must handle the missing category.
 */
package animation

import androidx.fragment.app.Fragment

import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.presentation.album.AlbumArchiveFragment
import com.dradalia.talsaro.presentation.medication.MedicationDraftListFragment
import com.dradalia.talsaro.presentation.notice.NoticeArchiveListFragment
import com.dradalia.talsaro.presentation.openboard.OpenBoardArchiveListFragment
import com.dradalia.talsaro.presentation.report.ReportListFragment

import logging.LazyLogFacade

object UploadFailTypeResolver {
    /**
     * Exposed as a static method so Java callers can use it without the object instance.
     */
    @JvmStatic
    fun getFailTypeInArchive(className: Class<out Fragment>, fragmentType: String): UploadFailType? {
        // Matches exact classes only, so a subclass of a listed fragment falls through to the
        // warning. The check is case-sensitive: only "draft" selects the draft type, and any other
        // string, including an empty one, selects scheduled.
        return if (className == ReportListFragment::class.java) {
            if (fragmentType == "draft") UploadFailType.REPORT_ARCHIVE_DRAFT else UploadFailType.REPORT_ARCHIVE_SCHEDULED
        } else if (className == MedicationDraftListFragment::class.java) {
            if (fragmentType == "draft") UploadFailType.MEDICATION_ARCHIVE_DRAFT else UploadFailType.MEDICATION_ARCHIVE_SCHEDULED
        } else if (className == NoticeArchiveListFragment::class.java) {
            if ((fragmentType == "draft")) UploadFailType.NOTICE_ARCHIVE_DRAFT else UploadFailType.NOTICE_ARCHIVE_SCHEDULED
        } else if (className == AlbumArchiveFragment::class.java) {
            if (fragmentType == "draft") UploadFailType.ALBUM_ARCHIVE_DRAFT else UploadFailType.ALBUM_ARCHIVE_SCHEDULED
        } else if (className == OpenBoardArchiveListFragment::class.java) {
            if (fragmentType == "draft") UploadFailType.OPEN_BOARD_ARCHIVE_DRAFT else UploadFailType.OPEN_BOARD_ARCHIVE_SCHEDULED

        } else {
            // The message lambda is evaluated lazily, so the string is built only when the warning
            // is actually written.
            LazyLogFacade.warn("UploadFailType", { "FailTypeInArchive not support!, fragmentType:$fragmentType, className:$className" })
            null
        }
    }
}
