/*
 * Defines the application-wide dependency interface. It merges many feature and component
 * interfaces by inheritance, exposes shared services through properties and accessors, takes the
 * ApplicationLoader for injection, and offers methods that build child components from modules. An
 * instance comes from ComponentFactory.create, which takes the Android context, the Foreground
 * object and four components or feature providers supplied by the caller. After that, callers read
 * its properties, call its accessors or pass modules to its add and inject methods. Two maps let
 * code look up component holders and screen component factories by class, getting each one through
 * a Provider.
 */
package org.melvorix.client1.di.app

import android.content.Context
import melraDor.MelraDorDialogCallback
import melraDor.MelraDorModule
import org.welvavan.app.ApplicationLoader
import org.melvorix.client1.util.Foreground
import domainresolver.DomainResolverComponent
import crypt.CryptComponent
import captcha.CaptchaFeatureProvider
import secrete.SecreteFeatureProvider
import provider.ComponentProvider
import bettype.BetTypeComponent
import bethistory.BetHistoryComponent
import registration.RegistrationModule
import registration.RegistrationComponent
import betamount.BetAmountComponent
import betamount.BetAmountModule
import ua.UaModule
import settings.SettingsComponent
import jo0.JoComponent
import betamount.BetAmountDependencies
import un0.UnComponent
import yb2.Yb2Component
import vc.VcComponent
import ns0.NsComponent
import mp2.MpComponent
import tp2.TpComponent
import ab0.AbComponent
import qi.QiComponent
import ui.UiComponent
import ki.KiComponent
import mw.MwComponent
import nw.NwComponent
import ow.OwComponent
import pw.PwComponent
import qw.QwComponent
import ux.UxComponent
import features.GameFeature
import features.LineFeature
import features.LiveFeature
import features.PromoFeature
import features.ProfileFeature
import features.ResultFeature
import features.ScheduleFeature
import features.SportFeature
import features.StatFeature
import features.TopFeature
import features.WalletFeature
import features.ZoneFeature
import si.SiComponent
import ri.RiComponent
import z32.ZComponent
import fp2.FpComponent
import domainresolver.DomainResolverDependencies
import secrete.SecreteComponent
import ho0.HoComponent
import captcha.CaptchaComponent
import go0.GoComponent
import os0.OsComponent
import crypt.CryptDependencies
import analytics.AnalyticsComponent
import analytics.AnalyticsSettings
import analytics.NotificationAnalytics
import appsflyer.AppsFlyerLogger
import balance.BalanceModule
import componentholder.ComponentHolder
import javax.inject.Provider
import lastupdate.LastTimeUpdatedUseCase
import lockingaggregator.LockingAggregatorView
import network.ServiceGenerator
import repository.ProphylaxisRepository
import org.melvorix.remoteconfig.domain.usecases.RemoteConfigUseCase
import org.melvorix.ui_common.router.LocalCiceroneHolder
import preferences.PreferencesFactory
import pushsettings.NotificationSettings
import startup.AppInitializer
import startup.StartupInitializer
import coroutines.CoroutineDispatchers
import org.melvorix.app_start.impl.presentation.step.CommandExecutor

/**
 * Every member of the inherited interfaces becomes a member of this component, so whatever
 * implements it must provide all of them.
 */
interface AppComponent : JoComponent,
    BetAmountDependencies,
    UnComponent, Yb2Component, VcComponent, NsComponent, MpComponent, TpComponent,
    AbComponent, QiComponent, UiComponent, KiComponent, MwComponent, NwComponent, OwComponent, PwComponent, QwComponent, UxComponent, GameFeature,
    ComponentProvider,
    SiComponent,
    RiComponent,
    ZComponent,
    FpComponent,
    LineFeature,
    LiveFeature,
    OsComponent,
    DomainResolverDependencies,
    SecreteComponent,
    HoComponent,
    CaptchaComponent,
    GoComponent,
    CryptDependencies,
    PromoFeature,
    ProfileFeature,
    ResultFeature,
    ScheduleFeature,
    SportFeature,
    StatFeature,
    TopFeature,
    WalletFeature,
    ZoneFeature {

    /**
     * These are exposed as properties rather than factory methods, so they take no module;
     * settingsComponent below is exposed the same way.
     */
    val betTypeComponent: BetTypeComponent
    val betHistoryComponent: BetHistoryComponent

    /**
     * Takes the ApplicationLoader so that its dependencies can be supplied from this component.
     */
    fun inject(applicationLoader: ApplicationLoader)

    /**
     * Builds a registration component configured by the passed module; betAmountComponent and
     * melraDorComponent below have the same module-in, result-out shape.
     */
    fun registrationComponent(registrationModule: RegistrationModule): RegistrationComponent

    fun betAmountComponent(betAmountModule: BetAmountModule): BetAmountComponent

    /**
     * Returns nothing, as injectBalanceModule does, so the caller gets no component back for the
     * module it passes.
     */
    fun addUaModule(module: UaModule)

    // MelraDor
    fun melraDorComponent(melraDorModule: MelraDorModule): MelraDorDialogCallback

    val settingsComponent: SettingsComponent

    fun lockingAggregator(): LockingAggregatorView

    fun injectBalanceModule(balanceModule: BalanceModule)

    fun preferencesFactory(): PreferencesFactory

    fun startupInitializer(): StartupInitializer

    fun appInitializer(): AppInitializer

    fun appsFlyerLogger(): AppsFlyerLogger

    fun notificationAnalytics(): NotificationAnalytics

    fun analyticsSettings(): AnalyticsSettings

    fun notificationSettings(): NotificationSettings

    fun analyticsComponent(): AnalyticsComponent

    /**
     * Keyed by holder class; calling get on a value's Provider yields the ComponentHolder for that
     * key.
     */
    fun componentHolders(): Map<Class<out ComponentHolder>, Provider<ComponentHolder>>

    /** The factories of the screens' components, by the factory's class (di.ComponentProvider). */
    fun componentFactories(): Map<Class<*>, Provider<*>>

    fun serviceGenerator(): ServiceGenerator

    fun lastTimeUpdatedUseCase(): LastTimeUpdatedUseCase

    fun localCiceroneHolder(): LocalCiceroneHolder

    fun coroutineDispatchers(): CoroutineDispatchers

    /**
     * A new executor of the app-start commands, each step's commands after those they wait for.
     */
    fun appStartCommandExecutor(): CommandExecutor

    /**
     * The prophylaxis (maintenance) state, shared with the interceptor of the app's HTTP client.
     */
    fun prophylaxisRepository(): ProphylaxisRepository

    fun remoteConfigUseCase(): RemoteConfigUseCase

    /**
     * This is the only way shown to obtain an AppComponent. All six arguments of create are
     * required, and none may be null, because their types are non-nullable.
     */
    interface ComponentFactory {
        fun create(
            context: Context,
            foreground: Foreground,
            secreteFeatureProvider: SecreteFeatureProvider,
            domainResolverComponent: DomainResolverComponent,
            cryptComponent: CryptComponent,
            captchaFeatureProvider: CaptchaFeatureProvider,
        ): AppComponent
    }

}
