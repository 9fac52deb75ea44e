package org.melvorix.ui_common.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collects the flow into [action] while [owner] is at least [minActiveState]; collection stops
 * below it, starts again when the owner comes back, and ends when the owner is destroyed.
 */
fun <T> Flow<T>.observeWithLifecycle(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend (T) -> Unit
): Job = owner.lifecycleScope.launch {
    flowWithLifecycle(owner.lifecycle, minActiveState).collect { action(it) }
}
