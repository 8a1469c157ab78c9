/*
 * One static kiosk flag, shared by every activity and test in the process.
 */
package expo.modules.kiosk

class ExpoKioskModule {
    companion object {
        // Switched on by the listener's onResume; onPause holds the app in front while it is on.
        var isInKioskMode = false
    }
}
