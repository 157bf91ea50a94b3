package com.dradalia.talsaro.presentation.main.screen

import com.dradalia.talsaro.presentation.core.StableConstants

/** The selected role changed: the main screen's fragments reload for the new role. */
object RoleChangedEvent : StableConstants()
