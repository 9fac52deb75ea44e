package makebetadapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.melvorix.betting.core.zip.model.bet.BetInfo
import org.melvorix.coupon.impl.make_bet.presentation.fragment.MakeBetPromoFragment
import org.melvorix.make_bet.impl.presentation.fragment.SimpleBetFragment

/**
 * The make-bet sheet's pages: the simple bet on [betInfo], then the promo-code bet.
 */
class MakeBetPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val betInfo: BetInfo,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) SimpleBetFragment.newInstance(betInfo) else MakeBetPromoFragment.newInstance()
}
