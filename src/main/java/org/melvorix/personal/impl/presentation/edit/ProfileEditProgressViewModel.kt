/*
 * Holds a progress flag that starts false; setProgressVisible writes it into a state flow, which
 * callers collect through the read-only progressVisible.
 */
package org.melvorix.personal.impl.presentation.edit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.melvorix.ui_common.viewmodel.core.BaseViewModel

class ProfileEditProgressViewModel : BaseViewModel() {

    private val _progressVisible = MutableStateFlow(false)
    val progressVisible: Flow<Boolean>
        get() = _progressVisible

    fun setProgressVisible(visible: Boolean) {
        _progressVisible.value = visible
    }
}
