package org.melvorix.uikit.components.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet of the design system whose content is [binding]'s root. Dependencies are set up
 * on attach; once the view exists, [onInitView] then [onObserveData] run.
 */
abstract class DesignSystemBottomSheet<VB : ViewBinding> : BottomSheetDialogFragment() {

    protected abstract val binding: VB

    protected open fun onInitDependencies() = Unit

    protected open fun onInitView() = Unit

    protected open fun onObserveData() = Unit

    override fun onAttach(context: Context) {
        onInitDependencies()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitView()
        onObserveData()
    }
}
