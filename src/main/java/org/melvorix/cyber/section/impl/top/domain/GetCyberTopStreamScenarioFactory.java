/*
 * Builds GetCyberTopStreamScenario objects from ten providers captured at construction. Each get()
 * asks all ten providers in constructor order and passes the values to newInstance, which calls
 * the scenario's constructor. create is a static wrapper around the constructor. Nothing else is
 * stored, so each get() returns a new scenario, and any sharing of dependencies depends on the
 * providers. Provider here is imported from the provider package, not javax.inject as in the
 * sibling factories, so callers must supply that type.
 */
package org.melvorix.cyber.section.impl.top.domain;

import com.melvorix.onexuser.domain.profile.ProfileInteractor;

import cybercommon.BalanceInteractor;
import cybercommon.CyberResourceManager;
import dagger.internal.Factory;

import org.melvorix.betting.event_card.domain.usecase.EventCardUseCase;
import org.melvorix.cyber.section.impl.content.domain.usecase.ContentUseCase;
import org.melvorix.cyber.section.impl.content.domain.usecase.GetTopChampsStreamUseCase;
import org.melvorix.cyber.section.impl.content.domain.usecase.GetTopDisciplinesStreamUseCase;
import org.melvorix.cyber.section.impl.stock.domain.GetCyberGamesBannerUseCase;
import org.melvorix.remoteconfig.domain.usecases.IsBettingDisabledUseCase;
import org.melvorix.ui_common.utils.internet.ConnectionObserver;
import provider.Provider;

public final class GetCyberTopStreamScenarioFactory implements Factory<GetCyberTopStreamScenario> {
  /**
   * Holds the provider of IsBettingDisabledUseCase. The name remoteConfig is used for it
   * throughout, including as newInstance's first parameter.
   */
  private final Provider<IsBettingDisabledUseCase> remoteConfigProvider;

  private final Provider<GetCyberGamesBannerUseCase> bannerUseCaseProvider;

  private final Provider<GetTopDisciplinesStreamUseCase> disciplinesUseCaseProvider;

  private final Provider<BalanceInteractor> balanceInteractorProvider;

  private final Provider<ContentUseCase> contentUseCaseProvider;

  private final Provider<EventCardUseCase> eventCardUseCaseProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<CyberResourceManager> cyberResourceManagerProvider;

  private final Provider<GetTopChampsStreamUseCase> topChampsUseCaseProvider;

  private final Provider<ConnectionObserver> connectionObserverProvider;

  /**
   * The ten parameters must keep this order, because get() and create pass them positionally in
   * the same sequence. A provider added here needs a matching field, a get() call and a
   * newInstance parameter.
   */
  public GetCyberTopStreamScenarioFactory(Provider<IsBettingDisabledUseCase> remoteConfigProvider,
      Provider<GetCyberGamesBannerUseCase> bannerUseCaseProvider,
      Provider<GetTopDisciplinesStreamUseCase> disciplinesUseCaseProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<ContentUseCase> contentUseCaseProvider,
      Provider<EventCardUseCase> eventCardUseCaseProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CyberResourceManager> cyberResourceManagerProvider,
      Provider<GetTopChampsStreamUseCase> topChampsUseCaseProvider,
      Provider<ConnectionObserver> connectionObserverProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.bannerUseCaseProvider = bannerUseCaseProvider;
    this.disciplinesUseCaseProvider = disciplinesUseCaseProvider;
    this.balanceInteractorProvider = balanceInteractorProvider;
    this.contentUseCaseProvider = contentUseCaseProvider;
    this.eventCardUseCaseProvider = eventCardUseCaseProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.cyberResourceManagerProvider = cyberResourceManagerProvider;
    this.topChampsUseCaseProvider = topChampsUseCaseProvider;
    this.connectionObserverProvider = connectionObserverProvider;
  }

  /**
   * Every provider is called on each build. If the fourth, BalanceInteractor, throws, the six
   * after it are never asked and no scenario is returned.
   */
  @Override
  public GetCyberTopStreamScenario get() {
    return newInstance(remoteConfigProvider.get(), bannerUseCaseProvider.get(), disciplinesUseCaseProvider.get(), balanceInteractorProvider.get(), contentUseCaseProvider.get(), eventCardUseCaseProvider.get(), profileInteractorProvider.get(), cyberResourceManagerProvider.get(), topChampsUseCaseProvider.get(), connectionObserverProvider.get());
  }

  /**
   * Takes the same ten providers in the same order as the constructor and only forwards them to
   * it.
   */
  public static GetCyberTopStreamScenarioFactory create(
      Provider<IsBettingDisabledUseCase> remoteConfigProvider,
      Provider<GetCyberGamesBannerUseCase> bannerUseCaseProvider,
      Provider<GetTopDisciplinesStreamUseCase> disciplinesUseCaseProvider,
      Provider<BalanceInteractor> balanceInteractorProvider,
      Provider<ContentUseCase> contentUseCaseProvider,
      Provider<EventCardUseCase> eventCardUseCaseProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CyberResourceManager> cyberResourceManagerProvider,
      Provider<GetTopChampsStreamUseCase> topChampsUseCaseProvider,
      Provider<ConnectionObserver> connectionObserverProvider) {
    return new GetCyberTopStreamScenarioFactory(remoteConfigProvider, bannerUseCaseProvider, disciplinesUseCaseProvider, balanceInteractorProvider, contentUseCaseProvider, eventCardUseCaseProvider, profileInteractorProvider, cyberResourceManagerProvider, topChampsUseCaseProvider, connectionObserverProvider);
  }

  /**
   * Builds a scenario from values already in hand. The parameter order must match the scenario
   * constructor, since the values are passed positionally.
   */
  public static GetCyberTopStreamScenario newInstance(IsBettingDisabledUseCase remoteConfig,
      GetCyberGamesBannerUseCase bannerUseCase,
      GetTopDisciplinesStreamUseCase disciplinesUseCase,
      BalanceInteractor balanceInteractor,
      ContentUseCase contentUseCase,
      EventCardUseCase eventCardUseCase,
      ProfileInteractor profileInteractor, CyberResourceManager cyberResourceManager,
      GetTopChampsStreamUseCase topChampsUseCase, ConnectionObserver connectionObserver) {
    return new GetCyberTopStreamScenario(remoteConfig, bannerUseCase, disciplinesUseCase, balanceInteractor, contentUseCase, eventCardUseCase, profileInteractor, cyberResourceManager, topChampsUseCase, connectionObserver);
  }
}
