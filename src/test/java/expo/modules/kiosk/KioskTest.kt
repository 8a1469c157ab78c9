/*
 * Drives ExampleHostActivity under Robolectric and checks what the module's listeners must do:
 * keep full-screen flags, hide bars again once they are shown, count crashes in crash_data.txt and
 * relaunch, set the kiosk flag on resume, and move the task forward on pause only while this
 * package is home. Global state that the tests change is cleared after each one.
 */
package expo.modules.kiosk

import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivityManager
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KioskTest.RecordingActivityManager::class])
class KioskTest {
    @Implements(ActivityManager::class)
    class RecordingActivityManager : ShadowActivityManager() {
        val movedToFront = mutableListOf<Int>()

        @Implementation
        fun moveTaskToFront(taskId: Int, flags: Int) {
            movedToFront += taskId
        }
    }

    /**
     * The tests compare by equality, so an extra or missing flag fails.
     */
    private val fullScreen = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY

    /**
     * Turns System.exit into a SecurityException that carries the status, so the test can assert
     * the exit instead of ending the JVM.
     */
    private class ExitTrap : SecurityManager() {
        /**
         * Allows every other check, so file writes and removing this manager still work.
         */
        override fun checkPermission(perm: Permission) {}

        override fun checkExit(status: Int) = throw SecurityException("exit $status")
    }

    @After
    fun reset() {
        // Runs even after a failed test, so the trapped exit, the handler installed during setup
        // and the kiosk flag don't reach the next test.
        System.setSecurityManager(null)
        Thread.setDefaultUncaughtExceptionHandler(null)
        ExpoKioskModule.isInKioskMode = false
    }

    @Test
    fun hostSetupMakesFullScreenAndKeepsIt() {
        val activity = Robolectric.buildActivity(ExampleHostActivity::class.java).setup().get()
        val decor = activity.window.decorView
        assertEquals(fullScreen, decor.systemUiVisibility)
        assertEquals(
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE,
            WindowCompat.getInsetsController(activity.window, decor).systemBarsBehavior,
        )
        val bars = WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars()
        val insetsController = activity.window.insetsController!!
        insetsController.show(bars)
        assertEquals(bars, insetsController.requestedVisibleTypes and bars)
        // Insets that report the status bar visible must make the listener hide both bar types
        // again.
        decor.dispatchApplyWindowInsets(WindowInsets.Builder().setVisible(WindowInsets.Type.statusBars(), true).build())
        assertEquals(0, insetsController.requestedVisibleTypes and bars)

        // Clearing the flags must bring back exactly the full-screen set.
        decor.systemUiVisibility = 0
        decor.dispatchSystemUiVisibilityChanged(0)
        assertEquals(fullScreen, decor.systemUiVisibility)
    }

    @Test
    fun crashIsCountedAndRelaunchesUpToFiveInARow() {
        val now = System.currentTimeMillis()
        // Each row is the saved file, the expected count and whether it relaunches. No file gives
        // 1. A count of 4 from a minute ago gives 5 and relaunches. A count of 5 gives 6 and
        // stops. An hour-old record or an unreadable count starts over at 1.
        for ((saved, count, relaunches) in listOf(
            Triple(null, 1, true),
            Triple("4,${now - 60_000}", 5, true),
            Triple("5,${now - 60_000}", 6, false),
            Triple("5,${now - 3_600_000}", 1, true),
            Triple("x,${now - 60_000}", 1, true),
        )) {
            // Each row gets a fresh activity, and its setup installs the default handler that is
            // called below.
            val activity = Robolectric.buildActivity(ExampleHostActivity::class.java).setup().get()
            // Deleted so the previous row's record can't leak in; mode 0 overwrites the file.
            activity.deleteFile("crash_data.txt")
            saved?.let { data -> activity.openFileOutput("crash_data.txt", 0).use { it.write(data.toByteArray()) } }
            val stderr = System.err
            // Captured to check that the stack trace is printed.
            val errors = ByteArrayOutputStream().also { System.setErr(PrintStream(it)) }
            System.setSecurityManager(ExitTrap())
            val exit = assertThrows(SecurityException::class.java) {
                Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), Error("boom"))
            }
            System.setSecurityManager(null)
            System.setErr(stderr)
            // Exit status is 0 even after a crash.
            assertEquals("exit 0", exit.message)
            assertTrue(errors.toString().contains("java.lang.Error: boom\n\tat "))
            // The record reads count,time, and the row's saved text labels any failing assert.
            val (written, time) = activity.openFileInput("crash_data.txt").reader().readText().split(',')
            assertEquals(saved, count, written.toInt())
            assertTrue(time.toLong() >= now)
            val started = shadowOf(activity).nextStartedActivity
            if (relaunches) {
                assertEquals(ExampleHostActivity::class.java.name, started.component!!.className)
                val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                assertEquals(flags, started.flags)
            } else {
                // No activity is started after the sixth crash in a row.
                assertNull(saved, started)
            }
        }
    }

    @Test
    fun resumeTurnsKioskModeOn() {
        Robolectric.buildActivity(ExampleHostActivity::class.java).setup()
        // setup includes onResume, which must turn the flag on.
        assertTrue(ExpoKioskModule.isInKioskMode)
    }

    @Test
    fun pauseMovesTaskToFrontOnlyWhenThisAppIsHome() {
        val controller = Robolectric.buildActivity(ExampleHostActivity::class.java).setup()
        val activity = controller.get()
        val packages = shadowOf(activity.packageManager)
        val homeIntent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        // Drops the other launcher each time, so the package passed in is the only home candidate.
        fun setHome(packageName: String) {
            packages.removeResolveInfosForIntent(homeIntent, "com.other.launcher")
            packages.addResolveInfoForIntent(homeIntent, ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { this.packageName = packageName; name = "Home" }
            })
        }
        // The shadow behind this activity's ActivityManager, where moves are recorded.
        val moved = Shadow.extract<RecordingActivityManager>(activity.getSystemService(ActivityManager::class.java))

        setHome("com.other.launcher")
        // Another launcher is home, so pausing must not move the task.
        controller.pause()
        assertEquals(emptyList<Int>(), moved.movedToFront)

        setHome(activity.packageName)
        // Only this second pause, with this package as home, may add the task id.
        controller.resume().pause()
        assertEquals(listOf(activity.taskId), moved.movedToFront)
    }
}
