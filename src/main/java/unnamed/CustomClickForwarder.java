/*
 * Forwards a custom ad click to the owner's click listener, passing the ad after converting it
 * through the owner, along with the asset name.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaff;
import com.google.android.gms.internal.ads.zzafo;
import com.google.android.gms.internal.ads.zzagp;

public final class CustomClickForwarder extends zzafo {
    public final zzagp owner;

    public CustomClickForwarder(zzagp owner, Listener marker) {
        super();
        this.owner = owner;
    }

    @Override
    public final void zza(zzaff customAd, String assetName) {
        // When the owner has no listener, the click is not forwarded and nothing else happens.
        if (zzagp.zzb(this.owner) != null) {
            zzagp.zzb(this.owner).onCustomClick(zzagp.zza(this.owner, customAd), assetName);
        }
    }
}
