// Stand-in for the Google Mobile Ads SDK: the state of each ad adapter after initialisation.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
  /**
   * The map's values are plain Object here, whereas the SDK's map holds AdapterStatus values.
   */
  Map<String, Object> getAdapterStatusMap();
}
