/*
 * Product details for a photo print: its pricing tiers, title and the allowed page range.
 */
package com.dradalia.talsaro.network.model.photoprint;

import json.JsonField;

import java.util.ArrayList;

public class ProductInfo {
    @JsonField
    public ArrayList<PhotoPrintPrice> pricing;
    @JsonField
    public String title;
    @JsonField
    public int minimum_page;
    @JsonField
    public int maximum_page;
}
