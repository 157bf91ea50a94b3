/*
 * Holds one count per role and adds them up on request.
 */
package com.dradalia.talsaro.network.model.center;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class TypeCountModel extends CommonClass {
    @JsonField
    public int admin;
    @JsonField
    public int parent;
    @JsonField
    public int teacher;

    /**
     * Sums the three roles; for example, admin 1, teacher 2 and parent 4 give 7.
     */
    public int getTotal() {
        return (this.admin + this.teacher) + this.parent;
    }
}
