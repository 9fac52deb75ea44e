package melraDor

import bonus.ChooseBonusContainer

/**
 * Holds the ChooseBonusContainer that MelraDorComponentFactory.melraDorComponent receives.
 */
class MelraDorModule(
    val melraDorContainer: ChooseBonusContainer
)
