/*
 * Turns a client connection failure into a failed future: when the connection fails, the held
 * future gets a RuntimeException.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzazq;

public final class ConnectionFailureListener implements ApiClient.ConnectionFailedListener {
    public final zzazq future;

    public ConnectionFailureListener(zzazq future) {
        this.future = future;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // The ConnectionResult is ignored, so every failure sets the same exception and message.
        this.future.setException(new RuntimeException("Connection failed."));
    }
}
