package com.talsaro.data.model.common;

import com.google.gson.annotations.Expose;

/**
 * Paged list base with a total count and integer next/previous page fields.
 */
public class CommonListClass extends CommonClass {

    @Expose
    public int count;

    @Expose
    public int next;

    @Expose
    public int previous;
}
