/*
 * Tells Moxy which view state ActivationByAuthenticatorPresenter uses: every getViewState call
 * builds a new ActivationByAuthenticatorView$$State.
 */
package com.melvorix.security.sections.activation.authenticator

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ActivationByAuthenticatorPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ActivationByAuthenticatorView$$State`()
}
