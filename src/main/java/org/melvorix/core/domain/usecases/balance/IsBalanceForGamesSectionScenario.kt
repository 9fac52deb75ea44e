package org.melvorix.core.domain.usecases.balance

import com.melvorix.onexuser.domain.balance.usecase.UpdateUserBalancesUseCase
import preferences.PrivatePreferencesWrapper
import user.UserRepository

/**
 * Whether the balance that the games section plays with may be used there: only the user's
 * primary (first) balance may. A guest, or a user who has picked no balance for the section, plays
 * with the primary one.
 */
class IsBalanceForGamesSectionScenario(
    private val userRepository: UserRepository,
    private val balances: UpdateUserBalancesUseCase,
    private val preferences: PrivatePreferencesWrapper,
) {
    suspend operator fun invoke(): Boolean {
        val selected = preferences.getLong(GAMES_BALANCE_ID, 0L)
        if (selected == 0L || userRepository.token().isEmpty()) return true
        return selected == primaryBalanceId()
    }

    /** Makes the primary balance the one the games section plays with. */
    suspend fun changeToPrimary() = preferences.putLong(GAMES_BALANCE_ID, primaryBalanceId())

    private suspend fun primaryBalanceId(): Long {
        balances()
        return balances.balances.firstOrNull()?.id ?: 0L
    }

    companion object {
        const val GAMES_BALANCE_ID = "games_balance_id"
    }
}
