package com.melvorix.onexuser.domain.balance

/** The balance a screen shows. */
class ScreenBalanceInteractor
