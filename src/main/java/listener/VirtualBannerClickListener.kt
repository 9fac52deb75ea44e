package listener

import org.melvorix.cyber.section.impl.content.presentation.adapter.virtualbanner.VirtualBannerUiModel

fun interface VirtualBannerClickListener {
    fun onClick(item: VirtualBannerUiModel)
}
