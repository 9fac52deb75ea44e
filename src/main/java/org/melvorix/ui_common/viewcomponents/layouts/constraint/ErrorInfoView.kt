/*
 * An error panel whose refresh button runs a replaceable action. The button is wired after XML
 * inflation and again whenever an action is set. The click always calls whatever is stored in
 * onRefreshDataClicked at that moment.
 */
package org.melvorix.ui_common.viewcomponents.layouts.constraint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import databinding.ErrorInfoViewBinding
import org.melvorix.uikit.utils.debounce.setDebounceClickListener

class ErrorInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ErrorInfoViewBinding.inflate(LayoutInflater.from(this.context), this, true)
    }

    private val binding: ErrorInfoViewBinding by bindingLazy

    /**
     * Starts as a no-op, so a click before any action is set does nothing.
     */
    private var onRefreshDataClicked: () -> Unit = {}

    /**
     * This hook runs only when the view comes from XML inflation.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.btnRefreshData.setDebounceClickListener {
            // The field is read at click time, so the latest action set by setOnRefreshClicked
            // always runs.
            onRefreshDataClicked.invoke()
        }
    }

    fun setOnRefreshClicked(action: () -> Unit) {
        // The button becomes visible only once there is an action to run.
        binding.btnRefreshData.isVisible = true
        // This wires the button again, so it works even for a view built in code where
        // onFinishInflate never ran.
        binding.btnRefreshData.setDebounceClickListener { onRefreshDataClicked.invoke() }
        onRefreshDataClicked = action
    }
}
