/*
 * Supplies MessageInfo for message classes that extend f2_2, obtained by calling o on the class
 * and then p(3, null, null) on the result.
 */
package app.measurement;

public final class MessageInfoFactory implements MessageInfoProvider {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    @Override
    public boolean isSupported(Class<?> clazz) {
        return com.google.android.gms.internal.measurement.f2_2.class.isAssignableFrom(clazz);
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> messageType) {
        // Any other class is rejected with its name in the message, matching isSupported.
        if (!com.google.android.gms.internal.measurement.f2_2.class.isAssignableFrom(messageType)) {
            String name2;

            name2 = messageType.getName();
            throw new IllegalArgumentException(
                    name2.length() != 0 ?
                            "Unsupported message type: ".concat(name2) :
                            new String("Unsupported message type: "));
        }
        // Failures inside the lookup, including a result that is not a MessageInfo, are rethrown
        // as RuntimeException naming the class and keeping the cause.
        try {
            return (MessageInfo) com.google.android.gms.internal.measurement.f2_2
                    .o(messageType.asSubclass(com.google.android.gms.internal.measurement.f2_2.class))
                    .p(3, null, null);
        } catch (Exception e) {
            String name;

            name = messageType.getName();
            throw new RuntimeException(
                    name.length() != 0 ?
                            "Unable to get message info for ".concat(name) :
                            new String("Unable to get message info for "),
                    e);
        }
    }
}
