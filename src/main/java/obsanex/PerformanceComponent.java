/*
 * Exposes the FirebasePerformance instance assembled by the injection component.
 */
package obsanex;

import performance.FirebasePerformance;

public interface PerformanceComponent {
    FirebasePerformance getFirebasePerformance();
}
