package com.talsaro.data.repository

/** 기본 결과 콜백: 항상 true 를 반환한다. */
internal class EnrollmentRepositoryImplGetEnrollmentListClosure4 : suspend (Boolean, String?) -> Boolean {
    /**
     * Identical to the other default callback: both arguments are ignored and the result is always
     * true.
     */
    override suspend fun invoke(flag: Boolean, message: String?): Boolean = true
}
