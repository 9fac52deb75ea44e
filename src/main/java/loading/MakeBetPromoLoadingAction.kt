package loading

sealed interface MakeBetPromoLoadingAction {
    data object ShowLoading : MakeBetPromoLoadingAction
    data object HideLoading : MakeBetPromoLoadingAction
}
