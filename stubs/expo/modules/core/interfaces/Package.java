// Stand-in for Expo's expo.modules.core.interfaces.Package (expo-modules-core), which is served
// only as sources that need Gradle and React Native to build. Holds only what this module uses.
package expo.modules.core.interfaces;

import android.content.Context;

import java.util.List;

/**
 * Here createReactActivityLifecycleListeners has no body, so implementers must define it; in
 * expo-modules-core it defaults to an empty list.
 */
public interface Package {
  List<? extends ReactActivityLifecycleListener> createReactActivityLifecycleListeners(Context activityContext);
}
