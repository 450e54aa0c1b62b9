/*
 * Abstract subclass of zzdvd that declares no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdvd;

public abstract class AbstractStatefulFuture extends zzdvd {
}
