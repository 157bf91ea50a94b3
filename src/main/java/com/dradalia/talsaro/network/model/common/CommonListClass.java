/*
 * Paging envelope for list responses, with a count and integer next and previous values.
 */
package com.dradalia.talsaro.network.model.common;

import json.JsonField;

public class CommonListClass extends CommonClass {
    @JsonField public int count;
    @JsonField public int next;
    @JsonField public int previous;
}
