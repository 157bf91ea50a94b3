package com.talsaro.data.model.attendance.electronic;

import com.google.gson.annotations.Expose;

import text.StringFormatter;

import com.talsaro.data.model.common.CommonClass;

public class Partner extends CommonClass {

    /**
     * Partner id that toString treats as having no category suffix.
     */
    public final static int NONE_ID = 1;

    @Expose
    public String category;

    @Expose
    public long id;

    @Expose
    public String name;

    public Partner(int id, String name, String category) {
        this(id);
        this.name = name;
        this.category = category;
    }

    public Partner(long id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        // Never returns null, so display code can concatenate without checks.
        return name == null ? "" : name;
    }

    @Override
    public String toString() {
        // For NONE_ID only the name is shown; any other id yields "name(category)", and a null
        // category is passed through to the formatter as is.
        return getId() == NONE_ID ? getName() : StringFormatter.concat(getName(), "(", getCategory(), ")");
    }
}
