/*
 * Declares accessors that hand out the line, live, coupon and statistics repositories, so
 * consumers obtain all four through one interface.
 */
package app.betting.dependencies

import bettingdata.CouponRepository
import bettingdata.LineRepository
import bettingdata.StatisticsRepository
import livebetting.LiveRepository

interface BettingDependencies {
    fun getLineRepository(): LineRepository
    fun getLiveRepository(): LiveRepository
    fun getCouponRepository(): CouponRepository
    fun getStatisticsRepository(): StatisticsRepository
}
