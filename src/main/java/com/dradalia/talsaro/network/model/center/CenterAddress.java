/*
 * Postal address of a center with optional coordinates. Display strings are built differently for
 * Korean addresses, which are recognized by a case-insensitive "KR" country code, and for all
 * others, which use only the first address line.
 */
package com.dradalia.talsaro.network.model.center;

import json.JsonField;

import com.google.android.gms.maps.model.LatLng;

public class CenterAddress {
    @JsonField
    public String address_summary;

    @JsonField
    public String city;

    @JsonField
    public String country_code;

    @JsonField
    public Long id;

    @JsonField
    public String line_1;

    @JsonField
    public String line_2;

    @JsonField
    public String state;

    @JsonField
    public Double lat;

    @JsonField
    public Double lng;

    public LatLng getCenterLatLng() {
        // Both coordinates must be present; a single one yields no position.
        if (this.lat == null || this.lng == null) {
            return null;
        }
        return new LatLng(this.lat, this.lng);
    }

    public String getAddr() {
        if ("KR".equalsIgnoreCase(this.country_code)) {
            // Only line_1 is null-guarded, so a null state or city is concatenated as the text
            // "null".
            return this.state + " " + this.city;
        }
        return getLine1();
    }

    public String getFullAddress() {
        if ("KR".equalsIgnoreCase(this.country_code)) {
            // Same as getAddr plus line_1, separated by spaces.
            return this.state + " " + this.city + " " + this.line_1;
        }
        // Outside Korea the full address and the short address are the same.
        return getLine1();
    }

    private String getLine1() {
        if (this.line_1 == null) {
            return "";
        }
        return this.line_1;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country_code = country;
    }

    public void setLine_1(String line_1) {
        this.line_1 = line_1;
    }

    public void setState(String state) {
        this.state = state;
    }
}
