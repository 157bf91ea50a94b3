/*
 * Models the offer wall's active flag, read as false when missing, and its inactive text, read as
 * an empty string when no MessageMap was sent.
 */
package com.dradalia.talsaro.network.model.clients;

import json.JsonField;

import com.dradalia.talsaro.network.model.MessageMap;
import com.dradalia.talsaro.network.model.common.CommonClass;

public class TnkOfferWall extends CommonClass {
  @JsonField Boolean is_active;
  @JsonField MessageMap inactive_msg;

  public boolean isActive() {
    if (is_active == null) {
      return false;
    }

    return is_active.booleanValue();
  }

  public String getTextForLocalize() {
    if (inactive_msg != null) return inactive_msg.getMessage();
    return "";
  }
}
