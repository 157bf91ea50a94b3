/*
 * Null-safe checks that call an entry a draft when is_normal is set and scheduled when status is
 * set; a null receiver gives false.
 */
@file:JvmName("ArchiveModelKt")

package com.talsaro.data.model.draftbox

fun ArchiveModel?.isDraftPost(): Boolean {
    return this?.is_normal != null
}

fun ArchiveModel?.isScheduledPost(): Boolean {
    return this?.status != null
}
