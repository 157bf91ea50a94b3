package com.zenvitec.buzzad.benefit.core.unit

import javax.inject.Inject

/**
 * The app's ad units; the base component provides it.
 */
class UnitManager @Inject constructor()
