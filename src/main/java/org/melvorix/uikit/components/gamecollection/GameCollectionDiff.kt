/*
 * Compares two item models and returns an ordered set of payloads, a LabelChanged and/or a
 * PictureChanged for each differing field, empty when neither differs.
 */
package org.melvorix.uikit.components.gamecollection

fun GameCollectionItemModel.diff(newModel: GameCollectionItemModel): Set<Any> {
    val set = LinkedHashSet<Any>()
    if (label != newModel.label) {
        set.add(LabelChanged(newModel.label))
    }
    if (picture != newModel.picture) {
        set.add(
            PictureChanged(
                picture = newModel.picture,
                onLoaded = newModel.onLoaded,
                onError = newModel.onError,
            )
        )
    }
    return set
}
