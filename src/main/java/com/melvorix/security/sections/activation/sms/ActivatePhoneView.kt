package com.melvorix.security.sections.activation.sms

import moxy.MvpView
import moxy.viewstate.MvpViewState

/** The view of the account activation by phone; its presenter and screen are not in this program. */
interface ActivatePhoneView : MvpView

/** The state that moxy keeps for that view; the view declares no commands to replay. */
class `ActivatePhoneView$$State` : MvpViewState<ActivatePhoneView>(), ActivatePhoneView
