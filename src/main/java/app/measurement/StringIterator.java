/*
 * Read-only String iterator with two sources chosen by constructor: kind 0 walks holder.values and
 * kind 1 walks the key set of params.e. Both kinds forward hasNext and next to the same delegate,
 * and remove always throws, with a message only for kind 1.
 */
package app.measurement;

import com.google.android.gms.measurement.internal.zzan;

import java.util.Iterator;

public final class StringIterator implements Iterator<String> {
   /**
    * 0 for the StringHolder constructor, 1 for the zzan one; it only changes the message from
    * remove.
    */
   public final int kind;
   public final Object owner;
   public Iterator<String> delegate;

   public StringIterator(StringHolder holder) {
      this.kind = 0;
      this.owner = holder;
      this.delegate = holder.values.iterator();
   }

   @Override
   public boolean hasNext() {
      switch (this.kind) {
         case 0:
            return this.delegate.hasNext();
         default:
            return this.delegate.hasNext();
      }
   }

   @Override
   public String next() {
      switch (this.kind) {
         case 0:
            return this.delegate.next();
         default:
            return this.delegate.next();
      }
   }

   @Override
   public void remove() {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException("Remove not supported");
      }
   }

   public StringIterator(zzan params) {
      this.kind = 1;
      this.owner = params;
      this.delegate = params.e.keySet().iterator();
   }
}
