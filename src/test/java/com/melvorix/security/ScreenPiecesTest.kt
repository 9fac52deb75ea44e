/*
 * Exercises two groups of screen helpers. Several factory lambdas take a fragment and a lazy owner
 * and return the default ViewModelProvider.Factory to use: the owner's own default when it has
 * one, otherwise the fragment's. The activation view state providers must each return a fresh
 * state object of their view type on every read.
 */
package com.melvorix.security

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.melvorix.security.impl.presentation.password.change.input_password.PasswordChangeFragmentDefaultFactory
import com.melvorix.security.sections.activation.authenticator.ActivationByAuthenticatorView
import com.melvorix.security.sections.activation.authenticator.`ActivationByAuthenticatorPresenter$$ViewStateProvider`
import com.melvorix.security.sections.activation.email.ActivateByEmailView
import com.melvorix.security.sections.activation.email.`ActivationByEmailPresenter$$ViewStateProvider`
import com.melvorix.security.sections.activation.reg.ActivateRegistrationView
import com.melvorix.security.sections.activation.reg.`ActivationRegistrationPresenter$$ViewStateProvider`
import com.melvorix.security.sections.activation.sms.ActivatePhoneView
import com.melvorix.security.sections.activation.sms.`ActivationBySmsPresenter$$ViewStateProvider`
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.finsecurity.impl.presentation.FinSecurityFragmentDefaultFactory
import org.melvorix.themesettings.impl.presentation.theme.ThemeUiKitFragmentViewModelFactory
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreenPiecesTest {

    @Test
    fun theViewModelFactoryLambdasTakeTheOwnersDefaultElseTheFragments() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once, so its default factory can be read without
        // running the looper.
        val fragment = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "f").commitNow() }
        // This owner does not implement HasDefaultViewModelProviderFactory, so it has no default
        // factory to offer.
        val plainOwner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // Each entry adapts one factory to a common shape: given a lazy owner, it returns a
        // function that yields the factory.
        listOf<(Lazy<ViewModelStoreOwner>) -> () -> ViewModelProvider.Factory>(
            { FinSecurityFragmentDefaultFactory(fragment, it) },
            { ThemeUiKitFragmentViewModelFactory(fragment, it) },
            { PasswordChangeFragmentDefaultFactory(fragment, it) },
        ).forEach { factoryOf ->
            assertSame(activity.defaultViewModelProviderFactory, factoryOf(lazyOf(activity))())
            // For the plain owner, the fragment's default factory is returned instead.
            assertSame(fragment.defaultViewModelProviderFactory, factoryOf(lazyOf(plainOwner))())
        }
    }

    @Test
    fun eachActivationProviderGivesANewStateOfItsView() {
        val providers = listOf(
            `ActivationByAuthenticatorPresenter$$ViewStateProvider`() to ActivationByAuthenticatorView::class.java,
            `ActivationByEmailPresenter$$ViewStateProvider`() to ActivateByEmailView::class.java,
            `ActivationRegistrationPresenter$$ViewStateProvider`() to ActivateRegistrationView::class.java,
            `ActivationBySmsPresenter$$ViewStateProvider`() to ActivatePhoneView::class.java,
        )
        providers.forEach { (provider, view) ->
            assertTrue(view.isInstance(provider.viewState))
            // Two reads give different objects, so viewState builds a new state on each access.
            assertNotSame(provider.viewState, provider.viewState)
        }
    }
}
