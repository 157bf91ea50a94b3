/*
 * Declares a class that has no members and cannot be instantiated from outside.
 */
package com.dradalia.talsaro.presentation.notice

class NoticeDefaultsHolder private constructor()
