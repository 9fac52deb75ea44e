/*
 * Shows a brand's title and description, which are stored through StringArgumentDelegate under
 * ITEM_TITLE and ITEM_DESCRIPTION. When the toolbar navigation is pressed, it posts a back-pressed
 * result to the parent fragment manager and then pops itself. newInstance sets both values before
 * the view is created.
 */
package org.melvorix.casino.brands.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import arguments.BundleString as StringArgumentDelegate
import org.melvorix.casino.impl.R
import org.melvorix.casino.impl.databinding.FragmentBrandInfoBinding
import org.melvorix.ui_common.fragment.BaseFragment
import org.melvorix.ui_common.fragment.popBack
import org.melvorix.ui_common.viewcomponents.viewBinding

internal class BrandInfoFragment : BaseFragment(R.layout.fragment_brand_info) {

    private var title by StringArgumentDelegate("ITEM_TITLE")
    private var description by StringArgumentDelegate("ITEM_DESCRIPTION")


    private val viewBinding by viewBinding(FragmentBrandInfoBinding::bind)

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        //UI
        viewBinding.title.text = title
        viewBinding.description.text = description
    }

    private fun onNavigationClick(view: View) {
        // The result is posted before popBack so that a parent listening on
        // PRESSED_INFO_BACK_BUTTON_KEY receives true. The same string serves as the request key
        // and the bundle key.
        parentFragmentManager.setFragmentResult(
            "PRESSED_INFO_BACK_BUTTON_KEY",
            bundleOf("PRESSED_INFO_BACK_BUTTON_KEY" to true)
        )
        popBack()
    }

    companion object {
        /**
         * Title and description are set on the instance before it is shown; onInitView reads
         * them.
         */
        fun newInstance(title: String, description: String) = BrandInfoFragment().apply {
            this.title = title
            this.description = description
        }
    }
}
