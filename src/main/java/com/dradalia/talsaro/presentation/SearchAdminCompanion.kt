package com.dradalia.talsaro.presentation

/**
 * Companion object type of SearchAdminActivity.
 */
class SearchAdminCompanion private constructor()
