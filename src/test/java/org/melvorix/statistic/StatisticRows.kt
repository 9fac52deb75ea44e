package org.melvorix.statistic

import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.welvavan.app.R

/** A context in the app's theme, as the screens have. */
fun themedContext(): Context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)

/** The holder that [this] adapter makes for [position], in a parent of the app's theme, bound (with [payloads] if any). */
fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.bound(position: Int, payloads: List<Any> = emptyList()): VH =
    createViewHolder(FrameLayout(themedContext()), getItemViewType(position)).also { holder ->
        if (payloads.isEmpty()) bindViewHolder(holder, position) else onBindViewHolder(holder, position, payloads)
    }

/** Runs the main looper until [done], as an async differ posts its result there. */
fun idleUntil(done: () -> Boolean) {
    repeat(500) { if (!done()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
}
