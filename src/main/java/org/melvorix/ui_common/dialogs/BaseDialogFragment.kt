package org.melvorix.ui_common.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.viewbinding.ViewBinding

/**
 * A full-screen dialog whose content is [binding]'s root. Dependencies are injected once the
 * fragment is created (its saved state restored, so view models with a saved state handle can be
 * made); [initViews] runs once the view exists.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : AppCompatDialogFragment() {

    protected abstract val binding: VB

    protected open fun injectDependencies() = Unit

    protected open fun initViews() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
        injectDependencies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }
}
