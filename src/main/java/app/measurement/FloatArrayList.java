/*
 * A growable list of primitive floats backed by a float array, usable as a protobuf list. Boxed
 * Float objects go in and out through the List methods, while addFloat appends without boxing.
 * Every mutator calls ensureMutable from GuardedAbstractList before touching the array. Only the
 * first size slots of array hold elements; the rest is spare capacity.
 */
package app.measurement;

import com.google.protobuf.Internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList extends GuardedAbstractList implements Internal.ProtobufList, RandomAccess {

    // Builds a frozen empty instance
    static {
        new FloatArrayList(new float[0], 0).mutable = false;
    }

    /**
     * Backing storage; its length is the capacity and may exceed size.
     */
    public float[] array;
    /**
     * Number of live elements at the front of array.
     */
    public int size;

    public FloatArrayList() {
        // Starts with room for ten floats and no elements.
        this(new float[10], 0);
    }

    /**
     * Adopts the given array as is and treats its first size slots as the contents.
     */
    public FloatArrayList(float[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public boolean addAll(Collection collection) {
        ensureMutable();

        Objects.requireNonNull(collection);

        // Other collections go element by element through the inherited path; only another
        // FloatArrayList takes the bulk copy below.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList other = (FloatArrayList) collection;
        int otherSize = other.size;
        // Adding an empty list changes nothing and reports false.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = size;
        // Written as a subtraction so the check itself cannot overflow; e.g. size
        // Integer.MAX_VALUE - 1 plus 2 throws instead of wrapping negative.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        float[] currentArray = array;
        // Grows to exactly the combined size, e.g. 10 plus 4 elements in a 10-slot array gives a
        // 14-slot array.
        if (newSize > currentArray.length) {
            array = Arrays.copyOf(currentArray, newSize);
        }
        System.arraycopy(other.array, 0, array, size, other.size);
        size = newSize;
        modCount++;
        return true;
    }

    @Override
    public Internal.ProtobufList mutableCopyWithCapacity(int capacity) {
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(array, capacity), size);
    }

    @Override
    public boolean contains(Object o) {
        return indexOf(o) != -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Lists of other types fall back to the element-wise List comparison.
        if (!(o instanceof FloatArrayList)) {
            return super.equals(o);
        }
        FloatArrayList that = (FloatArrayList) o;
        if (size != that.size) {
            return false;
        }
        float[] arr = that.array;
        for (int i = 0; i < size; i++) {
            // Compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ; hashCode uses
            // the same bits to stay consistent with this.
            if (Float.floatToIntBits(array[i]) != Float.floatToIntBits(arr[i])) {
                return false;
            }
        }
        return true;
    }

    public void addFloat(float element) {
        ensureMutable();
        int s = size;
        float[] arr = array;
        if (s == arr.length) {
            // Grows by half plus one, so 10 slots become 16 and an empty array becomes one slot.
            int newCap = s * 3 / 2 + 1;
            float[] newArr = new float[newCap];
            System.arraycopy(arr, 0, newArr, 0, s);
            array = newArr;
        }
        float[] curr = array;
        int idx = size;
        size = idx + 1;
        curr[idx] = element;
    }

    @Override
    public Object get(int index) {
        ensureIndexInRange(index);
        return array[index];
    }

    /**
     * Valid indices are 0 through size - 1; spare capacity beyond size does not count.
     */
    public void ensureIndexInRange(int index) {
        boolean inRange = false;
        if (index >= 0) {
            if (index < size) {
                inRange = true;
            }
        }
        if (!inRange) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = result * 31 + Float.floatToIntBits(array[i]);
        }
        return result;
    }

    /**
     * Builds text such as Index:5, Size:3.
     */
    public String makeOutOfBoundsMessage(int index) {
        int length = size;
        return new StringBuilder(35)
                .append("Index:").append(index)
                .append(", Size:").append(length)
                .toString();
    }

    @Override
    public int indexOf(Object o) {
        // Non-Float arguments, including null, are never found.
        if (!(o instanceof Float)) {
            return -1;
        }
        float elem = ((Float) o).floatValue();
        int n = size;
        for (int i = 0; i < n; i++) {
            // Uses ==, unlike equals, so NaN is never found and 0.0f matches -0.0f.
            if (array[i] == elem) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean remove(Object o) {
        ensureMutable();
        for (int i = 0; i < size; i++) {
            // Boxes each element and asks o.equals, so a Float argument matches by bit pattern;
            // only the first match is removed.
            if (o.equals(array[i])) {
                // Shifts the tail left by one over the removed slot.
                System.arraycopy(array, i + 1, array, i, size - i - 1);
                size--;
                modCount++;
                return true;
            }
        }
        return false;
    }

    @Override
    public void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        // Moves the elements from toIndex on down to fromIndex; e.g. size 6 with range 1 to 3
        // leaves 4 elements.
        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public Object set(int index, Object value) {
        // The cast runs before the mutability and index checks, so a non-Float value fails first.
        float newVal = ((Float) value).floatValue();
        ensureMutable();
        ensureIndexInRange(index);
        float old = array[index];
        array[index] = newVal;
        return old;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);
        float[] arr = array;
        float old = arr[index];
        // Removing the last element needs no shift.
        if (index < size - 1) {
            System.arraycopy(arr, index + 1, arr, index, size - index - 1);
        }
        size--;
        modCount++;
        return old;
    }

    @Override
    public boolean add(Object o) {
        addFloat(((Float) o).floatValue());
        return true;
    }

    @Override
    public void add(int index, Object element) {
        float newVal = ((Float) element).floatValue();
        ensureMutable();
        // An index equal to size is allowed and appends.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
        float[] arr = array;
        int s = size;
        // With spare room the tail shifts right in place; otherwise a larger array is filled
        // around the gap at index.
        if (s < arr.length) {
            System.arraycopy(arr, index, arr, index + 1, s - index);
        } else {
            float[] newArr = new float[s * 3 / 2 + 1];
            System.arraycopy(arr, 0, newArr, 0, index);
            System.arraycopy(array, index, newArr, index + 1, size - index);
            array = newArr;
        }
        array[index] = newVal;
        size++;
        modCount++;
    }
}
