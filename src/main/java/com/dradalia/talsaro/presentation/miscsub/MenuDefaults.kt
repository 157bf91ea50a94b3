/*
 * Empty class that declares no members or behavior.
 */
package com.dradalia.talsaro.presentation.miscsub

class MenuDefaults
