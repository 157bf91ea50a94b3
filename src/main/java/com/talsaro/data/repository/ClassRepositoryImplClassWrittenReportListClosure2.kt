/*
 * Holds back a written-report list fetch for a class and a date; the response holds Long values.
 */
package com.talsaro.data.repository

import retrofit2.Response

internal class ClassRepositoryImplClassWrittenReportListClosure2(
    private val repository: ClassRepositoryImpl,
    private val classId: Long,
    private val date: String
) : suspend () -> Response<ArrayList<Long>>
{
    override suspend fun invoke(): Response<ArrayList<Long>> {
        // The date string is passed on unparsed.
        return repository.classService.class_written_report_list(classId, date)
    }
}
