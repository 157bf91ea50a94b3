/*
 * Covers class calls: listing a center's classes, creating (with or without a center number),
 * editing, updating, deleting, listing a class's invitations and its written reports for a date,
 * each returning ApiResponse2.
 */
package com.talsaro.data.repository

import com.talsaro.data.model.classes.ClassCreateRequest
import com.talsaro.data.model.classes.ClassModel
import com.talsaro.data.network.retrofit.ApiResponse2

interface ClassService {
    suspend fun classList(centerNo: Long, map: HashMap<String, Int>): ApiResponse2
    suspend fun classCreate(classModel: ClassModel): ApiResponse2
    suspend fun classCreate(centerNo: Long, classModel: ClassModel): ApiResponse2
    suspend fun classEdit(centerNo: Long, classId: Long, classModel: ClassModel): ApiResponse2
    suspend fun classInvitationList(classId: Long): ApiResponse2
    suspend fun classDelete(classId: Long): ApiResponse2
    suspend fun classUpdate(classId: Long, request: ClassCreateRequest): ApiResponse2
    suspend fun classWrittenReportList(classId: Long, date: String): ApiResponse2

    /**
     * Every fetchClassList overload returns Unit; this one hands the caller nothing back, the
     * other two answer only through their suspend callbacks.
     */
    suspend fun fetchClassList()
    /**
     * Loads the classes of the given center. The callback receives the list and suspends,
     * returning a Boolean.
     */
    suspend fun fetchClassList(centerNo: Long, doOnNextClassData: suspend (List<ClassModel?>?) -> Boolean)
    suspend fun fetchClassList(function: suspend (Boolean) -> Boolean)
}
