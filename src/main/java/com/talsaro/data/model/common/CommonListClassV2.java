package com.talsaro.data.model.common;

import com.google.gson.annotations.Expose;

/**
 * Paged list base whose next/previous fields are strings instead of integers.
 */
public class CommonListClassV2 extends CommonClass {
    @Expose
    public int count;

    @Expose
    public String next;

    @Expose
    public String previous;
}
