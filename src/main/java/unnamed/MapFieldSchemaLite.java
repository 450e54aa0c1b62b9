/*
 * Adapts zzelm map fields to MapSchema. Each Object argument is cast to zzelm, so passing any
 * other type fails with ClassCastException.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzelk;
import com.google.android.gms.internal.ads.zzelm;

import java.util.Map;

public final class MapFieldSchemaLite  implements MapSchema {
    @Override
    public final MapEntryMetadata<?, ?> getMapEntryMetadata(Object mapEntryDefaultInstance) {
        zzelk mapDefaultEntry = (zzelk) mapEntryDefaultInstance;
        throw new NoSuchMethodError();
    }

    @Override
    public final int getSerializedSize(int fieldNumber, Object mapField, Object mapEntryDefaultInstance) {
        zzelm<?, ?> map = (zzelm<?, ?>) mapField;
        zzelk mapEntryDefault = (zzelk) mapEntryDefaultInstance;

        // An empty map adds nothing to the serialized size.
        if (map.isEmpty()) {
            return 0;
        }
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            throw new NoSuchMethodError();
        }
        return 0;
    }

    @Override
    public final Object mergeMaps(Object destMap, Object srcMap) {
        zzelm dest = (zzelm) destMap;
        zzelm src = (zzelm) srcMap;
        // An empty source leaves dest untouched and returns it.
        if (!src.isEmpty()) {
            // A dest that is not mutable is replaced by the map from its zzbjb before merging.
            // Callers must therefore keep the returned map rather than the destMap they passed in.
            if (!dest.isMutable()) {
                dest = dest.zzbjb();
            }
            dest.zza(src);
        }
        return dest;
    }

    @Override
    public final Object makeImmutable(Object map) {
        ((zzelm) map).zzbfl();
        return map;
    }

    @Override
    public final Map<?, ?> asMapForRead(Object map) {
        // asMapForRead and asMap both return the map object itself, with no copy and no view.
        return (zzelm) map;
    }

    @Override
    public final Map<?, ?> asMap(Object map) {
        return (zzelm) map;
    }

    @Override
    public final Object newMapField(Object mapDefaultEntry) {
        // The mapDefaultEntry argument is not used. Every new field is built from zzelm.zzbja
        // followed by zzbjb.
        return zzelm.zzbja().zzbjb();
    }

    @Override
    public final boolean isImmutable(Object map) {
        return !((zzelm) map).isMutable();
    }
}
