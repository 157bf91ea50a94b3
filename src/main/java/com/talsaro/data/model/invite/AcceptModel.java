/*
 * Holds three nullable Long ids exposed to Gson: id, class_in_charge and belong_to_class. The
 * no-argument constructor leaves all three null, and the other constructor sets them as given.
 */
package com.talsaro.data.model.invite;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

public class AcceptModel extends CommonClass {
    @Expose
    public Long id;
    @Expose
    public Long class_in_charge;
    @Expose
    public Long belong_to_class;

    public AcceptModel() {
        this.id = null;
        this.class_in_charge = null;
        this.belong_to_class = null;
    }

    public AcceptModel(Long id, Long class_in_charge, Long belong_to_class) {

        this.id = id;
        this.class_in_charge = class_in_charge;
        this.belong_to_class = belong_to_class;
    }
}
