/*
 * Implements the map field schema over MapField, a LinkedHashMap subclass carrying a mutable flag.
 * toImmutable clears that flag in place and isImmutable reads it back. mergeFrom copies a frozen
 * destination before writing, so a frozen map is never modified there.
 */
package app.measurement;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFieldSchemaImpl implements MapFieldSchema {
   @Override
   public MapEntryMetadata<?, ?> mapMetadataOf(Object mapEntryDefaultInstance) {
      MapEntryLite entryLite = (MapEntryLite) mapEntryDefaultInstance;
      throw new NoSuchMethodError();
   }

   @Override
   public int getSerializedSize(int fieldNumber, Object mapField, Object mapEntryDefaultInstance) {
      MapField<?, ?> field = (MapField<?, ?>) mapField;
      MapEntryLite entryLite = (MapEntryLite) mapEntryDefaultInstance;

      if (field.isEmpty()) {
         return 0;
      } else {
         Iterator<?> iterator = field.entrySet().iterator();
         if (iterator.hasNext()) {
            Map.Entry<?, ?> entryObj = (Map.Entry<?, ?>) iterator.next();
            entryObj.getKey();
            entryObj.getValue();

            throw new NoSuchMethodError();
         }
         return 0;
      }
   }

   @Override
   public Object toImmutable(Object mapField) {
      ((MapField) mapField).mutable = false;
      return mapField;
   }

   @Override
   public Map<?, ?> forMutableMapData(Object mapField) {
      // Both views return the field itself, not a copy.
      return (MapField<?, ?>) mapField;
   }

   @Override
   public Map<?, ?> forMapData(Object mapField) {
      return (MapField<?, ?>) mapField;
   }

   @Override
   public Object newMapField(Object mapDefaultEntry) {
      LinkedHashMap emptyMapField = MapField.emptyMapField;
      // Starts from the shared emptyMapField contents when it holds entries, else from a new empty
      // MapField.
      return emptyMapField.isEmpty() ? new MapField<>() : new MapField<>(emptyMapField);
   }

   @Override
   public Object mergeFrom(Object destMapField, Object sourceMapField) {
      MapField<Object, Object> dest = (MapField) destMapField;
      LinkedHashMap<Object, Object> src = (MapField) sourceMapField;
      // An empty source returns dest untouched, even if frozen.
      if (!src.isEmpty()) {
         if (!dest.mutable) {
            // A frozen destination is replaced by a mutable copy, so the caller must keep the
            // returned object.
            dest = (dest.isEmpty() ? new MapField<>() : new MapField<>(dest));
         }

         dest.makeMutable();
         if (!src.isEmpty()) {
            dest.putAll(src);
         }
      }

      return dest;
   }

   @Override
   public boolean isImmutable(Object mapField) {
      return !((MapField<?, ?>) mapField).mutable;
   }
}
