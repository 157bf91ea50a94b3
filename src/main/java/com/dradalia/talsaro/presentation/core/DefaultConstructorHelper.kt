/*
 * Declares an empty class with no members or constructor parameters.
 */
package com.dradalia.talsaro.presentation.core

class DefaultConstructorHelper
{
}
