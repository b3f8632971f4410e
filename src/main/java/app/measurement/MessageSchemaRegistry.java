/*
 * Process-wide cache that builds and keeps one schema per message class. getSchema looks the class
 * up in a ConcurrentHashMap. On a miss it validates the class against f2_2 and n2_2.a, gets a
 * MessageLayout from the layout source, and picks a builder from two traits: whether the class is
 * assignable to f2_2 and whether the layout uses message-set wire format. putIfAbsent settles
 * races, so concurrent callers all receive the schema that was stored first.
 */
package app.measurement;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();
    /**
     * Keyed by the exact runtime class, so each subclass gets its own entry.
     */
    public final ConcurrentMap<Class<?>, com.google.android.gms.internal.measurement.m2_2<?>> schemaCache = new ConcurrentHashMap();
    public final SchemaSource factory = new DefaultSchemaSource();

    public MessageSchemaRegistry() {
    }

    public final <T> com.google.android.gms.internal.measurement.m2_2<T> getSchema(Class<T> cls) {
        // A null class fails here with a NullPointerException whose message is messageType.
        Objects.requireNonNull(cls, "messageType");
        com.google.android.gms.internal.measurement.m2_2 schema = this.schemaCache.get(cls);
        if (schema == null) {
            // This cast ties the method to DefaultSchemaSource; any other SchemaSource in factory
            // would throw ClassCastException here.
            DefaultSchemaSource source = (DefaultSchemaSource) this.factory;
            if (!com.google.android.gms.internal.measurement.f2_2.class.isAssignableFrom(cls)) {
                Class<?> generatedClass = com.google.android.gms.internal.measurement.n2_2.a;
                // A class that is not f2_2 must be assignable to n2_2.a when that class is
                // non-null; when n2_2.a is null the check is skipped.
                if (generatedClass != null && !generatedClass.isAssignableFrom(cls)) {
                    throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                }
            }
            MessageLayout info = source.layouts.layoutFor(cls);
            boolean isLite = com.google.android.gms.internal.measurement.f2_2.class.isAssignableFrom(cls);
            // Message-set layouts become a k2_2 built from the layout's default instance; every
            // other layout goes through i2_2.n.
            if (info.isMessageSetWireFormat()) {
                if (isLite) {
                    schema = new com.google.android.gms.internal.measurement.k2_2<>(
                            com.google.android.gms.internal.measurement.n2_2.d, ExtensionSupport.LITE, info.getSchema());
                } else {
                    com.google.android.gms.internal.measurement.p2_2 unknownFields = com.google.android.gms.internal.measurement.n2_2.b;
                    com.google.android.gms.internal.measurement.b2_2 extensions = ExtensionSupport.FULL;
                    // On the non-lite path, a null ExtensionSupport.FULL stops schema creation
                    // with IllegalStateException.
                    if (extensions == null) {
                        throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                    }
                    schema = new com.google.android.gms.internal.measurement.k2_2<>(unknownFields, extensions, info.getSchema());
                }
            } else if (isLite) {
                // A getFlags of 1 passes extension support to i2_2.n; any other value passes null.
                if (info.getFlags() == 1) {
                    schema = com.google.android.gms.internal.measurement.i2_2.n(info, InstanceFactories.LITE, ListFieldAccess.LITE,
                            com.google.android.gms.internal.measurement.n2_2.d, ExtensionSupport.LITE, MapFieldAccess.LITE);
                } else {
                    schema = com.google.android.gms.internal.measurement.i2_2.n(info, InstanceFactories.LITE, ListFieldAccess.LITE,
                            com.google.android.gms.internal.measurement.n2_2.d, null, MapFieldAccess.LITE);
                }
            } else if (info.getFlags() == 1) {
                InstanceFactory instanceFactory = InstanceFactories.FULL;
                ListFieldAccess listFieldAccess = ListFieldAccess.FULL;
                com.google.android.gms.internal.measurement.p2_2 unknownFields = com.google.android.gms.internal.measurement.n2_2.b;
                com.google.android.gms.internal.measurement.b2_2 extensions = ExtensionSupport.FULL;
                if (extensions == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
                schema = com.google.android.gms.internal.measurement.i2_2.n(info, instanceFactory, listFieldAccess, unknownFields, extensions, MapFieldAccess.FULL);
            } else {
                // Non-lite layouts without flag 1 use n2_2.c, while the other non-lite branches
                // use n2_2.b.
                schema = com.google.android.gms.internal.measurement.i2_2.n(info, InstanceFactories.FULL, ListFieldAccess.FULL,
                        com.google.android.gms.internal.measurement.n2_2.c, null, MapFieldAccess.FULL);
            }
            // If another thread stored a schema first, that one is returned and the one built here
            // is dropped.
            com.google.android.gms.internal.measurement.m2_2 putIfAbsent = this.schemaCache.putIfAbsent(cls, schema);
            if (putIfAbsent != null) {
                return putIfAbsent;
            }
        }
        return schema;
    }

    public final <T> com.google.android.gms.internal.measurement.m2_2<T> getSchemaForMessage(T t) {
        // Uses the runtime class, so a subclass instance is looked up under its own class.
        return getSchema((Class<T>) t.getClass());
    }
}
