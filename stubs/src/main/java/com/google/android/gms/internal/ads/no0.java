// Stand-in for the Mobile Ads SDK's shaded Guava TransformedListIterator (several kinds in one; kind 0 = the one
// of Lists.TransformingRandomAccessList): walks the backing list, applying the view's function to each element read.
package com.google.android.gms.internal.ads;

import java.util.ListIterator;

public final class no0 implements ListIterator {
    private final oo0 view;
    private final ListIterator backing;
    public final int kind;

    public no0(oo0 view, ListIterator backing, int kind) {
        this.view = view;
        this.backing = backing;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return backing.hasNext();
    }

    @Override
    public Object next() {
        return view.D.apply(backing.next());
    }

    @Override
    public boolean hasPrevious() {
        return backing.hasPrevious();
    }

    @Override
    public Object previous() {
        return view.D.apply(backing.previous());
    }

    @Override
    public int nextIndex() {
        return backing.nextIndex();
    }

    @Override
    public int previousIndex() {
        return backing.previousIndex();
    }

    @Override
    public void remove() {
        backing.remove();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
