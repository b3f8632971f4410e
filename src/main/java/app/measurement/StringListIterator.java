/*
 * Read-only ListIterator over holder.values that forwards navigation to the list's own iterator
 * and rejects remove, set and add with UnsupportedOperationException.
 */
package app.measurement;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {
   public ListIterator<String> delegate;

   public StringListIterator(StringHolder holder, int startIndex) {
      // startIndex is the position returned by the first next(); by the List contract it must lie
      // between 0 and the list size, e.g. size 3 allows 0 to 3.
      this.delegate = holder.values.listIterator(startIndex);
   }

   @Override
   public boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public String next() {
      return this.delegate.next();
   }

   @Override
   public boolean hasPrevious() {
      return this.delegate.hasPrevious();
   }

   @Override
   public String previous() {
      return this.delegate.previous();
   }

   @Override
   public int nextIndex() {
      return this.delegate.nextIndex();
   }

   @Override
   public int previousIndex() {
      return this.delegate.previousIndex();
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void set(String s) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void add(String s) {
      throw new UnsupportedOperationException();
   }
}
