/*
 * Wraps a package-private results list of DeviceModel entries on CommonListClass's fields.
 */
package com.dradalia.talsaro.network.model.device;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class DeviceList extends CommonListClass {

    @JsonField
    ArrayList<DeviceModel> results;
}
