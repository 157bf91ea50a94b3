// A stand-in for Google Mobile Vision's BarcodeDetector (com.google.android.gms:play-services-vision),
// not the real library: no registry serves it. Decodes each preview frame with ZXing (com.google.zxing:core).
package com.google.android.gms.vision.barcode;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Detector;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class BarcodeDetector extends Detector<Barcode> {
    private final int formats;
    private final MultiFormatReader reader = new MultiFormatReader();

    BarcodeDetector(int formats) {
        this.formats = formats;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Only a mask equal to QR_CODE narrows decoding, unlike Mobile Vision, which honors each
        // bit of a mask.
        if (formats == Barcode.QR_CODE) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        }
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    /**
     * This is always true here, unlike Mobile Vision, where it stays false until the native
     * detector is available.
     */
    public boolean isOperational() {
        return true;
    }

    @Override
    public SparseArray<Barcode> detect(byte[] nv21, int width, int height) {
        SparseArray<Barcode> items = new SparseArray<>();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false);
        try {
            Result result;
            synchronized (reader) {
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            }
            // A code that is not QR gets the requested mask as its format, not its own format as
            // in Mobile Vision.
            int format = result.getBarcodeFormat() == BarcodeFormat.QR_CODE ? Barcode.QR_CODE : formats;
            items.append(0, new Barcode(format, result.getText()));
        } catch (NotFoundException e) {
            // No code in this frame.
        } finally {
            synchronized (reader) {
                reader.reset();
            }
        }
        return items;
    }

    public static class Builder {
        private int formats = Barcode.ALL_FORMATS;

        public Builder(Context context) {
        }

        public Builder setBarcodeFormats(int formats) {
            this.formats = formats;
            return this;
        }

        public BarcodeDetector build() {
            return new BarcodeDetector(formats);
        }
    }
}
