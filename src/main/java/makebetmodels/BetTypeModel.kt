package makebetmodels

/**
 * A page of the make-bet sheet, by the string resource of its title.
 */
data class BetTypeModel(val titleRes: Int)
