package com.melvorix.security.sections.activation.authenticator

import moxy.MvpView
import moxy.viewstate.MvpViewState

/** The view of the account activation by authenticator; its presenter and screen are not in this program. */
interface ActivationByAuthenticatorView : MvpView

/** The state that moxy keeps for that view; the view declares no commands to replay. */
class `ActivationByAuthenticatorView$$State` : MvpViewState<ActivationByAuthenticatorView>(), ActivationByAuthenticatorView
