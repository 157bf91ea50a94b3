/*
 * Has no constructor parameters, properties or methods.
 */
package com.dradalia.talsaro.presentation.widget

class EmptyConstructorHolder
