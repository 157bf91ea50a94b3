/*
 * Declares PopupViewMarker, an empty class with no members or behavior.
 */
package com.dradalia.talsaro.ads.views.view

class PopupViewMarker
