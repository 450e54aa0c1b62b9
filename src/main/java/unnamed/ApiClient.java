/*
 * Nests two interfaces that only rename the Play services base callbacks and add no methods.
 */
package unnamed;

import com.google.android.gms.common.internal.BaseGmsClient;

/** The callbacks a Play services client reports its connection through. */
public interface ApiClient {
  interface ConnectionCallbacks extends BaseGmsClient.BaseConnectionCallbacks {}

  interface ConnectionFailedListener extends BaseGmsClient.BaseOnConnectionFailedListener {}
}
