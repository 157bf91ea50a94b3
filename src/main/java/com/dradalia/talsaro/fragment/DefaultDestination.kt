/*
 * A singleton Destination with no data, unlike BrowsersDestination's link URL.
 */
package com.dradalia.talsaro.fragment

object DefaultDestination : Destination()
