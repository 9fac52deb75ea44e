package app.pingservice.di

import ping.PingController

class TokenPingComponentImpl(val pingComponentFactory: TokenPingComponentFactory) :
    TokenPingComponent {

    /**
     * Built once, at construction; pingController always delegates to this same instance.
     */
    val component = pingComponentFactory.build()

    override fun pingController(): PingController {
        return component.pingController()
    }
}
