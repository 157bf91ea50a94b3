/*
 * One entry of a partners list, linking a center id and role name to a partner's details.
 */
package com.dradalia.talsaro.network.model.partner;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class PartnersItemModel  extends CommonClass  {
    @JsonField
    public Long center_id;
    @JsonField
    public String role_name;
    @JsonField
    public PartnersModel partner;

}
