/*
 * Groups three version entries, latest, minimum and recommended; any may be null.
 */
package com.dradalia.talsaro.network.model.version;

import serialization.ApiField;

public class VersionGroupModel {
    @ApiField
    public VersionDataModel latest;

    @ApiField
    public VersionDataModel minimum;

    @ApiField
    public VersionDataModel recommended;
}
