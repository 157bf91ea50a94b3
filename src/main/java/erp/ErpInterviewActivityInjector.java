package erp;

import com.dradalia.talsaro.erp.ErpInterviewActivity;

/**
 * Component entry point that member-injects an ErpInterviewActivity.
 */
public interface ErpInterviewActivityInjector {
    void injectErpInterviewActivity(ErpInterviewActivity erpInterviewActivity);
}
