/*
 * Base for network models with id, uuid, timestamps and a shimmer flag. Most getters return a
 * default instead of null. equalsItem matches records by id, and equalsContent compares their
 * modified timestamps as strings.
 */
package com.dradalia.talsaro.network.model;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.Date;

import util.StringHelper;

public class BaseModel extends CommonClass {
    @ApiField protected Date created;
    @ApiField protected Date modified;
    @ApiField protected Long id;
    protected String uuid;
    protected Boolean isShimmer;

    public boolean equalsItem(BaseModel compare)
    {
        // Returns false when either id is missing, so two models without ids never match, even
        // when they are the same object.
        if (id == null || compare == null || compare.id == null)
        {
            return false;
        }
        else
        {
            return id.equals(compare.id);
        }
    }


    public Date getCreated() {
        // Each call on a null value returns a fresh current time, so repeated calls can differ.
        return created == null ? new Date() : created;
    }

    public Long getId() {
        // -1 stands for "no id".
        return id == null ? -1 : id;
    }

    public String getModifiedString() {
        return modified == null ? new Date().toString() : modified.toString();
    }

    public String getUuid() {
        if (StringHelper.isNull(uuid)) return "";
        return uuid;
    }

    public boolean isShimmer() {
        return isShimmer != null ? isShimmer : false;
    }

    public boolean equalsContent(BaseModel compare) {
        if (compare == null) {
            return false;
        } else {
            // Date.toString has second resolution, so two models that both lack a modified time
            // usually compare equal, because each string is built from the current time.
            return getModifiedString().equals(compare.getModifiedString());
        }
    }

    public Date getModified() {
        return modified;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModified(Date modified) {
        this.modified = modified;
    }

    public void setShimmer(boolean shimmer) {
        isShimmer = shimmer;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
