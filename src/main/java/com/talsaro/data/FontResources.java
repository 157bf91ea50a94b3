/*
 * Republishes two text style ids from R as mutable static int fields.
 */
package com.talsaro.data;

public abstract class FontResources {
    public static int F16MN700 = R.style.F16MN700;
    public static int F16MR500 = R.style.F16MR500;
}
