/*
 * Each attachment context carries its own upload limits: maximum videos, images and files allowed.
 */
package com.talsaro.data.enums

enum class AttachType private constructor(
        val videoMaxCount: Int,
        val imageMaxCount: Int,
        val fileMaxCount: Int) {
    NONE(1, 1, 1),
    REPORT(1, 50, 5),
    NOTICE(1, 50, 0),
    ALBUM(1, 100, 0),
    OPEN_BOARD(1, 50, 0),
    EDUCATION(1, 30, 0),
    COMMENT(1, 5, 1)
}
