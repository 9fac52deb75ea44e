/*
 * Keeps one Cicerone, with its router, per nav-bar tab, keyed by the screen's tag. The Cicerone is
 * created lazily on first request and then reused. Each router is built with an authorization
 * check and the auth screen, so every tab's navigation can fall back to login. clear ends all
 * chains and forgets every tab.
 */
package org.melvorix.client1.util

import auth.AuthScreenFacade
import com.melvorix.onexuser.domain.user.UserInteractor
import com.github.terrakok.cicerone.Cicerone
import org.melvorix.auth.api.presentation.AuthScreenBuilder
import org.melvorix.client1.util.navigation.NavBarScreenFactory
import org.melvorix.ui_common.router.AppRouter
import org.melvorix.ui_common.router.LocalCiceroneHolder
import org.melvorix.ui_common.router.NavBarScreenTypes
import org.melvorix.ui_common.router.OneXRouter
import java.util.concurrent.ConcurrentHashMap

class LocalCiceroneHolderImpl(
    private val userInteractor: UserInteractor,
    private val navBarScreenFactory: NavBarScreenFactory,
    private val authScreenFacade: AuthScreenFacade,
) : LocalCiceroneHolder {

    /**
     * Tabs sharing a tag share a single router.
     */
    private val containers = ConcurrentHashMap<String, Cicerone<AppRouter>>()

    override fun clear() {
        // Each chain is finished before the map is emptied.
        containers.values.forEach { it.router.finishChain() }
        containers.clear()
    }

    override fun getCicerone(
        screen: NavBarScreenTypes,
        newRootScreenImmediately: Boolean
    ): Cicerone<AppRouter> {
        // If two threads race, the first stored Cicerone is returned and any other built for the
        // same tag is dropped.
        return containers.getOrPut(screen.tag) {
            // The router asks whether the user is not logged in and opens the auth screen then
            val router = OneXRouter(
                { !userInteractor.isAuthorized() },
                authScreenFacade.createScreen(AuthScreenBuilder().build()),
            )
            // Applies only when the container is created; a later call with true leaves an
            // existing stack untouched.
            if (newRootScreenImmediately) router.newRootScreen(navBarScreenFactory.createScreen(screen))
            Cicerone.create(router)
        }
    }

    override fun getRouterWithState(screen: NavBarScreenTypes): Pair<AppRouter, Boolean> {
        // Checked before getCicerone, which would otherwise create the entry; the first call for a
        // tab returns false, later calls true.
        val isContainerExist = containers.containsKey(screen.tag)
        val router = getCicerone(screen).router
        return Pair(router, isContainerExist)
    }
}
