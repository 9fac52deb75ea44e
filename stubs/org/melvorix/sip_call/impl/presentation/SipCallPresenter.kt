// Stand-in for the SIP call module (a VoIP service, not rebuilt here): it holds no call
// resources, so there is nothing to release.
package org.melvorix.sip_call.impl.presentation

class SipCallPresenter {
    fun releaseResources() = Unit
}
