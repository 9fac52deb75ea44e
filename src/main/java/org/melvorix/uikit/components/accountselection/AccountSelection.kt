/*
 * Inflates its layout into itself and sets the fixed button text, icons and refresh description
 * once in init. After that the owner calls the setters in any order to wire clicks and fill in
 * data. The top-up and refresh clicks go through the debounced listener with the caller's
 * interval, while the title click is a plain listener. The title text is written to accountTitle,
 * but the click sits on accountSelectionTitle, which is a different view of the binding.
 */
package org.melvorix.uikit.components.accountselection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import app.binding.AccountSelectionBinding
import org.melvorix.uikit.utils.debounce.Interval
import org.melvorix.uikit.utils.debounce.setDebouncedOnClickListener
import org.welvavan.app.R

/**
 * The user's account block: the account's title (a click picks another account), its balance with
 * the currency's symbol, the top-up button and the button that updates the balance.
 */
class AccountSelection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    /**
     * The two-argument inflate adds the layout's views straight into this ConstraintLayout, so no
     * extra wrapper sits between them.
     */
    private val binding = AccountSelectionBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.topUpButton.setText(R.string.account_top_up)
        binding.accountsButton.setImageResource(R.drawable.ic_account_choice)
        binding.refreshMainIcon.setImageResource(R.drawable.ic_account_refresh)
        // The refresh button is only an icon, so this description is the text accessibility
        // services read for it.
        binding.refreshMainIcon.contentDescription = context.getString(R.string.account_update)
    }

    fun setAccountClickListener(listener: () -> Unit) {
        binding.accountSelectionTitle.setOnClickListener { listener() }
    }

    /**
     * Each call replaces the button's previous click listener.
     */
    fun setTopUpAccountClickListener(interval: Interval, listener: () -> Unit) {
        binding.topUpButton.setDebouncedOnClickListener(interval) { listener() }
    }

    fun setUpdateClickListener(interval: Interval, listener: () -> Unit) {
        binding.refreshMainIcon.setDebouncedOnClickListener(interval) { listener() }
    }

    /** The text appearance of the balance. */
    fun setStyle(@StyleRes style: Int) {
        // Only the balance text takes this appearance; the title keeps its own.
        TextViewCompat.setTextAppearance(binding.accountAmount, style)
    }

    fun setAccountTitle(title: String) {
        binding.accountTitle.text = title
    }

    fun setBalanceValue(value: String, currencySymbol: String) {
        // The value and the currency symbol are the format resource's two arguments in that order;
        // where each one appears in the text depends on the resource.
        binding.accountAmount.text = context.getString(R.string.account_balance_value, value, currencySymbol)
    }
}
