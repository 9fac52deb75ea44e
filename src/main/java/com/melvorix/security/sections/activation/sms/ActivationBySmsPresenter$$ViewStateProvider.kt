/*
 * Tells Moxy which view state ActivationBySmsPresenter uses: every getViewState call builds a new
 * ActivatePhoneView$$State.
 */
package com.melvorix.security.sections.activation.sms

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ActivationBySmsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ActivatePhoneView$$State`()
}
