/*
 * Request body that carries only a store order id, which the constructor sets.
 */
package com.dradalia.talsaro.network.model.records;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class Consume extends CommonClass {

    @JsonField
    public String store_order_id;

    public Consume(String store_order_id){
        this.store_order_id = store_order_id;
    }
}
