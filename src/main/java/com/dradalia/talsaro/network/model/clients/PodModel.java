/*
 * Models one pod entry with a background image, slug, link and active flag, and can pack its own
 * JSON into a Bundle.
 */
package com.dradalia.talsaro.network.model.clients;

import json.JsonField;

import android.os.Bundle;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.talsaro.data.model.common.UrlImage;

public class PodModel extends CommonClass {
  @JsonField public UrlImage bg;
  @JsonField public String slug;
  @JsonField public String link;
  @JsonField public Boolean is_active;
  @JsonField public String inactive_msg;

  /**
   * A missing is_active counts as inactive.
   */
  public boolean isActive() {
    if (is_active == null) {
      return false;
    }

    return is_active.booleanValue();
  }

  public Bundle toBundle() {
    // Stored under the key "json", not the "toBundle" key used by CommonClass.toBundle(String).
    Bundle b = new Bundle();
    b.putString("json", toJson());
    return b;
  }

  public String getInActiveMessage() {
    return inactive_msg;
  }
}
