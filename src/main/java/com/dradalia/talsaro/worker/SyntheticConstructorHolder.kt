package com.dradalia.talsaro.worker

/**
 * Declares an empty class with no members, constructor parameters or behaviour.
 */
class SyntheticConstructorHolder
