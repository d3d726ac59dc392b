/*
 * Compares PriorityProvider instances by getPriority so that a sort places higher values first.
 */
package app.cache.reader;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders providers by descending priority
public final class PriorityComparator<T> implements Comparator {
    @Override
    public final int compare(final Object a, final Object b) {
        // Passing b's priority first reverses the ascending order.
        return ComparisonsKt.compareValues(((PriorityProvider) b).getPriority(), ((PriorityProvider) a).getPriority());
    }
}
