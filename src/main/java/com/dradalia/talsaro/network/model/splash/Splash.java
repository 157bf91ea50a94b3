package com.dradalia.talsaro.network.model.splash;

import serialization.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Groups the image and text parts of a splash response, each with its own time window from
 * BaseSplash.
 */
public class Splash extends CommonClass {
    @ApiField
    public SplashImage image;
    @ApiField
    public SplashText text;
}
