/*
 * Declares an empty class with no members or behavior.
 */
package com.dradalia.talsaro.presentation.login

class LoginActivityCompanion
