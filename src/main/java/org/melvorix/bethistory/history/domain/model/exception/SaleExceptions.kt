package org.melvorix.bethistory.history.domain.model.exception

import k30.SaleResponse

/** The sum asked for no longer fits; [value] is the sale the server offers now. */
class IllegalSaleBetSumException(val value: SaleResponse) : Exception()

/** The bet can no longer be sold. */
class AvailableValueNotExistsException : Exception()
