/*
 * Holds an optional lower and upper Long bound. The constructor is private, so instances come only
 * from the three static factories, which leave the side not given as null.
 */
package com.sendbird.calls

class Range private constructor(
    internal val lowerBound: Long?,
    internal val upperBound: Long?
) {
    companion object {
        @JvmStatic
        fun greaterThanOrEqualTo(lowerBound: Long): Range {
            return Range(lowerBound, null)
        }

        @JvmStatic
        fun lessThanOrEqualTo(upperBound: Long): Range {
            return Range(null, upperBound)
        }

        @JvmStatic
        fun range(lowerBound: Long, upperBound: Long): Range {
            return Range(lowerBound, upperBound)
        }
    }
}
