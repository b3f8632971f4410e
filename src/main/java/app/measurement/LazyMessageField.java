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

    public volatile com.google.protobuf.MessageLite schema;
    public volatile com.google.protobuf.ByteString bytes;

    /**
     * The first caller's defaultInstance wins and bytes is set to ByteString.EMPTY with it; later arguments
     * are ignored once schema is set.
     */
    public final com.google.protobuf.MessageLite getOrSetSchema(com.google.protobuf.MessageLite defaultInstance) {
        if (this.schema == null) {
            synchronized (this) {
                if (this.schema == null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        this.schema = defaultInstance;
                        this.bytes = com.google.protobuf.ByteString.EMPTY;
                    } catch (InvalidProtocolBufferException unused) {
                        this.schema = defaultInstance;
                        this.bytes = com.google.protobuf.ByteString.EMPTY;
                    }
                }
            }
        }
        return this.schema;
    }

    /**
     * Double-checked: with no schema bytes becomes ByteString.EMPTY, otherwise the message is serialized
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
            if (this.schema == null) {
                this.bytes = com.google.protobuf.ByteString.EMPTY;
            } else {
                this.bytes = this.schema.toByteString();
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
        com.google.protobuf.MessageLite thisSchema = this.schema;
        com.google.protobuf.MessageLite otherSchema = lazyMessageField.schema;
        // Both unparsed: compare bytes. Both parsed: compare messages. Mixed: the unparsed side
        // takes the known side's getDefaultInstanceForType() through getOrSetSchema, which sets its schema field.
        if (thisSchema == null && otherSchema == null) {
            return getBytes().equals(lazyMessageField.getBytes());
        }
        if (thisSchema != null && otherSchema != null) {
            return thisSchema.equals(otherSchema);
        }
        if (thisSchema != null) {
            return thisSchema.equals(lazyMessageField.getOrSetSchema(thisSchema.getDefaultInstanceForType()));
        }
        return getOrSetSchema(otherSchema.getDefaultInstanceForType()).equals(otherSchema);
    }

    /**
     * Cached bytes take precedence; with neither form set the size is 0.
     */
    public final int getSerializedSize() {
        if (this.bytes != null) {
            return this.bytes.size();
        }
        if (this.schema != null) {
            return this.schema.getSerializedSize();
        }
        return 0;
    }
}
