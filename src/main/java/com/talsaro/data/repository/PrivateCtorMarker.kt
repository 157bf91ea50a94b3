/*
 * Declares a class with a private constructor and no members, so nothing outside it can create
 * one.
 */
package com.talsaro.data.repository

class PrivateCtorMarker private constructor()
