/*
 * Gson model of a center's address and coordinates, with display helpers whose format depends on
 * country_code. For "KR", in any letter case, the text is built from state and city, and the full
 * form adds line_1. Any other country shows only line_1, or an empty string when it is null.
 * Coordinates become a LatLng only when both lat and lng are present.
 */
package com.talsaro.data.model.center;

import com.google.gson.annotations.Expose;

import com.google.android.gms.maps.model.LatLng;

public class CenterAddress {

    @Expose
    public String country_code;

    @Expose
    public String line_1;

    @Expose
    public String line_2;

    @Expose
    public String city;

    @Expose
    public String state;

    @Expose
    public Double lng;

    @Expose
    public Double lat;

    @Expose
    public String address_summary;

    @Expose
    public Long id;

    private String getLine1() {
        return line_1 == null ? "" : line_1;
    }

    public String getAddr() {
        // The Korean parts are joined without null checks, so a missing state or city appears as
        // "null"; the other branch goes through getLine1 and never returns null.
        return "KR".equalsIgnoreCase(country_code)
                ? state + " " + city
                : getLine1();
    }

    public String getFullAddress() {
        return "KR".equalsIgnoreCase(country_code)
                ? state + " " + city + " " + line_1
                : getLine1();
    }

    public LatLng getCenterLatLng() {
        LatLng latLng = null;

        if (lat != null && lng != null) {
            latLng = new LatLng(lat, lng);
        }

        return latLng;
    }

    public void setCountry(String country_code) {
        this.country_code = country_code;
    }

    public void setLine_1(String line_1) {
        this.line_1 = line_1;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }
}
