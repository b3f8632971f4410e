/*
 * Holds a message's default instance, its encoded info string and object table, and decodes a
 * flags word from the start of that string. getFlags reads bit 0 of that word and
 * isMessageSetWireFormat reads bit 1. info must be non-empty, and any run of chars at or above
 * 0xD800 must end with a lower char before the string ends, or charAt throws.
 */
package app.measurement;

public final class EncodedMessageInfo implements MessageLayout {

    public final com.google.android.gms.internal.measurement.h2_2 defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public EncodedMessageInfo(com.google.android.gms.internal.measurement.h2_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        char charAt = info.charAt(0);
        // A first char below 0xD800 is the whole flags value; for example, a first char of 3 gives
        // flags 3.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // values of 0xD800 and above carry 13 bits each, continued in the next chars
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        char charAt2;
        while (true) {
            int i4 = i3 + 1;
            charAt2 = info.charAt(i3);
            if (charAt2 < 55296) {
                break;
            }
            i |= (charAt2 & 8191) << i2;
            i2 += 13;
            i3 = i4;
        }
        // The first char below 0xD800 supplies the top bits; for example, chars 0xE001 then 0x0002
        // give 1 | (2 << 13) = 16385.
        this.flags = i | (charAt2 << i2);
    }

    @Override
    public final int getFlags() {
        // Bit 0 set maps to 1 and clear maps to 2, so flags 3 gives 1 and flags 2 gives 2.
        if ((this.flags & 1) == 1) {
            return 1;
        }
        return 2;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }

    @Override
    public final com.google.android.gms.internal.measurement.h2_2 getSchema() {
        return this.defaultInstance;
    }
}
