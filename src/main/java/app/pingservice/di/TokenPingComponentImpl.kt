package app.pingservice.di

import ping.PingController

class TokenPingComponentImpl(val pingComponentFactory: TokenPingComponentFactory) :
    TokenPingComponent {

    /**
     * Built once, at construction; getRouter always delegates to this same instance.
     */
    val component = pingComponentFactory.build()

    override fun getRouter(): PingController {
        return component.getRouter()
    }
}
