package unnamed;

import androidx.annotation.NonNull;
import androidx.core.content.res.FontResourcesParserCompat;

/**
 * Immutable holder pairing a provider request with its weight and italic values.
 */
public final class FontRequestEntry implements FontResourcesParserCompat.FamilyResourceEntry {

    @NonNull
    public final FontProviderRequest request;
    public final int weight;
    public final int italic;

    public FontRequestEntry(@NonNull FontProviderRequest request, int weight, int italic) {
        this.request = request;
        this.weight = weight;
        this.italic = italic;
    }
}
