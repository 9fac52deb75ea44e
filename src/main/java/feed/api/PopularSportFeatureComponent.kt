/*
 * Extends PopularSportFeature with a factory that builds the component from FeedFeature,
 * FavoritesFeature, CoefTrackFeature, GameCardFeature and an external dependencies module;
 * PopularSportFeatureImpl calls it once when it is constructed.
 */
package feed.api

import coeftrack.CoefTrackFeature
import favorites.FavoritesFeature
import gamecard.GameCardFeature

public interface PopularSportFeatureComponent : PopularSportFeature {
  public interface Factory {
    public fun createPopularSportFeatureComponent(
      feedFeature: FeedFeature,
      favoritesFeature: FavoritesFeature,
      coefTrackFeature: CoefTrackFeature,
      gameCardFeature: GameCardFeature,
      popularSportFeatureExternalDependenciesModule: PopularSportFeatureDependenciesModuleExternal):
        PopularSportFeatureComponent
  }
}
