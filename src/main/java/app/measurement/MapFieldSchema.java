/*
 * Treats protobuf map fields as opaque Objects and lets callers build, merge, freeze and view them
 * as java.util.Map without knowing the concrete field class.
 */
package app.measurement;

import java.util.Map;

public interface MapFieldSchema {
   MapEntryMetadata<?, ?> mapMetadataOf(Object mapEntryDefaultInstance);

   int getSerializedSize(int fieldNumber, Object mapField, Object mapEntryDefaultInstance);

   Object toImmutable(Object mapField);

   Map<?, ?> forMutableMapData(Object mapField);

   Map<?, ?> forMapData(Object mapField);

   Object newMapField(Object mapDefaultEntry);

   Object mergeFrom(Object destMapField, Object sourceMapField);

   boolean isImmutable(Object mapField);
}
