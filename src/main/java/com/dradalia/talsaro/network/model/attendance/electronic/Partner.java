/*
 * Plain data model for an attendance partner with an id, category and name, filled from the JSON
 * fields and formatted for display by toString. A null name reads as an empty string through
 * getName.
 */
package com.dradalia.talsaro.network.model.attendance.electronic;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class Partner extends CommonClass {
    public static final int NONE_ID = 1;
    @JsonField
    public long id;

    @JsonField
    public String category;

    @JsonField
    public String name;

    public Partner(long id) {
        this.id = id;
    }

    /**
     * The int id widens to the long field through the one-argument constructor.
     */
    public Partner(int id, String name, String category) {
        this(id);
        this.category = category;
        this.name = name;
    }

    public String getCategory() {
        return this.category;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        if (this.name == null) {
            return "";
        }
        return this.name;
    }

    @Override
    public String toString() {
        // NONE_ID is a sentinel, which shows the bare name with no "(category)" suffix;
        // other ids print as "name(category)", e.g. "Bus(transport)".
        if (getId() != NONE_ID) {
            // A null category is formatted as the text "null", because only the name is guarded by
            // getName.
            return String.format("%s(%s)", new Object[]{getName(), getCategory()});
        }
        return getName();
    }
}
