/*
 * Gson list wrapper that reads the "results" array as ImageInfo items for activity templates.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.ArrayList;

public class ActivityTemplateImageList extends CommonListClassV2 {
    @Expose
    public ArrayList<ImageInfo> results;
}
