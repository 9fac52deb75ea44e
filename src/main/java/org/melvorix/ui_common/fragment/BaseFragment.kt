package org.melvorix.ui_common.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A screen whose view is inflated from [layoutRes]. Dependencies are injected on attach, before
 * onCreate, so they may be used there; once the view exists, [setupWindowInsets], [onInitView]
 * and then [onObserveData] run.
 */
abstract class BaseFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes) {

    protected open fun injectDependencies() = Unit

    protected open fun setupWindowInsets() = Unit

    protected open fun onInitView(savedInstanceState: Bundle?) = Unit

    protected open fun onObserveData() = Unit

    /** Whether the screen draws under the status bar. */
    protected open val isStatusBarEnabled: Boolean
        get() = false

    protected open fun hideKeyboard() = Unit

    /** Whether the screen takes part (the main menu's container says it does); nothing reads it yet. */
    protected open val isEnabled: Boolean
        get() = false

    /** Whether the back key may leave the screen; while it may not, the back key is ignored. */
    protected open val isBackPressAllowed: Boolean
        get() = true

    override fun onAttach(context: Context) {
        injectDependencies()
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(!isBackPressAllowed) {
            override fun handleOnBackPressed() = Unit
        })
        setupWindowInsets()
        onInitView(savedInstanceState)
        onObserveData()
    }
}
