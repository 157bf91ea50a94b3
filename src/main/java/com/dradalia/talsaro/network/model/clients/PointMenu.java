/*
 * Models the point menu's icon and flags; each flag reads false when the server omits it, and the
 * inactive text comes from a MessageMap.
 */
package com.dradalia.talsaro.network.model.clients;

import json.JsonField;

import com.dradalia.talsaro.network.model.MessageMap;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.talsaro.data.model.common.UrlImage;

public class PointMenu extends CommonClass {
  @JsonField public UrlImage icon;
  @JsonField MessageMap inactive_msg;
  @JsonField Boolean is_active;
  @JsonField Boolean is_show;

  public boolean isActive() {
    if (is_active == null) {
      return false;
    }

    return is_active.booleanValue();
  }

  public boolean isShow() {
    if (is_show == null) return false;
    return is_show.booleanValue();
  }

  /**
   * Returns an empty string rather than null when no inactive message was sent.
   */
  public String getTextForLocalize() {
    if (inactive_msg != null) return inactive_msg.getMessage();
    return "";
  }
}
