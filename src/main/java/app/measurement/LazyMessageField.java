package app.measurement;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Holds a message as parsed MessageLite, as ByteString bytes, or both; fields are volatile so the
 * double-checked locking below sees published values.
 */
public class LazyMessageField {
    static {
        com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry();
    }

    public volatile com.google.protobuf.MessageLite value;
    public volatile com.google.protobuf.ByteString bytes;

    /**
     * The first caller's defaultInstance wins and bytes is set to ByteString.EMPTY with it; later arguments
     * are ignored once value is set.
     */
    public final com.google.protobuf.MessageLite getValue(com.google.protobuf.MessageLite defaultInstance) {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        this.value = defaultInstance;
                        this.bytes = com.google.protobuf.ByteString.EMPTY;
                    } catch (InvalidProtocolBufferException unused) {
                        this.value = defaultInstance;
                        this.bytes = com.google.protobuf.ByteString.EMPTY;
                    }
                }
            }
        }
        return this.value;
    }

    /**
     * Double-checked: with no value bytes becomes ByteString.EMPTY, otherwise the message is serialized
     * once through toByteString() and cached.
     */
    public final com.google.protobuf.ByteString getBytes() {
        if (this.bytes != null) {
            return this.bytes;
        }
        synchronized (this) {
            if (this.bytes != null) {
                return this.bytes;
            }
            if (this.value == null) {
                this.bytes = com.google.protobuf.ByteString.EMPTY;
            } else {
                this.bytes = this.value.toByteString();
            }
            return this.bytes;
        }
    }

    /**
     * Equal instances may be held in different forms, so every instance returns the same hash and
     * equals stays consistent.
     */
    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LazyMessageField)) {
            return false;
        }
        LazyMessageField lazyMessageField = (LazyMessageField) obj;
        com.google.protobuf.MessageLite thisValue = this.value;
        com.google.protobuf.MessageLite otherValue = lazyMessageField.value;
        // Both unparsed: compare bytes. Both parsed: compare messages. Mixed: the unparsed side
        // takes the known side's getDefaultInstanceForType() through getValue, which sets its value field.
        if (thisValue == null && otherValue == null) {
            return getBytes().equals(lazyMessageField.getBytes());
        }
        if (thisValue != null && otherValue != null) {
            return thisValue.equals(otherValue);
        }
        if (thisValue != null) {
            return thisValue.equals(lazyMessageField.getValue(thisValue.getDefaultInstanceForType()));
        }
        return getValue(otherValue.getDefaultInstanceForType()).equals(otherValue);
    }

    /**
     * Cached bytes take precedence; with neither form set the size is 0.
     */
    public final int getSerializedSize() {
        if (this.bytes != null) {
            return this.bytes.size();
        }
        if (this.value != null) {
            return this.value.getSerializedSize();
        }
        return 0;
    }
}
