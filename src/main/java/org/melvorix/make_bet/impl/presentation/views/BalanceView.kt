/*
 * Builds the balance row in code, without a layout: a text that takes the leftover width, a
 * spinner and the two buttons, side by side.
 */
package org.melvorix.make_bet.impl.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The balance a bet is made from, with a button to change the account (or refill it) and one to
 * add a deposit; a spinner while it loads.
 */
class BalanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val balance = TextView(context)
    /**
     * Hidden at first; showLoading() shows it, and setBalance() or clear() hide it again.
     */
    private val progress = ProgressBar(context).apply { visibility = View.GONE }
    private val changeBalance = Button(context)
    private val addDeposit = Button(context).apply { text = "+" }

    init {
        orientation = HORIZONTAL
        // Width 0 with weight 1 lets the text take all the space that the spinner and buttons
        // leave.
        addView(balance, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(progress)
        addView(changeBalance)
        addView(addDeposit)
    }

    /**
     * Each call replaces the earlier listener, since setOnClickListener keeps only one.
     */
    fun setChangeBalanceClickListener(listener: () -> Unit) = changeBalance.setOnClickListener { listener() }

    fun setAddDepositClickListener(listener: () -> Unit) = addDeposit.setOnClickListener { listener() }

    fun setChangeBalanceBtnText(text: String) {
        changeBalance.text = text
    }

    fun setBalance(balance: String) {
        progress.visibility = View.GONE
        this.balance.text = balance
    }

    /**
     * The old balance text stays beside the spinner until setBalance() or clear() runs.
     */
    fun showLoading() {
        progress.visibility = View.VISIBLE
    }

    fun clear() {
        progress.visibility = View.GONE
        balance.text = ""
    }
}
