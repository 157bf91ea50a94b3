/*
 * A Gson page of template images whose results hold ImageInfo entries directly.
 */
package com.talsaro.data.model.afterschool;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClassV2;
import com.talsaro.data.model.common.ImageInfo;

import java.util.ArrayList;

public class ActivityTemplateImageList extends CommonListClassV2 {

  @Expose public ArrayList<ImageInfo> results;
}
