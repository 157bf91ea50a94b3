package com.zenvitec.buzzad.benefit.core.ad

/**
 * Loads a unit's ads; the base component injects it.
 */
class AdsLoader
