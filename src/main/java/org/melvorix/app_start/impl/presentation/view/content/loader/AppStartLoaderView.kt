/*
 * Shows app-start progress as a horizontal bar and a "Loading step / max" label, redrawn whenever
 * the step count or the current step changes.
 */
package org.melvorix.app_start.impl.presentation.view.content.loader

import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The app-start loader: a bar and "step of steps".
 */
class AppStartLoaderView(context: Context) : LinearLayout(context) {

    private val progress = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val label = TextView(context)
    private var step = 0

    init {
        orientation = VERTICAL
        addView(progress, LayoutParams(600, LayoutParams.WRAP_CONTENT))
        addView(label)
    }

    fun setStepCount(count: Int) {
        // The bar's max doubles as the label's total, so setting the count also refreshes the
        // label. For example, count 5 and step 2 show "Loading 2 / 5".
        progress.max = count
        showStep()
    }

    fun updateLoadingStep(step: Int) {
        this.step = step
        showStep()
    }

    private fun showStep() {
        progress.progress = step
        label.text = "Loading $step / ${progress.max}"
    }
}
