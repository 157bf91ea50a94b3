/*
 * Carries one store order id, which is set at construction and exposed to Gson as store_order_id.
 */
package com.talsaro.data.model.records;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class Consume extends CommonClass {
    @Expose
    public String store_order_id;

    public Consume(String store_order_id) {
        this.store_order_id = store_order_id;
    }
}
