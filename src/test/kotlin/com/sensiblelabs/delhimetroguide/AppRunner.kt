package com.sensiblelabs.delhimetroguide

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import ui.home.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

/**
 * Runs the app outside the unit tests: starts the manifest's LAUNCHER activity (the splash) under
 * Robolectric, follows it to the home screen, optionally clicks a view there (-Dapp.click=<id name>)
 * and follows the screen that opens, prints the screen's views and texts and writes a PNG screenshot
 * (-Dapp.screenshot=target/screen.png). Not a *Test class, so surefire skips it. Start it with
 *   mvn -q test-compile exec:exec@run-app [-Dapp.click=btn3]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRunner {
    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // The single @Test runs through JUnit so Robolectric's runner builds the sandbox. The
            // exit code is 1 on any failure.
            val result = JUnitCore.runClasses(AppRunner::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }

    /**
     * This always runs at least one pass. Sleeping 10 ms lets background threads post before the
     * next idle, until done() or ms elapse.
     */
    private fun idle(ms: Long, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        do { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } while (!done() && System.currentTimeMillis() < end)
    }

    /** Builds the activity the intent names, when it is one of the app's own screens. */
    private fun follow(from: Activity): Activity? {
        // nextStartedActivity consumes the intent, so each started screen is followed only once.
        val next = shadowOf(from).nextStartedActivity ?: return null
        val name = next.component?.className
        println("started: ${name ?: next}")
        // Intents without a component, such as links and choosers, are printed but not built.
        if (name == null) return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
        // The activity is built with the started intent so its extras reach it.
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    @Test
    fun run() {
        // The ad layer's config and in-house list come from the local stub server (stubs/server).
        val server = runCatching { StubServer.start(18731, File("stubs/server/data")) }
            .onFailure { println("stub server not started: ${it.message}") }.getOrNull()
        try { show() } finally { server?.stop(0) }
    }

    private fun show() {
        val app = RuntimeEnvironment.getApplication()
        // Android creates the manifest's content providers at start; Robolectric leaves that to the caller.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<out ContentProvider>, it.authority)
        }
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws when the manifest has no LAUNCHER activity in this package.
        val info = app.packageManager.queryIntentActivities(launch, 0).first().activityInfo
        println("application: ${app.javaClass.name}, launcher activity: ${info.name}")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(info.name) as Class<out Activity>
        // setClassName gives the activity the explicit intent a launcher would hand it.
        var activity: Activity = Robolectric.buildActivity(cls, launch.setClassName(app, info.name)).setup().get()
        // The splash moves on once the in-house ad list has come in; its finish runs on the looper's clock.
        val splash = activity
        idle(10000) { shadowOf(splash).peekNextStartedActivity() != null }
        // This advances the looper clock one second so the splash's delayed finish runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity = follow(activity) ?: activity
        if (activity is MainActivity) {
            val home = activity
            idle(5000) { home.fromInput.adapter != null }
        }
        System.getProperty("app.click")?.takeIf { it.isNotEmpty() }?.let { name ->
            val id = activity.resources.getIdentifier(name, "id", app.packageName)
            println("click: $name")
            activity.findViewById<View>(id).performClick()
            idle(1500)
            activity = follow(activity) ?: activity
            idle(1500)
        }
        val root = activity.window.decorView
        dump(root, 0)
        val out = File(System.getProperty("app.screenshot", "target/screen.png"))
        // The qualifiers w360dp-h640dp at xhdpi (2x) give a 720x1280 window, so the bitmap is
        // never zero-sized.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        out.parentFile?.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} (${bmp.width}x${bmp.height})")
    }

    private fun dump(v: View, depth: Int) {
        // A hidden view is skipped together with all its children.
        if (v.visibility != View.VISIBLE) return
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        // runCatching covers ids with no resource entry name, which print with no id.
        val id = if (v.id != View.NO_ID) runCatching { " @" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else ""
        // Only views with text or an id print, plus containers in the top three levels to show the
        // structure.
        if (text.isNotEmpty() || id.isNotEmpty() || v is ViewGroup && depth < 3)
            println("  ".repeat(depth) + v.javaClass.simpleName + id + text + " [${v.width}x${v.height}]")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
