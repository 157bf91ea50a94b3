/*
 * Counts of received and selected photos; onCompleted is true only when both are set and equal,
 * e.g. 5 and 5, and false if either is null.
 */
package com.dradalia.talsaro.network.model.photoprint;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class PhotoPrintQuantity extends CommonClass {
    @JsonField
    public Integer received_photos;
    @JsonField
    public Integer selected_photos;

    public PhotoPrintQuantity () {

    }
    public PhotoPrintQuantity (Integer counts) {
        selected_photos = counts;
    }

    public boolean onCompleted() {
        return (selected_photos != null && received_photos != null && selected_photos.intValue() == received_photos.intValue());
    }

}
