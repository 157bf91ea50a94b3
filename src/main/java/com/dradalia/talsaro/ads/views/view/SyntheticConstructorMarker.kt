/*
 * Declares an empty marker class with no members or behavior.
 */
package com.dradalia.talsaro.ads.views.view

class SyntheticConstructorMarker
