package bonus

/**
 * The registration bonus the user picks in the bonus dialog.
 */
class ChooseBonusContainer
