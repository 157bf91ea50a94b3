/*
 * Describes one version: description, version string and a primitive build number that defaults to
 * 0.
 */
package com.dradalia.talsaro.network.model.version;

import serialization.ApiField;

public class VersionDataModel {
    @ApiField
    public String description;

    @ApiField
    public String version;

    @ApiField
    public long build;
}
