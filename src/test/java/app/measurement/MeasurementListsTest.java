/*
 * Covers two protobuf-style containers. FloatArrayList is put through the same edits as an
 * ArrayList<Float> and must stay equal to it, hash code included, until it is frozen.
 * LazyMessageField must give the same size, bytes and equality whether it holds serialized bytes
 * or the parsed message.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.StringValue;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class MeasurementListsTest {

    @Test
    public void floatArrayListActsAsAListUntilFrozen() {
        FloatArrayList list = new FloatArrayList();
        List<Float> expected = new ArrayList<>();
        for (int i = 0; i < 25; i++) {
            list.add((float) i);
            expected.add((float) i);
        }
        list.add(3, -1f);
        expected.add(3, -1f);
        list.set(0, 9f);
        expected.set(0, 9f);
        // An int argument removes by index: after the insert and set the list is
        // 9,1,2,-1,3,4,5,... and index 5 holds 4.
        list.remove(5);
        expected.remove(5);
        // A Float argument removes by value, taking out the element 7, not index 7.
        list.remove(Float.valueOf(7f));
        expected.remove(Float.valueOf(7f));
        // Clearing the view removes 2,-1,3,5 from the backing list, leaving 9,1,6,8,9,...,24 (20
        // elements) before 0.5 is appended.
        list.subList(2, 6).clear();
        expected.subList(2, 6).clear();
        FloatArrayList tail = new FloatArrayList();
        tail.addFloat(0.5f);
        list.addAll(tail);
        expected.add(0.5f);
        assertEquals(expected, list);
        assertEquals(expected.hashCode(), list.hashCode());

        // The copy is taken before freezing and is modifiable on its own, so it still accepts an
        // add after the original starts throwing.
        Internal.ProtobufList copy = list.mutableCopyWithCapacity(list.size() + 1);
        list.makeImmutable();
        assertFalse(list.isModifiable());
        assertThrows(UnsupportedOperationException.class, () -> list.add(1f));
        copy.add(1f);
        expected.add(1f);
        assertEquals(expected, copy);
    }

    @Test
    public void lazyMessageFieldSizesAndComparesEachForm() {
        StringValue message = StringValue.of("abc");
        LazyMessageField asBytes = new LazyMessageField();
        asBytes.bytes = message.toByteString();
        LazyMessageField asMessage = new LazyMessageField();
        asMessage.value = message;
        assertEquals(message.getSerializedSize(), asBytes.getSerializedSize());
        // Both forms must report the message's serialized size; the message form has to serialize
        // to agree with the byte form.
        assertEquals(message.getSerializedSize(), asMessage.getSerializedSize());
        assertEquals(asBytes.getBytes(), asMessage.getBytes());

        LazyMessageField sameBytes = new LazyMessageField();
        // A separate ByteString built from a fresh byte array still compares equal, so equality is
        // by content; an empty field is unequal.
        sameBytes.bytes = ByteString.copyFrom(message.toByteArray());
        assertEquals(asBytes, sameBytes);
        assertFalse(asBytes.equals(new LazyMessageField()));
    }
}
