/*
 * A ConstraintLayout that inflates its empty-search layout right at construction and lets callers
 * change the shown message by string resource.
 */
package org.melvorix.ui_common.viewcomponents.layouts.constraint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.EmptySearchViewNewBinding
import resources.StringRes

class EmptySearchViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * NONE skips locking, so the binding must first be read on one thread, which init does on the
     * constructing thread.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        EmptySearchViewNewBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    private val binding: EmptySearchViewNewBinding by bindingLazy

    init {
        // Inflates the layout as soon as the view is created
        ::binding.get()
    }

    /**
     * Holds the default message id, and setEmptyText writes straight to the view without changing
     * this field.
     */
    private var emptyTextRes: Int = StringRes.nothing_found

    fun setEmptyText(resId: Int) {
        binding.emptyText.text = context.getText(resId)
    }

    fun getEmptyText(): Int {
        return emptyTextRes
    }

}
