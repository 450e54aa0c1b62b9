/*
 * Contract for message extensions: findExtensions gets a message's ExtensionFieldSet,
 * parseExtension fills it from an ExtensionReader and returns the unknown-field builder, and
 * extensionSize and writeExtension size and emit one map entry.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeju;

import java.util.Map;

/** Reads, writes and sizes the extensions of messages whose extension descriptors are T. */
public abstract class ExtensionSchema<T> {
  public abstract int extensionSize(Map.Entry<?, ?> extension);

  public abstract ExtensionFieldSet<T> findExtensions(Object message);

  public abstract <UT, UB> UB parseExtension(ExtensionReader reader, Object extension, zzeju registry,
      ExtensionFieldSet<T> extensions, UB unknownFields, UnknownFieldSchema<UT, UB> unknownFieldSchema);

  public abstract void writeExtension(ExtensionWriter writer, Map.Entry<?, ?> extension);
}
