/*
 * Runs the app once and prints what its home screen shows, saving a picture of it.
 */
package com.garrodex.carlaandroid

import com.garrodex.carlaandroid.ui.home.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command: launches the app from its launcher intent with the backend stand-in
 * running, waits for the home screen, prints the texts on it and saves a picture of it.
 * Not one of the tests (its name doesn't end in Test); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        AppHarness.prepare()
        println("backend stand-in: ${AppHarness.backend.baseUrl}")
        AppHarness.launch()
        AppHarness.waitFor(MainActivity::class.java)
        // The extra half second lets late layouts and image loads finish before the texts and the
        // picture are taken.
        AppHarness.step(500)
        println("screen: ${AppHarness.current.javaClass.name}")
        AppHarness.texts().forEach { println("  text: $it") }
        // A -Dscreenshot system property overrides the default path; the picture's folders are
        // made as needed.
        val file = File(System.getProperty("screenshot", "target/screenshots/home.png"))
        AppHarness.screenshot(file)
        println("picture: ${file.absolutePath}")
    }
}
