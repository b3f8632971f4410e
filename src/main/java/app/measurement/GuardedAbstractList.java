/*
 * Base list for repeated fields that can be frozen. The mutable flag starts true and makeImmutable
 * clears it. Every mutator overridden here calls ensureMutable first, so a frozen list throws
 * UnsupportedOperationException. Subclasses supply storage through AbstractList's get, size and
 * the indexed add, set and remove. equals and hashCode walk elements by index.
 */
package app.measurement;

import com.google.protobuf.Internal;

import java.util.AbstractList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class GuardedAbstractList<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
    /**
     * Once false, nothing in this class sets it back to true.
     */
    public boolean mutable = true;

    @Override
    public boolean isModifiable() {
        return this.mutable;
    }

    @Override
    public boolean add(E e) {
        ensureMutable();
        // AbstractList.add appends through add(size(), e), which a subclass must override for this
        // to work.
        return super.add(e);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public final void makeImmutable() {
        this.mutable = false;
    }

    @Override
    public void clear() {
        ensureMutable();
        super.clear();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        // Lists without random access fall back to AbstractList.equals, which iterates instead of
        // calling get by index.
        if (!(obj instanceof RandomAccess)) {
            return super.equals(obj);
        }
        List<Object> list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (!get(i).equals(list.get(i))) {
                return false;
            }
        }
        return true;
    }

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public int hashCode() {
        // This uses the same formula as List.hashCode, so equal lists hash alike; elements with
        // hashes 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int size = size();
        int hash = 1;
        for (int index = 0; index < size; index++) {
            hash = (hash * 31) + get(index).hashCode();
        }
        return hash;
    }

    @Override
    public boolean remove(Object obj) {
        ensureMutable();
        return super.remove(obj);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public boolean addAll(int i, Collection<? extends E> collection) {
        ensureMutable();
        return super.addAll(i, collection);
    }
}
