package com.zenvitec.lib.auth

/**
 * Signs the SDK's user in on the auth server; built by AuthModule.
 */
class AuthUseCase internal constructor()
