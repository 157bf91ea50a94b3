/*
 * Counts of approved and waiting teachers and children for a center, read from JSON.
 */
package com.dradalia.talsaro.network.model.center;

import json.JsonField;

public class CenterHeadCount {

    @JsonField
    public Integer approved_teachers;

    @JsonField
    public Integer waiting_teachers;

    @JsonField
    public Integer approved_children;

    @JsonField
    public Integer waiting_children;
}
