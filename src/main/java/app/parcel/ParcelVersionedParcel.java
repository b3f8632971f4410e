/*
 * Implements VersionedParcel on top of an Android Parcel by writing each field as a block: a size
 * int, the field id, then the value. Method p starts a block and leaves a zero size. Method a goes
 * back to fill in that size once the value is written. Method i walks blocks on read by their
 * sizes until it reaches the wanted id. Writers must call p before each field's value, and a after
 * the last field, or the final block keeps size zero.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class ParcelVersionedParcel extends VersionedParcel {

    /**
     * Exclusive end of this parcel's region; both i and b use it as the bound for reading.
     */
    public final int mEnd;


    public int mOpenField = -1;
    public final Parcel mParcel;
    public final String mPrefix;

    public final int mStart;
    /**
     * Maps each field id to the offset of its size placeholder, so a can rewrite the size later.
     */
    public final SparseIntArray mSuccessOffsets = new SparseIntArray();


    /**
     * Offset of the next unread block header, starting at mStart and moved forward by each block's
     * size.
     */
    public int mNext = 0;
    public int mCurrentField = -1;

    public ParcelVersionedParcel(Parcel parcel, int start, int end, String prefix,  t.a_2<String, Method> readCache,  t.a_2<String, Method> writeCache,  t.a_2<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        mParcel = parcel;
        mStart = start;
        mEnd = end;
        mNext = mStart;
        mPrefix = prefix;
    }

    public ParcelVersionedParcel(Parcel p) {
        // Covers the parcel from its current position to its data size, with an empty prefix and
        // fresh caches.
        this(p, p.dataPosition(), p.dataSize(), "", new t.a_2<String, Method>(), new t.a_2<String, Method>(), new t.a_2<String, Class>());
    }

    @Override
    public VersionedParcel b() {
        // The child starts at the current position and ends at mNext, or at mEnd if nothing has
        // been read yet; it shares the caches and indents the prefix by two spaces.
        return new ParcelVersionedParcel(mParcel, mParcel.dataPosition(), mNext == mStart ? mEnd : mNext, mPrefix + "  ", a, b, c);
    }

    @Override
    public  void a(){
        // Writes the size of the open field at its recorded offset.
        if (mOpenField >= 0) {
            int position = mSuccessOffsets.get(mOpenField);
            int pos = mParcel.dataPosition();
            mParcel.setDataPosition(position);
            // The size counts the 8-byte header too: if a field opens at offset 100 and its value
            // is one int, the position is 112 and the size written is 12, so a reader at 100 jumps
            // straight to 112.
            mParcel.writeInt(pos - position);
            // Restores the write position so later writes continue after the value.
            mParcel.setDataPosition(pos);
        }
    }



    @Override
    public boolean i(int fieldId) {
        while (true) {
            if (mNext >= mEnd) {

                return (mCurrentField != fieldId) ? false : true;
            }
            if (mCurrentField == fieldId) {

                return true;
            }
            // Stops early when the current id, compared as decimal strings, sorts after the wanted
            // one.
            if (String.valueOf(mCurrentField).compareTo(String.valueOf(fieldId)) > 0) {

                return false;
            }
            // After reading a header, the parcel sits just past it, so when the loop then returns
            // true the next read gets that field's value.
            mParcel.setDataPosition(mNext);
            int size = mParcel.readInt();
            mCurrentField = mParcel.readInt();
            mNext += size;
        }
    }

    @Override
    public void p(int fieldId) {

        a();
        // Closes any open field first, so each block's size is filled in before the next header is
        // written.
        mOpenField = fieldId;
        mSuccessOffsets.put(fieldId, mParcel.dataPosition());
        mParcel.writeInt(0);
        mParcel.writeInt(fieldId);
    }

    @Override
    public void q(boolean val) {
        // Booleans are stored as ints; f reads any nonzero value as true.
        mParcel.writeInt(val ? 1 : 0);
    }

    @Override
    public void s(CharSequence val) {
        TextUtils.writeToParcel(val, mParcel, 0);
    }

    @Override
    public void t(int val) {
        mParcel.writeInt(val);
    }

    @Override
    public void u(Parcelable p) {
        mParcel.writeParcelable(p, 0);
    }

    @Override
    public void v(String val) {
        mParcel.writeString(val);
    }

    @Override
    public boolean f() {
        return mParcel.readInt() != 0;
    }

    @Override
    public byte[] g() {
        int size = mParcel.readInt();
        // A negative length is the marker r writes for a null array.
        if (size < 0) {
            return null;
        }
        byte[] bytes = new byte[size];
        mParcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public void r( byte[] b) {
        if (b != null) {
            mParcel.writeInt(b.length);
            mParcel.writeByteArray(b);
        } else {
            mParcel.writeInt(-1);
        }
    }

    @Override
    public CharSequence h() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(mParcel);
    }

    @Override
    public int j() {
        return mParcel.readInt();
    }

    @Override
    public String n() {
        return mParcel.readString();
    }

    @Override
    public < T extends Parcelable > T l() {
        // Parcelables are loaded through this class's class loader.
        ClassLoader loader = ParcelVersionedParcel.class.getClassLoader();
        return mParcel.readParcelable(loader);
    }

}
