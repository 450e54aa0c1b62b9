/*
 * Adapts lite-message extensions to ExtensionSchema, with extension descriptors typed as zzekh.a.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeju;
import com.google.android.gms.internal.ads.zzekh;

import java.util.Map;

public final class LiteExtensionSchema extends ExtensionSchema<zzekh.a> {
    public LiteExtensionSchema() {
    }

    @Override
    public final int extensionSize(Map.Entry<?, ?> extension) {
        zzekh.a fieldDescriptor = (zzekh.a) extension.getKey();
        throw new NoSuchMethodError();
    }

    /**
     * Casts the message to zzekh.zzb and returns the extension field set from its zzbif. A message
     * of another type fails with ClassCastException.
     */
    @Override
    public final ExtensionFieldSet<zzekh.a> findExtensions(Object message) {
        return ((zzekh.zzb) message).zzbif();
    }

    @Override
    public final <UT, UB> UB parseExtension(ExtensionReader reader, Object extensionObject, zzeju extensionRegistry, ExtensionFieldSet<zzekh.a> extensions, UB unknownFields, UnknownFieldSchema<UT, UB> unknownFieldSchema) {
        zzekh.zzd extension = (zzekh.zzd) extensionObject;
        throw new NoSuchMethodError();
    }

    @Override
    public final void writeExtension(ExtensionWriter writer, Map.Entry<?, ?> extension) {
        zzekh.a extensionDescriptor = (zzekh.a) extension.getKey();
        throw new NoSuchMethodError();
    }
}
