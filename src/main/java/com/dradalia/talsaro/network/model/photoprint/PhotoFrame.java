/*
 * A photo print product with its frames and product info; crop size comes from the first frame,
 * while frames are handed out either by clock value or in turn. Page limits and pricing come from
 * the product, and more than one frame marks a designed print.
 */
package com.dradalia.talsaro.network.model.photoprint;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class PhotoFrame extends CommonClass {
    @JsonField
    public long id;
    @JsonField
    public ArrayList<Frame> frames;
    @JsonField
    public ProductInfo product;

    private int frameSequence = 0;

    public int getCropWidth() {
        if (frames == null || frames.isEmpty()) {
            return 0;
        }

        final Frame first = frames.get(0);
        // Width is right minus left of the first frame only, e.g. left 10 and right 610 give 600.
        return first.right - first.left;
    }
    public int getCropHeight() {
        if (frames == null || frames.isEmpty()) {
            return 0;
        }

        final Frame first = frames.get(0);
        return first.bottom - first.top;
    }

    public Frame getRandomFrame() {
        if (frames == null || frames.isEmpty()) {
            return new Frame();
        }
        // The current time in milliseconds modulo the frame count picks the index, e.g. a clock of
        // 1000 with 3 frames gives index 1.
        final int index = (int) (System.currentTimeMillis() % frames.size());
        return frames.get(index);
    }

    /**
     * Cycles through the frames on each call; a null or empty list gives an empty frame.
     */
    public Frame getFrameInOrder() {
        if (frames == null || frames.isEmpty()) {
            return new Frame();
        }

        // With three frames successive calls return indexes 0, 1, 2, 0; a single frame is returned
        // without touching the counter.
        if (frames.size() > 1) {
            if (frameSequence >= frames.size()) {
                frameSequence = 0;
            }
            return frames.get(frameSequence++);
        } else {
            return frames.get(0);
        }
    }
    public long getFrameInOrderId() {
        final Frame f = getFrameInOrder();
        return (f != null) ? f.id : -1;
    }

    public int getMaximumPage() {
        return (product != null) ? product.maximum_page : 0;
    }
    public int getMinimumPage() {
        return (product != null) ? product.minimum_page : 0;
    }

    public int getTotalFitPrice(final int page) {
        // Falls back to the page count itself when the page is not positive, there is no pricing,
        // or no tier covers it.
        int price = page;

        if (page <= 0 || product == null || product.pricing == null || product.pricing.isEmpty()) {
            return price;
        }

        // The first tier in list order whose range holds the page wins, e.g. a 1 to 10 tier with
        // fixed 100 and 50 per page prices 4 pages at 600.
        for (PhotoPrintPrice p : product.pricing) {
            if (p.isInRangePage(page)) {
                price = p.getTotalPrice(page);
                break;
            }
        }

        return price;
    }

    public boolean isDesignedPrint() {
        return (frames != null && frames.size() > 1);
    }
}
