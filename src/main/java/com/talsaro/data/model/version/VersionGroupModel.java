/*
 * Groups the minimum, recommended and latest version entries, each null when absent from JSON.
 */
package com.talsaro.data.model.version;

import com.google.gson.annotations.Expose;

public class VersionGroupModel
{
    @Expose
    public VersionDataModel minimum;

    @Expose
    public VersionDataModel recommended;

    @Expose
    public VersionDataModel latest;
}
