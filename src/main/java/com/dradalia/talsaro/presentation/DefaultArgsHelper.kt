/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package com.dradalia.talsaro.presentation

class DefaultArgsHelper
