package listeners

import transfermodel.TransferItem

fun interface VirtualBannerClickListener {
    fun onItemClick(item: TransferItem)
}
