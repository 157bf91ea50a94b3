/*
 * Empty class with no members or behavior of its own.
 */
package com.dradalia.talsaro.data.usecase

class DefaultsMarkerHolder2
