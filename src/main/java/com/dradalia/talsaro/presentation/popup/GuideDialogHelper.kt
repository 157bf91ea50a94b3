/*
 * Declares an empty class with no members.
 */
package com.dradalia.talsaro.presentation.popup

class GuideDialogHelper
