package com.melvorix.onexuser.domain.balance.model

/**
 * What a balance is chosen for.
 */
enum class BalanceType { MAKE_BET, MULTI, CASINO }
