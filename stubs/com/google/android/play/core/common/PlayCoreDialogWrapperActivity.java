// Stand-in for Google Play Core (the screen that hosts the review dialog), an app-store stand-in: no review is shown; it reports
// completion through the caller's result receiver at once and finishes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {
  /** The real library makes sure this screen is enabled; here it always is. */
  public static void a(Context context) {}

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
    if (receiver != null) receiver.send(0, new Bundle());
    finish();
  }
}
