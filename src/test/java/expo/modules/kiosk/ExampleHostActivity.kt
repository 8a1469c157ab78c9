/*
 * Builds the listeners once per activity in onCreate, then passes each later callback to all of
 * them in list order, after the framework's own call.
 */
package expo.modules.kiosk

import android.app.Activity
import android.os.Bundle
import expo.modules.core.interfaces.ReactActivityLifecycleListener

// Plays the Expo app's React activity: it asks the module's package for its lifecycle listeners
// and hands them its onCreate, onResume and onPause, as Expo's activity delegate does.
class ExampleHostActivity : Activity() {
    /**
     * This is lateinit, so a resume or pause before onCreate would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var listeners: List<ReactActivityLifecycleListener>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listeners = MyLibPackage().createReactActivityLifecycleListeners(this)
        listeners.forEach { it.onCreate(this, savedInstanceState) }
    }

    override fun onResume() {
        super.onResume()
        listeners.forEach { it.onResume(this) }
    }

    override fun onPause() {
        super.onPause()
        listeners.forEach { it.onPause(this) }
    }
}
