package melraDor

import bonus.ChooseBonusContainer

/**
 * Holds the ChooseBonusContainer that MelraDorComponentFactory.create2 receives.
 */
class MelraDorModule(
    val melraDorContainer: ChooseBonusContainer
)
