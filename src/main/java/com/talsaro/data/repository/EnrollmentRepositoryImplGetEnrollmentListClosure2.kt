package com.talsaro.data.repository

/** 기본 결과 콜백: 항상 true 를 반환한다. */
internal class EnrollmentRepositoryImplGetEnrollmentListClosure2 : suspend (Boolean, String?) -> Boolean {
    /**
     * Ignores both arguments and always reports true, so callers needing no result handling can
     * pass it.
     */
    override suspend fun invoke(flag: Boolean, message: String?): Boolean = true
}
