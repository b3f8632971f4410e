/*
 * A string list whose slots may hold a String, a w1_2 byte string or a raw byte array, and that
 * decodes them to String as UTF-8 on read. get writes the decoded String back into the slot when a
 * check passes, so later reads skip decoding. remove and set pass the displaced element through
 * asString. Mutators call ensureMutable from GuardedAbstractList and increment modCount so that
 * iterators notice structural changes.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyTextList extends GuardedAbstractList<Object> implements LazyTextSource, RandomAccess {
    public final List<Object> list;

    static {
        new LazyTextList(10).makeImmutable();
    }

    public LazyTextList(int i) {
        this.list = new ArrayList<>(i);
    }

    public LazyTextList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    /**
     * Accepts only String, w1_2 or byte[]; any other type fails the byte[] cast with
     * ClassCastException. A w1_2 whose g() is 0 yields "" without decoding.
     */
    public static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof com.google.android.gms.internal.measurement.w1_2) {
            com.google.android.gms.internal.measurement.w1_2 byteString = (com.google.android.gms.internal.measurement.w1_2) obj;
            return byteString.g() == 0 ? "" : byteString.l(TextEncoding.UTF_8);
        }
        return new String((byte[]) obj, TextEncoding.UTF_8);
    }

    @Override
    public final void addByteString(com.google.android.gms.internal.measurement.w1_2 byteString) {
        ensureMutable();
        this.list.add(byteString);
        this.modCount++;
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(int i, Object obj) {
        // Because of this cast, only Strings can be inserted here; byte strings go in through
        // addByteString.
        String str = (String) obj;
        ensureMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Routes the plain addAll to the indexed one at the end, so both share the guard and the
        // modCount increment.
        return addAll(size(), collection);
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // The new capacity must hold every current element; for example, a size of 5 with a
        // capacity of 3 throws.
        if (i < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList arrayList = new ArrayList(i);
        // Copies the raw slots, so the copy keeps any undecoded entries and refers to the same
        // element objects.
        arrayList.addAll(this.list);
        return new LazyTextList((ArrayList<Object>) arrayList);
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final List<?> getUnmodifiableView() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final LazyTextSource asUnmodifiable() {
        // A mutable list is wrapped in a new StringHolder; an immutable one is returned as is.
        return isMutable() ? new StringHolder(this) : this;
    }

    @Override
    public final Object get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        boolean isByteString = obj instanceof com.google.android.gms.internal.measurement.w1_2;
        if (isByteString) {
            com.google.android.gms.internal.measurement.w1_2 byteString = (com.google.android.gms.internal.measurement.w1_2) obj;
            String text = byteString.g() == 0 ? "" : byteString.l(TextEncoding.UTF_8);
            // The text is cached only when p() is true; otherwise every get decodes the bytes
            // again.
            if (byteString.p()) {
                this.list.set(i, text);
            }
            return text;
        }
        byte[] bArr = (byte[]) obj;
        String str = new String(bArr, TextEncoding.UTF_8);
        // cache the decoded string only when the bytes are valid UTF-8
        if (Utf8Check.PROCESSOR.partialIsValid(0, bArr, 0, bArr.length) == 0) {
            this.list.set(i, str);
        }
        return str;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        // Returns the removed element as a String even when it was stored as bytes.
        return asString(remove);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        // modCount is left alone because the size does not change.
        return asString(this.list.set(i, str));
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        if (collection instanceof LazyTextSource) {
            // A LazyTextSource contributes its raw unmodifiable view, so its byte entries are
            // copied undecoded rather than decoded through get.
            collection = ((LazyTextSource) collection).getUnmodifiableView();
        }
        boolean addAll = this.list.addAll(i, collection);
        // modCount is incremented even when the collection added nothing.
        this.modCount++;
        return addAll;
    }
}
