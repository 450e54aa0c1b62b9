/*
 * Operations on map fields held as plain Objects, so callers can merge, size and freeze maps
 * without knowing their concrete type.
 */
package unnamed;

import java.util.Map;

/** How the map fields of a message are built, merged, sized and frozen. */
public interface MapSchema {
  MapEntryMetadata<?, ?> getMapEntryMetadata(Object mapEntryDefaultInstance);

  int getSerializedSize(int fieldNumber, Object mapField, Object mapEntryDefaultInstance);

  Object mergeMaps(Object destMap, Object srcMap);

  Object makeImmutable(Object map);

  Map<?, ?> asMapForRead(Object map);

  Map<?, ?> asMap(Object map);

  Object newMapField(Object mapDefaultEntry);

  boolean isImmutable(Object map);
}
