/*
 * Checks UIViewController's lifecycle on a Robolectric activity: viewDidLoad comes once, on the
 * first view access, and each attach or detach of the view produces the matching appear or
 * disappear pair, in order.
 */
package corelib.ios

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UIViewControllerTest {
    companion object {
        /**
         * Set by the test before the controller is built, because loadView reads it.
         */
        lateinit var host: Activity
    }

    private class Recorder : UIViewController() {
        val events = mutableListOf<String>()
        // The view is built by the base constructor, before this class's own properties exist.
        override fun loadView(): ViewGroup = FrameLayout(host)
        override fun viewDidLoad() { events += "didLoad" }
        override fun viewWillAppear(animated: Boolean) { events += "willAppear" }
        override fun viewDidAppear(animated: Boolean) { events += "didAppear" }
        override fun viewWillDisappear(animated: Boolean) { events += "willDisappear" }
        override fun viewDidDisappear(animated: Boolean) { events += "didDisappear" }
    }

    @Test
    fun loadsOnceAndAppearsOnEachAttach() {
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = host.findViewById<ViewGroup>(android.R.id.content)
        val controller = Recorder()
        // Constructing the controller does not count as loading its view.
        assertEquals(false, controller.isViewLoaded)

        val view = controller.view
        // A second access returns the same view and does not call didLoad again.
        assertEquals(view, controller.view)
        root.addView(view)
        root.removeView(view)
        root.addView(view)
        // Idling the main looper runs any callbacks posted during attach and detach before the
        // events are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("didLoad", "willAppear", "didAppear", "willDisappear", "didDisappear", "willAppear", "didAppear"),
            controller.events)
    }
}
