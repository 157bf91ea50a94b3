/*
 * Declares no members, and its only constructor is private.
 */
package com.dradalia.talsaro.ads.base

class PrivateConstructorStub private constructor()
