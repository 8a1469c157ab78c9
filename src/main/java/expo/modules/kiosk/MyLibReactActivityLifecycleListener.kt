/*
 * Hooks the host activity's lifecycle to keep it in a kiosk-style state. On create, it installs a
 * process-wide crash handler that records recent crashes in a private file. That handler restarts
 * the activity until more than five crashes occur within ten minutes. The activity then hides the
 * system bars through both the legacy flags and the insets controller, and hides them again when
 * they reappear. On pause, it can pull its task back to the front, gated by the shared
 * ExpoKioskModule flag that each resume sets.
 */
package expo.modules.kiosk

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import expo.modules.core.interfaces.ReactActivityLifecycleListener

class MyLibReactActivityLifecycleListener : ReactActivityLifecycleListener {
    override fun onCreate(activity: Activity, savedInstanceState: Bundle?) {
        super.onCreate(activity, savedInstanceState)
        // Covers every thread, so any uncaught error ends in the counting, the optional relaunch
        // and the exit below.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            println("Unexpected crash")
            error.printStackTrace()
            val currentTime = System.currentTimeMillis()
            fun readCrashData(): Pair<Int, Long> {
                return try {
                    // Joins all lines with no separator; a missing file throws and falls through
                    // to the catch.
                    val crashData = activity.openFileInput("crash_data.txt").bufferedReader().useLines { lines ->
                        lines.fold("") { text, line -> text + line }
                    }

                    // Split crash data to get crash count and time
                    val crashDataParts = crashData.split(',')
                    // Both values fall back to zero unless the text splits into exactly two parts,
                    // and a part that doesn't parse also becomes zero.
                    val crashCount =
                        if (crashDataParts.isNotEmpty() && crashDataParts.size == 2) crashDataParts[0].toIntOrNull()
                            ?: 0 else 0
                    val lastCrashTime =
                        if (crashDataParts.isNotEmpty() && crashDataParts.size == 2) crashDataParts[1].toLongOrNull()
                            ?: 0L else 0L
                    crashCount to lastCrashTime
                } catch (e: Exception) {
                    e.printStackTrace()
                    0 to 0L // Default values if there is an error reading the file
                }
            }

            fun writeCrashData(crashCount: Int, currentTime: Long) {
                try {
                    // MODE_PRIVATE replaces the previous contents, so the file only ever holds one
                    // count,time pair.
                    activity.openFileOutput("crash_data.txt", Context.MODE_PRIVATE).use { outputStream ->
                        val data = "$crashCount,$currentTime"
                        outputStream.write(data.toByteArray())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val (crashCount, lastCrashTime) = readCrashData()
            val timeElapsed = currentTime - lastCrashTime
            val maxCrashCount = 5
            val maxTimeElapsed = 600000 // 10 minutes (600000 ms)
            // Example: a stored 3 from two minutes earlier gives 120000 ms elapsed and a count of
            // 4. With no file, the elapsed time exceeds the window and the count restarts at 1.
            val newCrashCount = if (timeElapsed > maxTimeElapsed) 1 else crashCount + 1

            writeCrashData(newCrashCount, currentTime)
            println("Updated crash count: $newCrashCount")
            if (newCrashCount <= maxCrashCount) {
                val intent = Intent(activity, activity.javaClass).apply {
                    // CLEAR_TASK only takes effect together with NEW_TASK; together they start the
                    // activity in a fresh task in place of the old one.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                activity.startActivity(intent)
            }
            // Ends the process in every case; once the count passes five, no restart is queued
            // first.
            Runtime.getRuntime().exit(0)
        }

        val options = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

        activity.window.decorView.systemUiVisibility = options
        activity.window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
            // Re-apply full screen mode whenever the status bar becomes visible again.
            if (0 == (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN)) {
                activity.window.decorView.systemUiVisibility = options
            }
        }

        val windowInsetsController =
            WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        // System bars only appear transiently when swiped in.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        ViewCompat.setOnApplyWindowInsetsListener(activity.window.decorView) { view, insets ->
            // We only care about force hiding the nav bar if it or the status bar is visible;
            // otherwise, there's no need to do any work.
            if (insets.isVisible(WindowInsetsCompat.Type.navigationBars()) ||
                insets.isVisible(WindowInsetsCompat.Type.statusBars())) {
                windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            }
            ViewCompat.onApplyWindowInsets(view, insets)
        }
    }

    override fun onPause(activity: Activity) {
        super.onPause(activity)
        // Only acts when the flag is set and the home intent resolves to this app's own package.
        if (ExpoKioskModule.isInKioskMode && activity.packageName == findLauncherPackageName(activity)) {
            println("onPause: Is in kiosk")
            val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            am.moveTaskToFront(activity.taskId, 0)
            return
        }
        println("onPause: Is not in kiosk")
    }

    override fun onResume(activity: Activity) {
        super.onResume(activity)
        // Set on every resume and never cleared in this class, so after the first resume the pause
        // check depends only on the launcher test.
        ExpoKioskModule.isInKioskMode = true
        println("onResume: true")
    }

    private fun findLauncherPackageName(activity: Activity): String {
        val packageManager = activity.packageManager
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_HOME)
        val resolveInfo = packageManager.resolveActivity(intent, 0)
        // Returns the package of the activity that resolves for a MAIN/HOME intent, which onPause
        // compares with this app's package.
        return resolveInfo!!.activityInfo.packageName
    }
}
