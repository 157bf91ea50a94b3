/*
 * Declares an empty class with no body and no constructor parameters.
 */
package com.dradalia.talsaro.datacall.ui.guide

class DefaultConstructorHelper
