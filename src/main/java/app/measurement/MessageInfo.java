package app.measurement;

/**
 * Message metadata: flags, message-set wire format, and its h2_2 schema.
 */
public interface MessageInfo {
    int getFlags();
    boolean isMessageSetWireFormat();
    com.google.android.gms.internal.measurement.h2_2 getSchema();
}
