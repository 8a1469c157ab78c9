// Stand-in for Expo's expo.modules.core.interfaces.ReactActivityLifecycleListener
// (expo-modules-core): the React activity hands its lifecycle to these. Only the calls this
// module makes; each does nothing unless overridden.
package expo.modules.core.interfaces;

import android.app.Activity;
import android.os.Bundle;

/**
 * Expo's interface also declares onDestroy, onNewIntent and onBackPressed with default bodies;
 * this stub lacks them.
 */
public interface ReactActivityLifecycleListener {
  default void onCreate(Activity activity, Bundle savedInstanceState) {}

  default void onResume(Activity activity) {}

  default void onPause(Activity activity) {}
}
