package com.talsaro.domain.constants

/**
 * The menu type whose key is [key], or null when no type has it (e.g. the -1 of a missing extra).
 */
fun MenuType.Companion.from(key: Int): MenuType? = MenuType.entries.firstOrNull { it.key == key }
