/*
 * Maps an accept request made of an id, class_in_charge and belong_to_class, all nullable Long
 * values.
 */
package com.dradalia.talsaro.network.model.invite;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class AcceptModel extends CommonClass {

    @JsonField
    public Long id;

    @JsonField
    public Long class_in_charge;

    @JsonField
    public Long belong_to_class;

    /**
     * Leaves every field null, so callers can set only the fields they need. The three-argument
     * constructor fills all of them at once.
     */
    public AcceptModel(){
        this.id = null;
        this.class_in_charge = null;
        this.belong_to_class = null;
    }

    public AcceptModel(Long id, Long class_in_charge, Long belong_to_class){
        this.id = id;
        this.class_in_charge = class_in_charge;
        this.belong_to_class = belong_to_class;
    }
}
