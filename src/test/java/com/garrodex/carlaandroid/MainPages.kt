/*
 * Base for screen helpers on MainActivity's navigation graph: `main` must be set before any other
 * member is read, page and view look inside the hostFragment's current page, and click taps and
 * then steps once so the tap's work runs.
 */
package com.garrodex.carlaandroid

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import com.garrodex.carlaandroid.ui.home.MainActivity

/** The pages of the home screen's navigation graph, as the tests' screen helpers step through them. */
open class MainPages {
    lateinit var main: MainActivity

    val nav: NavController get() = main.findNavController(R.id.hostFragment)

    /** The page the main graph shows. */
    val page: Fragment get() = main.supportFragmentManager.findFragmentById(R.id.hostFragment)!!.childFragmentManager.primaryNavigationFragment!!

    val shown: List<String> get() = AppHarness.texts(page.requireView())

    /**
     * Throws if the current page has no view with that id, instead of returning null.
     */
    fun <T : View> view(id: Int): T = page.requireView().findViewById<T>(id)!!

    fun click(view: View) {
        AppHarness.tap(view)
        AppHarness.step()
    }

    fun click(id: Int) = click(view<View>(id))

    /** Waits until the main graph shows a page, with its view up. */
    fun waitForPage(destinationId: Int): Fragment {
        AppHarness.waitUntil("page ${main.resources.getResourceEntryName(destinationId)}") {
            val destination = nav.currentDestination
            val fragment = main.supportFragmentManager.findFragmentById(R.id.hostFragment)?.childFragmentManager?.primaryNavigationFragment
            // All three must hold: the graph is at that destination, its fragment has a view, and
            // the fragment's class is the one the destination names, so a page still up from
            // before the move is not taken.
            destination?.id == destinationId && fragment?.view != null &&
                fragment.javaClass.name == (destination as? FragmentNavigator.Destination)?.className
        }
        return page
    }
}
