/*
 * Walks an arithmetic progression of ints from first toward last by step, boxing each value;
 * remove is unsupported. hasRemaining decides emptiness up front and ensures the final element is
 * returned exactly once.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator<Integer>, KMappedMarker {
    public boolean hasRemaining;
    public int next;
    public final int step;
    public final int finalElement;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean hasElements = false;
        // A range is non-empty only when step points toward last: (1, 3, 1) has elements, while
        // (3, 1, 1) has none. For an empty range, next starts at last, so the first next() call
        // takes the final-element branch and throws.
        if (step > 0 ? first <= last : first >= last) {
            hasElements = true;
        }
        this.hasRemaining = hasElements;
        this.next = !hasElements ? last : first;
    }

    @Override
    public final boolean hasNext() {
        return this.hasRemaining;
    }

    @Override
    public final Integer next() {
        int value = this.next;
        // For example, (1, 5, 2) yields 1, 3 and 5; returning 5 clears hasRemaining, and a further
        // next() throws NoSuchElementException.
        if (value == this.finalElement) {
            if (this.hasRemaining) {
                this.hasRemaining = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = value + this.step;
        }
        return Integer.valueOf(value);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
