/*
 * Exposes the companion TAG of UploadVideoOnKageUseCaseImpl as an instance property, read on each
 * access.
 */
package com.talsaro.data.usecase

class UploadVideoOnKageCompanion {
    val TAG: String
        get() = UploadVideoOnKageUseCaseImpl.Companion.TAG
}
