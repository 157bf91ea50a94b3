/*
 * Gson-bound page of album results: the paging fields inherited from CommonListClassV2 plus the
 * exposed results list of AlbumModel entries.
 */
package com.talsaro.data.model.album;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

public class AlbumListResponse extends CommonListClassV2 {

    @Expose
    public ArrayList<AlbumModel> results;
}
