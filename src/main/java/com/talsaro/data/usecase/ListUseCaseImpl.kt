/*
 * Builds query parameters for draft or scheduled content lists and sends them to one of two
 * repositories. Each method changes the caller's map in place. It adds "cls" when classId is
 * positive and, in most cases, the center number from the role state. It then picks a repository
 * by type: "draft" goes to the draft box with one content key. "scheduled" goes to the scheduled
 * service with a key that, for every kind but medication, also names its comment kind. Any other
 * type returns null without a request, but the map has already been changed by then.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.repository.DraftBoxRepository
import com.talsaro.data.repository.ScheduledService
import com.talsaro.data.repository.UserRoleState

/**
 * 임시저장/예약 콘텐츠 목록 조회 (5종: album/medication/notice/openBoard/report).
 *
 * 센터 번호는 `roleInfoRepository.getCenterNo()` 로 파라미터에 채운다 (리포트는 부모가 아닐 때만).
 */
class ListUseCaseImpl(
    private val draftBoxRepository: DraftBoxRepository,
    private val scheduledRepository: ScheduledService,
    private val roleInfoRepository: UserRoleState,
) : ContentListUseCase {

    override suspend fun getAlbumList(
        type: String,
        classId: Long,
        map: HashMap<String, String>,
    ): ApiResponse2? {
        // A classId of zero or below means no class filter, so the key is skipped; any "cls" the
        // caller already put in the map stays.
        if (classId > 0) {
            map["cls"] = classId.toString()
        }
        // The center number is written on every album call and replaces any "center" value the
        // caller supplied.
        map["center"] = roleInfoRepository.getCenterNo().toString()

        // Scheduled lookups pass both the album and album comment kinds in one comma-separated
        // key.
        return when (type) {
            "draft" -> draftBoxRepository.getDraftBoxList(
                map,
                "album",
            )
            "scheduled" -> scheduledRepository.getScheduledList(
                map,
                "album,album_comment",
            )
            else -> null
        }
    }

    override suspend fun getMedicationList(
        type: String,
        childId: Long,
        classId: Long,
        map: HashMap<String, String>,
    ): ApiResponse2? {
        // The child filter is added only for parents with a positive childId; for anyone else a
        // caller-supplied "child" entry is left untouched.
        if (roleInfoRepository.amIParent() && childId > 0) {
            map["child"] = childId.toString()
        }
        if (classId > 0) {
            map["cls"] = classId.toString()
        }
        map["center"] = roleInfoRepository.getCenterNo().toString()

        // Unlike the other lists, the scheduled key here names medication alone, with no comment
        // kind.
        return when (type) {
            "draft" -> draftBoxRepository.getDraftBoxList(
                map,
                "medication",
            )
            "scheduled" -> scheduledRepository.getScheduledList(
                map,
                "medication",
            )
            else -> null
        }
    }

    override suspend fun getNoticeList(
        type: String,
        classId: Long,
        map: HashMap<String, String>,
    ): ApiResponse2? {
        // Same rule as the other lists: only a positive classId adds the class filter.
        if (classId > 0) {
            map["cls"] = classId.toString()
        }
        map["center"] = roleInfoRepository.getCenterNo().toString()

        return when (type) {
            "draft" -> draftBoxRepository.getDraftBoxList(
                map,
                "notice",
            )
            "scheduled" -> scheduledRepository.getScheduledList(
                map,
                "notice,notice_comment",
            )
            else -> null
        }
    }

    override suspend fun getOpenBoardList(
        type: String,
        classId: Long,
        map: HashMap<String, String>,
    ): ApiResponse2? {
        if (classId > 0) {
            map["cls"] = classId.toString()
        }
        map["center"] = roleInfoRepository.getCenterNo().toString()

        // Open board content goes under the "bbs" key in both repositories.
        return when (type) {
            "draft" -> draftBoxRepository.getDraftBoxList(
                map,
                "bbs",
            )
            "scheduled" -> scheduledRepository.getScheduledList(
                map,
                "bbs,bbs_comment",
            )
            else -> null
        }
    }

    override suspend fun getReportList(
        type: String,
        childId: Long,
        classId: Long,
        map: HashMap<String, String>,
    ): ApiResponse2? {
        // The role is read once and reused for both the child and the center decisions.
        val amIParent = roleInfoRepository.amIParent()
        if (amIParent && childId > 0) {
            map["child"] = childId.toString()
        }
        if (classId > 0) {
            map["cls"] = classId.toString()
        }
        // Only reports make the center conditional. For example, a parent with childId 7 and
        // classId 0 sends child=7 plus whatever the caller put in, and no center.
        if (!amIParent) {
            map["center"] = roleInfoRepository.getCenterNo().toString()
        }

        return when (type) {
            "draft" -> draftBoxRepository.getDraftBoxList(
                map,
                "report",
            )
            "scheduled" -> scheduledRepository.getScheduledList(
                map,
                "report,report_comment",
            )
            else -> null
        }
    }
}
