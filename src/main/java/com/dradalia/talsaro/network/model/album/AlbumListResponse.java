/*
 * Response body for an album list, holding its AlbumModel entries in results, read through
 * JsonField.
 */
package com.dradalia.talsaro.network.model.album;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class AlbumListResponse extends CommonListClassV2 {

    @JsonField
    public ArrayList<AlbumModel> results;
}
