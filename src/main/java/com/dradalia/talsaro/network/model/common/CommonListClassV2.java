/*
 * Same paging envelope as CommonListClass, except next and previous are strings.
 */
package com.dradalia.talsaro.network.model.common;

import json.JsonField;

public class CommonListClassV2 extends CommonClass {
    @JsonField public int count;
    @JsonField public String next;
    @JsonField public String previous;
}
