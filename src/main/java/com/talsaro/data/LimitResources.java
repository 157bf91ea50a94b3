/*
 * Exposes one integer resource id from R as a mutable static field.
 */
package com.talsaro.data;

public abstract class LimitResources {
    public static int limit_count_attd_tag = R.integer.limit_count_attd_tag;
}
