/*
 * Holds an immutable downloadable-font entry for font family parsing, pairing a FontRequest with
 * its weight and italic values.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.provider.FontRequest;

public final class FontRequestEntry implements FontResourcesParserCompat.FamilyResourceEntry {

    @NonNull
    public final FontRequest request;
    /**
     * Weight and italic are stored as given, with no range checks.
     */
    public final int weight;
    public final int italic;

    public FontRequestEntry(@NonNull FontRequest request, int weight, int italic) {
        this.request = request;
        this.weight = weight;
        this.italic = italic;
    }
}
