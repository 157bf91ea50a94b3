// A stand-in for Google Mobile Vision's Barcode (com.google.android.gms:play-services-vision),
// not the real library: no registry serves it. One decoded code: its format and its value.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public static final int ALL_FORMATS = 0;
    public static final int QR_CODE = 256;

    public int format;
    public String rawValue;
    public String displayValue;

    public Barcode(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = rawValue;
    }
}
