package com.dradalia.talsaro.network.model.splash;

import serialization.ApiField;

import com.talsaro.data.model.common.UrlImage;

/**
 * Image part of a splash, holding logo and background images plus the inherited time window.
 */
public class SplashImage extends BaseSplash {

    @ApiField
    public UrlImage logo;
    @ApiField
    public UrlImage background;
}
