/*
 * Five values: four DELETE_ARCHIVE_* outcomes and NO_ARCHIVE.
 */
package com.dradalia.talsaro.domain.usecase

enum class UploadResult {
    DELETE_ARCHIVE_NO_OPERATION,
    DELETE_ARCHIVE_NOT_FOUND,
    DELETE_ARCHIVE_SUCCESS,
    DELETE_ARCHIVE_FAILED,
    NO_ARCHIVE
}
