/*
 * Base for server models with an id, timestamps, a shimmer flag and a uuid, whose getters replace
 * missing values with defaults. equalsItem compares identity by id, and equalsContent compares
 * content by the modified time string.
 */
package com.talsaro.data.model;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonClass;

import java.util.Date;

import util.StringHelper;

public class BaseModel extends CommonClass {

  @Expose protected Long id;
  @Expose protected Date created;
  @Expose protected Date modified;
  protected Boolean isShimmer;
  protected String uuid;

  public void setId(Long id) {
    this.id = id;
  }

  public void setCreated(Date created) {
    this.created = created;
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

  public boolean isShimmer() {
    if (null != isShimmer) return isShimmer;
    else return false;
  }

  public Long getId() {
    // A missing id is reported as -1, so a stored id of -1 cannot be told apart from an unset one.
    if (id == null) return -1L;
    else return id;
  }

  public String getUuid()
  {
    // When StringHelper.isNull judges the uuid null, callers get an empty string instead.
    if(StringHelper.isNull(uuid) == true)
      return "";
    else
      return uuid;
  }

  public boolean equalsItem(BaseModel other) {
    // Returns true only when both ids are set and equal. A model with a null id never matches, not
    // even itself.
    if (id != null && null != other && other.id != null) {
      return id.equals(other.id);
    }
    return false;
  }

  public boolean equalsContent(BaseModel other) {
    if (null == other) {
      return false;
    }
    // A missing modified time becomes the current time, and Date.toString has second resolution.
    // So two unmodified models compare equal only if both strings are built within the same
    // second.
    return getModifiedString().equals(other.getModifiedString());
  }

  public Date getCreated() {
    // A missing created time yields a fresh Date on each call; nothing is stored.
    if (created == null) return new Date();
    else return created;
  }

  public Date getModified() {
    return modified;
  }

  public String getModifiedString() {
    if (modified == null) return new Date().toString();
    return modified.toString();
  }
}
