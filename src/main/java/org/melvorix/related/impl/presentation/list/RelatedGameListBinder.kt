package org.melvorix.related.impl.presentation.list

import android.view.View
import org.melvorix.related.impl.databinding.FragmentRelatedGameListBinding

// Binds the fragment's root view to its generated view binding.
internal object RelatedGameListBinder : (View) -> FragmentRelatedGameListBinding {
    /**
     * The view must come from this layout, or bind throws on missing children.
     */
    override fun invoke(view: View): FragmentRelatedGameListBinding =
        FragmentRelatedGameListBinding.bind(view)
}
