package erp;

import com.dradalia.talsaro.erp.ErpPlusActivity;

/**
 * Component entry point that member-injects an ErpPlusActivity.
 */
public interface ErpPlusActivityInjector {
    void injectErpPlusActivity(ErpPlusActivity erpPlusActivity);
}
