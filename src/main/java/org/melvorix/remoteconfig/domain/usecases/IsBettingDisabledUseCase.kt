package org.melvorix.remoteconfig.domain.usecases

/** Betting is disabled when the remote config turns off both the line and live. */
class IsBettingDisabledUseCase(private val remoteConfigUseCase: RemoteConfigUseCase) {
    operator fun invoke(): Boolean = remoteConfigUseCase().featureFlags.let { !it.isLineEnabled && !it.isLiveEnabled }
}
