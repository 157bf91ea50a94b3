/*
 * Puts three comparison strategies in one Comparator, chosen by comparatorType: delegating to a
 * two-argument SortComparator, comparing through a chain of selector functions, or ordering by
 * score from a ScoreSource. The required type of target depends on that number. A mismatch shows
 * up as a ClassCastException on the first compare.
 */
package app.report.stat;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import scoring.ScoreSource;

public final class SortComparator2 implements Comparator {
    public final int comparatorType;
    public final Object target;

    public SortComparator2(Object target, int comparatorType) {
        this.comparatorType = comparatorType;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.comparatorType) {
            case 0:
                // The SortComparator must return a Number, and its int value becomes the
                // comparison result.
                return ((Number) ((SortComparator) this.target).invoke(first, second)).intValue();
            case 1:
                {
                    Function1[] selectors = (Function1[]) this.target;
                    // With no selectors, or when every selector gives equal values, the result
                    // stays 0.
                    int result = 0;
                    // The first selector giving a non-zero comparison decides the order.
                    for (Function1 selector : selectors) {
                        // Kotlin's compareValues ranks null below any non-null value, so elements
                        // whose selected value is null sort first.
                        int compareValues = ComparisonsKt.compareValues((Comparable) selector.invoke(first),
                                (Comparable) selector.invoke(second));
                        if (compareValues != 0) {
                            result = compareValues;
                            break;
                        }
                    }
                    return result;
                }
            default:
                {
                    ScoreSource scoreSource = (ScoreSource) this.target;
                    // Subtracting first's score from second's orders by descending score. For
                    // example, scores 3 for first and 7 for second give 7 - 3 = 4, so second sorts
                    // ahead.
                    return scoreSource.getScore(second) - scoreSource.getScore(first);
                }
        }
    }
}
