/*
 * Gson data model for a banner, adding a link and a UrlImage to the fields inherited from
 * BaseSplash.
 */
package com.dradalia.talsaro.network.model.ad;

import com.google.gson.annotations.Expose;

import com.talsaro.data.model.common.UrlImage;
import com.dradalia.talsaro.network.model.splash.BaseSplash;

public class PhotoDetailBanner extends BaseSplash {
    @Expose
    public String link;
    @Expose
    public UrlImage img;
}
