/*
 * Covers enrollment calls: cancelling, leaving, accepting or rejecting an enrollment, moving it to
 * or adding it to classes, creating one in a classroom, and listing enrollments for a class or a
 * center.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.enrollment.EnrollMentMove
import com.talsaro.data.model.enrollment.EnrollmentModel
import com.talsaro.data.model.invite.AcceptModel
import com.talsaro.data.network.retrofit.ApiResponse2
import java.util.ArrayList
import java.util.HashMap

/**
 * Enrollment calls as suspend functions; most return ApiResponse2.
 */
interface EnrollmentRepository {
    suspend fun updateEnrollmentCancel(enrollmentNo: Long): ApiResponse2

    /**
     * The ...All variants take the same enrollment number and EnrollMentMove as their plain
     * counterparts further down.
     */
    suspend fun updateEnrollmentMoveClassesAll(enrollmentNo: Long, parameter: EnrollMentMove): ApiResponse2

    suspend fun updateEnrollmentsOutAll(enrollmentNo: Long, parameter: EnrollMentMove): ApiResponse2

    suspend fun updateEnrollmentAddClassesAll(enrollmentNo: Long, parameter: EnrollMentMove): ApiResponse2

    /**
     * All four getEnrollmentList overloads return Unit: two take a force flag, two a suspend
     * callback given a Boolean and a nullable string, and those without a callback give the caller
     * nothing back.
     */
    suspend fun getEnrollmentList(filterAsWithdrawn: suspend (Boolean, String?) -> Boolean)

    suspend fun getEnrollmentList(force: Boolean, filterAsWithdrawn: suspend (Boolean, String?) -> Boolean)

    suspend fun getEnrollmentList()

    suspend fun getEnrollmentList(force: Boolean)

    suspend fun createEnrollment(model: EnrollmentModel, classRoomNo: Long): ApiResponse2

    suspend fun updateEnrollment(enrollmentNo: Long, model: EnrollmentModel): ApiResponse2

    suspend fun updateEnrollmentOut(enrollmentNo: Long): ApiResponse2

    /**
     * Accepts a whole list of AcceptModel in one call, while reject takes a single enrollment
     * number.
     */
    suspend fun updateEnrollmentAccept(acceptList: ArrayList<AcceptModel>): ApiResponse2

    suspend fun updateEnrollmentReject(enrollmentNo: Long): ApiResponse2

    suspend fun getClassEnrollmentList(classRoomNo: Long, sortConditions: HashMap<String, String>): ApiResponse2

    suspend fun getCenterEnrollmentList(centerNo: Long, sortConditions: HashMap<String, String>): ApiResponse2

    suspend fun getEnrollmentsListInCenter(centerNo: Long, sortConditions: Map<String, String>): ApiResponse2

    suspend fun updateEnrollmentMoveClasses(enrollmentNo: Long, parameter: EnrollMentMove): ApiResponse2

    suspend fun updateEnrollmentAddClasses(enrollmentNo: Long, parameter: EnrollMentMove): ApiResponse2
}
