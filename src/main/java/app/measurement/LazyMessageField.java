package app.measurement;

import com.google.android.gms.internal.measurement.zzij;

/**
 * Holds a message as parsed h2_2, as w1_2 bytes, or both; fields are volatile so the
 * double-checked locking below sees published values.
 */
public class LazyMessageField {
    static {
        com.google.android.gms.internal.measurement.z1_2.a();
    }

    public volatile com.google.android.gms.internal.measurement.h2_2 schema;
    public volatile com.google.android.gms.internal.measurement.w1_2 bytes;

    /**
     * The first caller's defaultInstance wins and bytes is set to w1_2.f with it; later arguments
     * are ignored once schema is set.
     */
    public final com.google.android.gms.internal.measurement.h2_2 getOrSetSchema(com.google.android.gms.internal.measurement.h2_2 defaultInstance) {
        if (this.schema == null) {
            synchronized (this) {
                if (this.schema == null) {
                    try {
                        if (false) {
                            throw (zzij) null;
                        }
                        this.schema = defaultInstance;
                        this.bytes = com.google.android.gms.internal.measurement.w1_2.f;
                    } catch (zzij unused) {
                        this.schema = defaultInstance;
                        this.bytes = com.google.android.gms.internal.measurement.w1_2.f;
                    }
                }
            }
        }
        return this.schema;
    }

    /**
     * Double-checked: with no schema bytes becomes w1_2.f, otherwise the message is serialized
     * once through i() and cached.
     */
    public final com.google.android.gms.internal.measurement.w1_2 getBytes() {
        if (this.bytes != null) {
            return this.bytes;
        }
        synchronized (this) {
            if (this.bytes != null) {
                return this.bytes;
            }
            if (this.schema == null) {
                this.bytes = com.google.android.gms.internal.measurement.w1_2.f;
            } else {
                this.bytes = this.schema.i();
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
        com.google.android.gms.internal.measurement.h2_2 thisSchema = this.schema;
        com.google.android.gms.internal.measurement.h2_2 otherSchema = lazyMessageField.schema;
        // Both unparsed: compare bytes. Both parsed: compare messages. Mixed: the unparsed side
        // takes the known side's f() through getOrSetSchema, which sets its schema field.
        if (thisSchema == null && otherSchema == null) {
            return getBytes().equals(lazyMessageField.getBytes());
        }
        if (thisSchema != null && otherSchema != null) {
            return thisSchema.equals(otherSchema);
        }
        if (thisSchema != null) {
            return thisSchema.equals(lazyMessageField.getOrSetSchema(thisSchema.f()));
        }
        return getOrSetSchema(otherSchema.f()).equals(otherSchema);
    }

    /**
     * Cached bytes take precedence; with neither form set the size is 0.
     */
    public final int getSerializedSize() {
        if (this.bytes != null) {
            return this.bytes.g();
        }
        if (this.schema != null) {
            return this.schema.g();
        }
        return 0;
    }
}
