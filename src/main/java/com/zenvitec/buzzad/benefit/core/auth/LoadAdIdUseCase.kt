package com.zenvitec.buzzad.benefit.core.auth

/**
 * Loads the advertising id; one instance serves the whole SDK.
 */
internal object LoadAdIdUseCase
