/*
 * Gives Expo a single lifecycle listener for the React activity; the activity context passed in
 * goes unused.
 */
package expo.modules.kiosk

import android.content.Context
import expo.modules.core.interfaces.Package
import expo.modules.core.interfaces.ReactActivityLifecycleListener

class MyLibPackage : Package {
    override fun createReactActivityLifecycleListeners(activityContext: Context): List<ReactActivityLifecycleListener> {
        return listOf(MyLibReactActivityLifecycleListener())
    }
}
