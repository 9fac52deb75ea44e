package cashbackmodels

import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem

/** The cashback list's info row, which shows what its layout holds. */
class CashbackInfoItem : AdapterItem
