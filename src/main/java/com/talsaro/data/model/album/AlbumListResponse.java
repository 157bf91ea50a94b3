package com.talsaro.data.model.album;

import B9.a_2;

import com.talsaro.data.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * Page of album posts; paging fields come from CommonListClassV2.
 */
public class AlbumListResponse extends CommonListClassV2 {

    @a_2
    public ArrayList<AlbumModel> results;
}
