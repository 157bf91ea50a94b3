package com.dradalia.talsaro.network.model.ad;

import annotation.Field;

import com.dradalia.talsaro.network.model.common.UrlImage;
import com.dradalia.talsaro.network.model.splash.BaseSplash;

/**
 * Banner model; link and img are carried on top of the splash fields inherited from BaseSplash.
 */
public class PhotoDetailBanner extends BaseSplash {
    @Field
    public String link;
    @Field
    public UrlImage img;
}
