/*
 * Exercises the base screen plumbing on a Robolectric activity. It covers the hook order of
 * BaseFragment and its view binding delegate, flow collection bounded by a lifecycle state, the
 * view model factories, and the delayed retry button of LottieEmptyView. The tests drain the main
 * looper by hand with idle, so posted work and coroutine dispatches finish before each assertion.
 */
package org.melvorix.ui_common

import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import bindings.IconItemBinding
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.ui_common.fragment.BaseFragment
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.viewcomponents.layouts.linear.LottieEmptyView
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieConfigurator
import org.melvorix.ui_common.viewcomponents.lottie_empty_view.LottieSet
import org.melvorix.ui_common.viewcomponents.viewBinding
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelCreator
import org.melvorix.ui_common.viewmodel.core.SavedStateViewModelFactory
import org.melvorix.ui_common.viewmodel.core.ViewModelFactory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R

@RunWith(RobolectricTestRunner::class)
class ScreenBaseTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Records each BaseFragment hook in calls. initView also records whether the binding's root is
     * the fragment's current view, which ties the viewBinding delegate to the view lifecycle.
     */
    class HookFragment : BaseFragment(R.layout.icon_item) {
        val calls = mutableListOf<String>()
        val binding by viewBinding(IconItemBinding::bind)

        override fun injectDependencies() { calls += "inject" }
        override fun onCreate(savedInstanceState: Bundle?) { calls += "create"; super.onCreate(savedInstanceState) }
        override fun setupWindowInsets() { calls += "insets" }
        override fun onInitView(savedInstanceState: Bundle?) { calls += "initView:${binding.root === view}" }
        override fun onObserveData() { calls += "observe" }
    }

    /**
     * Keeps the SavedStateHandle it was created with, so a test can read the fragment arguments
     * back from it.
     */
    class Handled(val handle: SavedStateHandle) : ViewModel()

    class Plain : ViewModel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun baseFragmentInjectsBeforeCreateThenInitsViewAndObservesWithTheViewsBinding() {
        val fragment = HookFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        /**
         * Dependencies are injected before onCreate runs. Insets, view setup and observation
         * follow once the view exists.
         */
        assertEquals(listOf("inject", "create", "insets", "initView:true", "observe"), fragment.calls)
        val first = fragment.binding
        assertSame(fragment.requireView(), first.root)

        /**
         * Detaching destroys the fragment's view and attaching builds a new one. The delegate must
         * then bind the new view instead of returning the cached binding.
         */
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertNotSame(first, fragment.binding)
        assertSame(fragment.requireView(), fragment.binding.root)
    }

    @Test
    fun observeWithLifecycleCollectsOnlyWhileTheOwnerIsAtLeastTheState() {
        // A hand-driven LifecycleRegistry lets the test set the owner's state directly, without an
        // activity.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // The extra buffer lets tryEmit hand values to an active collector without suspending, so
        // the test thread can emit.
        val flow = MutableSharedFlow<Int>(extraBufferCapacity = 4)
        val seen = mutableListOf<Int>()
        owner.registry.currentState = Lifecycle.State.CREATED
        // Registered while the owner is only CREATED, so nothing is collected until it reaches
        // RESUMED.
        flow.observeWithLifecycle(owner, Lifecycle.State.RESUMED) { seen += it }

        owner.registry.currentState = Lifecycle.State.RESUMED
        idle()
        flow.tryEmit(1)
        idle()
        // STARTED is below RESUMED, so collection stops and 2 is missed. Back at RESUMED
        // collection restarts and gets 3, and DESTROYED ends it before 4.
        owner.registry.currentState = Lifecycle.State.STARTED
        idle()
        flow.tryEmit(2)
        idle()
        owner.registry.currentState = Lifecycle.State.RESUMED
        idle()
        flow.tryEmit(3)
        idle()
        owner.registry.currentState = Lifecycle.State.DESTROYED
        idle()
        flow.tryEmit(4)
        idle()

        assertEquals(listOf(1, 3), seen)
    }

    @Test
    fun viewModelFactoriesCreateThroughTheirProvidersAndHandTheSavedState() {
        // ViewModelFactory looks up the provider by the requested class; this map holds only
        // Plain.
        val plain = ViewModelFactory(mapOf(Plain::class.java to Provider<ViewModel> { Plain() }))
        assertTrue(ViewModelProvider(activity, plain)[Plain::class.java] is Plain)

        // Arguments are set before the fragment is added, and the assertion below expects the
        // handle given to the creator to carry them, so "id" reads back as 7.
        val fragment = HookFragment().apply { arguments = bundleOf("id" to 7) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val creator = object : SavedStateViewModelCreator<Handled> {
            override fun create(savedStateHandle: SavedStateHandle) = Handled(savedStateHandle)
        }
        val handled = ViewModelProvider(fragment, SavedStateViewModelFactory(creator, fragment))[Handled::class.java]
        assertEquals(7, handled.handle.get<Int>("id"))
    }

    @Test
    fun lottieEmptyViewShowsTheConfigAndEnablesRetryAfterTheDelay() {
        val retries = mutableListOf<Unit>()
        // The view is made the activity content, so isShown reflects its own visibility and that
        // of its parents.
        val view = LottieEmptyView(activity).also(activity::setContentView)
        // Built with the ERROR set, the nothing-found string, a retry action that records each
        // call, and a delay of 1000 ms before retry is enabled.
        view.configure(LottieConfigurator().getLottieConfig(LottieSet.ERROR, R.string.nothing_found, 0, { retries += Unit }, 1000L))

        // Children from index 1 onwards are taken in order: the text, a second view expected to be
        // hidden, and the retry button.
        val texts = (1 until view.childCount).map { view.getChildAt(it) }
        assertEquals("Nothing found", (texts[0] as TextView).text.toString())
        assertFalse(texts[1].isShown)
        val retry = texts[2] as Button
        assertFalse(retry.isEnabled)
        // Advancing the main looper by one second reaches the 1000 ms delay, after which the retry
        // button is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertTrue(retry.isEnabled)
        retry.performClick()
        assertEquals(1, retries.size)
    }
}
