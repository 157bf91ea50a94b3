/*
 * Empty class with no members or behaviour of its own.
 */
package com.dradalia.talsaro.body.temperature.detail

class DefaultsHolder
