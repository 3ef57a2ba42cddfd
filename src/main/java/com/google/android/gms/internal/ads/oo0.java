/*
 * Presents a live view of another list in which each element is passed through the function D
 * whenever it is read or removed. Size, emptiness and range removal go straight to the backing
 * list, so changes on either side show through at once.
 */
package com.google.android.gms.internal.ads;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class oo0 extends AbstractList implements RandomAccess, Serializable {
   public final AbstractCollection C;
   public final rm0 D;

   public oo0(List list, rm0 function) {
      // getClass on a null list throws NullPointerException, so a null list fails here, before any
      // field is set.
      list.getClass();
      // The list must also be an AbstractCollection, or this cast throws ClassCastException.
      this.C = (AbstractCollection) list;
      this.D = function;
   }

   @Override
   public final Object get(int index) {
      // D is applied on every call and the results are not cached, so reading one index twice
      // calls D twice.
      return this.D.apply(((List) this.C).get(index));
   }

   @Override
   public final boolean isEmpty() {
      return ((List) this.C).isEmpty();
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator();
   }

   @Override
   public final ListIterator listIterator(int index) {
      // Iteration wraps the backing list's iterator, started at the same index, in an no0.
      return new no0(this, ((List) this.C).listIterator(index), 0);
   }

   @Override
   public final Object remove(int index) {
      return this.D.apply(((List) this.C).remove(index));
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      ((List) this.C).subList(fromIndex, toIndex).clear();
   }

   @Override
   public final int size() {
      return ((List) this.C).size();
   }
}
