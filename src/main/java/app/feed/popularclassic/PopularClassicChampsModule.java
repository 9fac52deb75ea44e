package app.feed.popularclassic;

// Marker type; only selects the builder constructor that takes it.
public final class PopularClassicChampsModule {
}
