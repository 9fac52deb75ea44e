/*
 * Holds the update screen's injected URL, force flag and app version. It reads the remote config
 * once, when the view model is constructed, so later config changes are not reflected in that
 * property.
 */
package org.melvorix.app_update.impl.presentation

import javax.inject.Inject
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import org.melvorix.ui_common.viewmodel.core.BaseViewModel
import sw2.RemoteConfigModel

class AppUpdateViewModel @Inject constructor(
    val updateUrl: String,
    val forceUpdate: Boolean,
    val appVersion: Int,
    getRemoteConfigUseCase: RemoteConfigUseCase
) : BaseViewModel() {

    val remoteConfig: RemoteConfigModel = getRemoteConfigUseCase()
}
