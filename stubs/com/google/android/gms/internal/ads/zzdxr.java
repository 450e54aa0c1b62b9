// Stand-in for the Google Mobile Ads SDK (internal type): compile-shaped, called members only.
package com.google.android.gms.internal.ads;

import java.util.concurrent.AbstractExecutorService;

public abstract class zzdxr extends AbstractExecutorService {}
