/*
 * Carries one contract's JSON fields, all of nullable reference types, and requestInit clears part
 * of them in place.
 */
package com.dradalia.talsaro.network.model.contracts;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

public class ContractModel extends CommonClass {
    @JsonField
    public Boolean is_approved;
    @JsonField
    public String activity_name;
    @JsonField
    public Long center_id;
    @JsonField
    public String center_name;
    @JsonField
    public Long activity;
    @JsonField
    public Long instructor;
    @JsonField
    public Long id;
    @JsonField
    public String invitation_token;
    @JsonField
    public ImageInfo activity_image;

    /**
     * Nulls instructor, id, activity_name and is_approved, while center, activity, token and image
     * fields keep their values.
     */
    public void requestInit() {
        instructor = null;
        id = null;
        activity_name = null;
        is_approved = null;
    }
}
