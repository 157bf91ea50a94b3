/*
 * Declares an empty class with no members or behaviour.
 */
package com.talsaro.data.repository

class NonInstantiable
