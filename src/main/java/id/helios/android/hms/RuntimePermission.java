/*
 * Shows the runtime permission layout and nothing else. The activity keeps no state or handlers.
 */
package id.helios.android.hms;

import android.os.Bundle;

import core.BaseActivity;

public class RuntimePermission extends BaseActivity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_runtime_permission);
  }
}
