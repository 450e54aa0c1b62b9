// Stand-in for the Facebook Audience Network SDK: the common type of every ad.
package com.facebook.ads;

public interface Ad {
  void destroy();
}
