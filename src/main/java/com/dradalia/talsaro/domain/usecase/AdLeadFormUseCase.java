/*
 * Declares lead-form ad operations: build or save web-bridge ad info from an adID and crID pair or
 * a model, plus getters.
 */
package com.dradalia.talsaro.domain.usecase;

import com.talsaro.data.model.ad.v2.BaseAdModel;

public interface AdLeadFormUseCase {
    BaseAdModel makeAdModelForWebBridge(String adID, String crID);

    void saveAdInfoForWebBridge(String adID, String crID);

    void saveAdInfoForWebBridge(BaseAdModel model);

    String getLeadFormMoreLink();

    String getAdId();

    String getCrId();
}
