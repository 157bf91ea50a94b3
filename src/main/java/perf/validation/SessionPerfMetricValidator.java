/*
 * Accepts a session performance record only if it has a session id and at least one CPU reading,
 * memory reading, or gauge metadata with a maximum Java heap size.
 */
package perf.validation;

import perf.metrics.PerfSessionMetrics;

public final class SessionPerfMetricValidator extends PerfMetricValidator {
    public final PerfSessionMetrics metrics;

    public SessionPerfMetricValidator(PerfSessionMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public boolean isValidPerfMetric() {
        PerfSessionMetrics metrics = this.metrics;
        // && binds tighter than ||, so the heap check counts only when gauge metadata is present.
        return metrics.hasSessionId() && (metrics.getCpuMetricReadingsCount() > 0 || metrics.getAndroidMemoryReadingsCount() > 0 ||
                metrics.hasGaugeMetadata() && metrics.getGaugeMetadata().hasMaxAppJavaHeapMemoryKb());
    }
}
