/*
 * Exposes one array resource id from R as a mutable static field.
 */
package com.talsaro.data;

public abstract class SatisfactionResources {
    public static int satisfaction_arr = R.array.satisfaction_arr;
}
