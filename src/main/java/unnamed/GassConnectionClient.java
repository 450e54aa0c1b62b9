/*
 * Asks a remote service, over a zzdts client running on its own HandlerThread, for a zzcf.zza
 * result that callers take from a blocking queue. The constructor starts the thread, builds the
 * client on its looper with this object as both callbacks, and starts connecting. A failed service
 * call, a suspension or a connection failure queues an empty placeholder instead, and a connected
 * attempt ends by disconnecting and quitting the thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.ads.zzcf;
import com.google.android.gms.internal.ads.zzdtr;
import com.google.android.gms.internal.ads.zzdts;
import com.google.android.gms.internal.ads.zzdtv;

import java.util.concurrent.LinkedBlockingQueue;

@VisibleForTesting
public final class GassConnectionClient implements ApiClient.ConnectionCallbacks, ApiClient.ConnectionFailedListener {
    /**
     * Consumers wait on this queue; each callback puts at most one result into it.
     */
    public final LinkedBlockingQueue<zzcf.zza> resultQueue;
    public final HandlerThread handlerThread;
    public final String appId;
    public final String clientKey;
    @VisibleForTesting
    public zzdts serviceClient;

    public GassConnectionClient(Context context, String appId, String clientKey) {
        this.appId = appId;
        this.clientKey = clientKey;
        this.handlerThread = new HandlerThread("GassClient");
        this.handlerThread.start();
        // The thread is started first because its looper is needed here; callbacks then arrive on
        // that thread.
        this.serviceClient = new zzdts(context, this.handlerThread.getLooper(), this, this, 9200000);
        // Created before the connect call below, so callbacks triggered by connecting find it set.
        this.resultQueue = new LinkedBlockingQueue<>();
        this.serviceClient.checkAvailabilityAndConnect();
    }

    @VisibleForTesting
    public static zzcf.zza emptyResult() {
        return (zzcf.zza) zzcf.zza.zzaq().zzn(32768L).zzbhv();
    }

    @Override
    public final void onConnected(Bundle bundle) {
        zzdtv service;
        try {
            // If the service proxy cannot be obtained, service stays null and this callback queues
            // nothing and tears nothing down.
            service = this.serviceClient.zzaxq();
        } catch (IllegalStateException | DeadObjectException e) {
            service = null;
        }
        if (service != null) {
            try {
                this.resultQueue.put(service.zza(new zzdtr(this.appId, this.clientKey)).zzaxr());
            } catch (Throwable callFailure) {
                // Fall back to an empty result when the service call fails.
                try {
                    this.resultQueue.put(emptyResult());
                } catch (InterruptedException e) {
                } catch (Throwable th) {
                    // If even queuing the placeholder fails with anything but interruption, the
                    // client is still released and the thread stopped before rethrowing.
                    disconnectClient();
                    this.handlerThread.quit();
                    throw th;
                }
            }
            disconnectClient();
            this.handlerThread.quit();
        }
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        try {
            // Gives a waiting consumer the placeholder; unlike onConnected, the thread is not quit
            // here.
            this.resultQueue.put(emptyResult());
        } catch (InterruptedException e) {
        }
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            this.resultQueue.put(emptyResult());
        } catch (InterruptedException e) {
        }
    }

    public final void disconnectClient() {
        // Disconnects only when connected or still connecting; the null check covers a client
        // cleared through the test-visible field.
        if (this.serviceClient != null && (this.serviceClient.isConnected() || this.serviceClient.isConnecting())) {
            this.serviceClient.disconnect();
        }
    }
}
