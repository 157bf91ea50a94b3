/*
 * Declares an empty marker class with no members in this package.
 */
package com.talsaro.platform.service

class HapticServiceDefaultsMarker
