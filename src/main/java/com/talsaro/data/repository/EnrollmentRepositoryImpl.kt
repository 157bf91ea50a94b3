package com.talsaro.data.repository

import api.ApiService as ApiService2
import com.talsaro.data.model.enrollment.EnrollMentMove
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.model.invite.AcceptModel
import java.util.ArrayList

/**
 * Each method builds a one-shot suspend closure over its arguments and invokes it at once, so the
 * result is whatever the matching kApiService call returns. kApiService is internal so the closure
 * classes in this package can reach it. Every call needs a coroutine, since both the methods and
 * the closures suspend.
 */
class EnrollmentRepositoryImpl(
    internal val kApiService: ApiService2
) {
    //원생 정보 수정
    suspend fun updateEnrollment(child: Long, model: EnrollmentModel) =
        EnrollmentRepositoryImplUpdateEnrollmentClosure2(child, model, this)()

    //입학승인 여러건 한번에
    suspend fun updateEnrollmentAccept(acceptList: ArrayList<AcceptModel>) =
        EnrollmentRepositoryImplUpdateEnrollmentAcceptClosure2(this, acceptList)()

    //반추가
    suspend fun updateEnrollmentAddClasses(centerId: Long, moveItem: EnrollMentMove) =
        EnrollmentRepositoryImplUpdateEnrollmentAddClassesClosure2(this, centerId, moveItem)()

    //반편성 일괄
    suspend fun updateEnrollmentAddClassesAll(classId: Long, moveItem: EnrollMentMove) =
        EnrollmentRepositoryImplUpdateEnrollmentAddClassesAllClosure2(this, classId, moveItem)()

    //입학 신청 철회
    suspend fun updateEnrollmentCancel(enrollId: Long) =
        EnrollmentRepositoryImplUpdateEnrollmentCancelClosure2(this, enrollId)()

    //이동 반 초이스
    suspend fun updateEnrollmentMoveClasses(centerId: Long, moveItem: EnrollMentMove) =
        EnrollmentRepositoryImplUpdateEnrollmentMoveClassesClosure2(this, centerId, moveItem)()

    //반이동 일괄
    suspend fun updateEnrollmentMoveClassesAll(classId: Long, moveItem: EnrollMentMove) =
        EnrollmentRepositoryImplUpdateEnrollmentMoveClassesAllClosure2(this, classId, moveItem)()

    //원아 퇴원/졸업
    suspend fun updateEnrollmentOut(child: Long) =
        EnrollmentRepositoryImplUpdateEnrollmentOutClosure2(this, child)()

    //입학 거절(취소)
    suspend fun updateEnrollmentReject(child: Long) =
        EnrollmentRepositoryImplUpdateEnrollmentRejectClosure2(this, child)()

    //퇴원 / 졸업 일괄
    suspend fun updateEnrollmentsOutAll(childId: Long, enrollMentMove: EnrollMentMove) =
        EnrollmentRepositoryImplUpdateEnrollmentsOutAllClosure2(this, childId, enrollMentMove)()

}
