/*
 * One pricing tier: a page count from min_page to max_page, both inclusive, costs the fixed and
 * per-page prices added together and multiplied by that count.
 */
package com.dradalia.talsaro.network.model.photoprint;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class PhotoPrintPrice extends CommonClass {
    @JsonField
    public int min_page = 0;
    @JsonField
    public int max_page = 0;
    @JsonField
    public int fixed_sale_price = 0;
    @JsonField
    public int sale_price_per_page = 0;

    public int getTotalPrice(final int page) {
        return (fixed_sale_price + sale_price_per_page) * page;
    }

    public boolean isInRangePage(int page) {
        return (min_page <= page && max_page >= page);
    }
}
