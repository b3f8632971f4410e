package app.measurement;

/**
 * Message metadata: flags, message-set wire format, and its MessageLite schema.
 */
public interface MessageInfo {
    int getFlags();
    boolean isMessageSetWireFormat();
    com.google.protobuf.MessageLite getSchema();
}
