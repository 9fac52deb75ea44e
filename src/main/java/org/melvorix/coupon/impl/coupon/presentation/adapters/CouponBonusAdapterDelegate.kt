/*
 * Shows a coupon bonus card in a delegated list, copying fields of a CouponBonusUiModel onto the
 * binding's couponCard. Each private helper binds one field, and the delegate runs all five on a
 * full bind but only those named by payloads on a partial one. The cancel button reports the
 * item's event and market ids.
 */
package org.melvorix.coupon.impl.coupon.presentation.adapters

import databinding.CouponBonusBinding
import models.CouponBonusUiModel
import org.melvorix.ui_common.viewcomponents.recycler.adapters.AdapterItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

private fun AdapterDelegateViewBindingViewHolder<CouponBonusUiModel, CouponBonusBinding>.bindCoefficient() {
    with(binding.couponCard.market) {
        val item = item
        setCoefficientMarket(item.coefficient)
    }
}

private fun AdapterDelegateViewBindingViewHolder<CouponBonusUiModel, CouponBonusBinding>.bindMarketStyle() {
    binding.couponCard.marketStyle = item.marketStyle
}

private fun AdapterDelegateViewBindingViewHolder<CouponBonusUiModel, CouponBonusBinding>.bindDescription() {
    with(binding.couponCard.market) {
        val item = item
        setDescriptionMarket(item.description)
    }
}

private fun AdapterDelegateViewBindingViewHolder<CouponBonusUiModel, CouponBonusBinding>.bindTagText() {
    // An empty tag text reaches the card as null, never as an empty string, and the title below
    // follows the same rule.
    binding.couponCard.tagText = item.tagText.ifEmpty { null }
}

private fun AdapterDelegateViewBindingViewHolder<CouponBonusUiModel, CouponBonusBinding>.bindTitle() {
    binding.couponCard.title = item.title.ifEmpty { null }
}

fun couponBonusAdapterDelegate(
    onClickCloseEvent: (Long, Long) -> Unit
) = adapterDelegateViewBinding<CouponBonusUiModel, AdapterItem, CouponBonusBinding>(
    { layoutInflater, parent -> CouponBonusBinding.inflate(layoutInflater, parent, false) }
) {
    // This is set once per view holder, and item is read at click time, so the ids belong to the
    // model bound then.
    binding.couponCard.setCancelButtonClickListener {
        onClickCloseEvent(item.eventId, item.marketId)
    }
    // Without payloads everything is bound, otherwise only the parts named by the payloads.
    bind { rawPayloads ->
        if (rawPayloads.isEmpty()) {
            bindTitle()
            bindTagText()
            bindMarketStyle()
            bindDescription()
            bindCoefficient()
        } else {
            val payloadList = rawPayloads
                .flatMap { it as Collection<CouponBonusUiModel.Payload> }
            payloadList.forEach { payload ->
                when (payload) {
                    is CouponBonusUiModel.Payload.Title -> bindTitle()
                    is CouponBonusUiModel.Payload.TagText -> bindTagText()
                    is CouponBonusUiModel.Payload.MarketStyle -> bindMarketStyle()
                    is CouponBonusUiModel.Payload.Description -> bindDescription()
                    is CouponBonusUiModel.Payload.Coefficient -> bindCoefficient()
                }
            }
        }
    }
}
