/*
 * Turns an incoming Android Intent into a LaunchScreen value that says which screen to open.
 * parseLaunchScreen tests extras in a fixed priority order and stops at the first match. When an
 * OPEN_SCREEN extra is present, it passes the ScreenType to screenFromType, which reads the extras
 * that type needs, such as PARAM_ID, PARAM_TYPE and SPORT_ID. screenFromShortcut instead maps the
 * Intent's action string from app shortcuts. Many branches remove the extras they consume, and
 * ACTIVITY_RECREATED makes several branches ignore the ids the Intent carries.
 */
package org.melvorix.client1.features.main

import android.content.Intent
import com.melvorix.onexuser.data.user.model.ScreenType
import org.melvorix.authenticator.util.OperationConfirmation
import org.melvorix.casino.model.PartitionType
import org.melvorix.casino.navigation.CasinoCategoryItemModel
import org.melvorix.casino.navigation.CasinoTab
import org.melvorix.casino.navigation.GiftsChipType
import org.melvorix.casino.navigation.PromoTypeToOpen
import org.melvorix.client1.features.appactivity.LaunchScreen
import org.melvorix.cyber.section.api.domain.entity.CyberGamesPage
import org.melvorix.feed.domain.models.LineLiveScreenType
import org.melvorix.games_section.api.models.OneXGamesPromoType
import org.melvorix.remoteconfig.domain.models.ShortcutType

/**
 * The when is evaluated top to bottom, so its order is a priority list: a nonzero selected_game_id
 * beats mass mailing, which beats the link flag, and so on. The result is nullable only because of
 * the link branch. If link_start_key is true but link_start_url is absent, let yields null, and
 * the function returns null rather than NoScreen.
 */
fun Intent.parseLaunchScreen(): LaunchScreen? = when {
    // Zero is the default for a missing long extra, so a game id of 0 counts as absent. Unlike the
    // flag branches below, this branch leaves its extras in place, so parsing the same Intent
    // again selects the game screen again.
    this.getLongExtra("selected_game_id", 0L) != 0L -> {
        val gameId = this.getLongExtra("selected_game_id", 0L)
        val sportId = this.getLongExtra("sportId", 0L)
        val subSportId = this.getLongExtra("subSportId", 0L)
        val live = this.getBooleanExtra("is_live", false)
        val subGameId = this.getLongExtra("selected_sub_game_id", 0L)

        if (gameId != 0L) {
            // subSportId is kept only when sportId is 40 and subSportId is nonzero; otherwise 0 is
            // passed. For example, sportId 40 with subSportId 7 gives 7, while sportId 1 with
            // subSportId 7 gives 0.
            LaunchScreen.GameScreen(
                gameId = gameId,
                subGameId = subGameId,
                sportId = sportId,
                subSportId = subSportId.takeIf { sportId == 40L && subSportId != 0L } ?: 0L,
                live = live
            )
        } else {
            LaunchScreen.NoScreen
        }
    }
    // orEmpty turns a missing extra into an empty string, so only a non-empty mass_mailing_key
    // selects this screen.
    !this.getStringExtra("mass_mailing_key").orEmpty().isEmpty() -> {
        LaunchScreen.MassMailingScreen
    }
    this.getBooleanExtra("link_start_key", false) -> {
        this.getStringExtra("link_start_url")?.let {
            LaunchScreen.LinkScreen(it)
        }
    }
    this.getBooleanExtra("SHOW_AUTHORIZATION", false) -> {
        // Removing the flag before returning means a later call on the same Intent falls through
        // to a lower branch instead of opening authorization again. The other flag branches below
        // follow the same pattern.
        removeExtra("SHOW_AUTHORIZATION")
        LaunchScreen.AuthorizationScreen(false)
    }
    this.getBooleanExtra("SHOW_SETTINGS", false) -> {
        removeExtra("SHOW_SETTINGS")
        LaunchScreen.SettingsScreen
    }
    this.getBooleanExtra("SHOW_POPULAR", false) -> {
        removeExtra("SHOW_POPULAR")
        LaunchScreen.PopularScreen()
    }
    this.getBooleanExtra("SHOW_SUPPORT_CHAT", false) -> {
        removeExtra("SHOW_SUPPORT_CHAT")
        LaunchScreen.SupportChatScreen
    }
    // This branch also returns the authorization screen, but passes true where SHOW_AUTHORIZATION
    // passes false.
    this.getBooleanExtra("limited_blocked_logon", false) -> {
        removeExtra("limited_blocked_logon")
        LaunchScreen.AuthorizationScreen(true)
    }
    this.getLongExtra("selected_game_id", 0L) != 0L -> {
        val sportId = this.getLongExtra("SPORT_ID", 0L)
        removeExtra("SPORT_ID")
        val gameId = this.getLongExtra("selected_game_id", 0L)
        removeExtra("selected_game_id")
        val subGameId = this.getLongExtra("selected_sub_game_id", 0L)
        removeExtra("selected_sub_game_id")
        val subSportId = this.getLongExtra("subSportId", 0L)
        removeExtra("subSportId")
        val live = this.getBooleanExtra("is_live", false)
        removeExtra("is_live")

        LaunchScreen.GameDetailsScreen(gameId, subGameId, sportId, subSportId, live)
    }
    // The cast uses as rather than as?, so a Serializable that is not a ScreenType throws
    // ClassCastException. OPEN_SCREEN is removed only after the cast succeeds, and screenFromType
    // then reads the remaining extras from the same Intent.
    this.getSerializableExtra("OPEN_SCREEN") != null -> {
        val screenType = this.getSerializableExtra("OPEN_SCREEN") as ScreenType
        removeExtra("OPEN_SCREEN")
        this.screenFromType(screenType)
    }
    // This flag and SHOW_FAVORITES are not removed, so they keep matching on later calls with the
    // same Intent unless a higher branch matches first.
    this.getBooleanExtra("REQUEST_FAVORITES_WIDGET", false) -> {
        LaunchScreen.FavoritesWidgetScreen
    }
    this.getBooleanExtra("SHOW_FAVORITES", false) -> {
        LaunchScreen.FavoritesScreen
    }
    this.getBooleanExtra("OPEN_PAYMENT", false) -> {
        removeExtra("OPEN_PAYMENT")
        LaunchScreen.PaymentScreen()
    }
    else -> {
        LaunchScreen.NoScreen
    }
}

/**
 * Maps each ScreenType to a LaunchScreen, reading the extras that type needs from the receiving
 * Intent. Missing numeric extras become 0 (or Long.MIN_VALUE where stated), and missing strings
 * become "" through orEmpty. Any type without a branch returns NoScreen.
 */
fun Intent.screenFromType(type: ScreenType): LaunchScreen {
    return when (type) {
        ScreenType.LOGIN -> {
            // AUTH_NOTIFICATION_TYPE is read as an Int and defaults to 0 when absent.
            LaunchScreen.LoginScreen(this.getIntExtra("AUTH_NOTIFICATION_TYPE", 0))
        }
        ScreenType.REGISTRATION -> {
            LaunchScreen.RegistrationScreen
        }
        ScreenType.POPULAR -> {
            LaunchScreen.PopularScreen()
        }
        ScreenType.BONUSES -> {
            LaunchScreen.BonusesScreen
        }
        ScreenType.PERSONAL_DATA -> {
            LaunchScreen.PersonalDataScreen
        }
        ScreenType.SUPPORT -> {
            LaunchScreen.SupportScreen
        }
        ScreenType.LINE_GROUP -> {
            LaunchScreen.LineLiveGroupScreen(LineLiveScreenType.LINE_GROUP)
        }
        ScreenType.LINE_SPORT, ScreenType.LINE_CHAMP -> {
            // Each set holds at most one id; getSportAndChampIds drops a zero or missing value.
            val (sportIds, champIds) = getSportAndChampIds(this)
            val cyberType = getIntExtra("CYBER_TYPE", 0)
            val subSportId = getLongExtra("subSportId", 0)
            val isCyber = getBooleanExtra("IS_CYBER", false)

            // LINE_SPORT and LINE_CHAMP build the same screen; only the contents of the two id
            // sets tell them apart.
            LaunchScreen.LineLiveChampsScreen(
                screenType = LineLiveScreenType.LINE_GROUP,
                cyberType = cyberType,
                subSportId = subSportId,
                sportIds = sportIds,
                champIds = champIds,
                isCyber = isCyber
            )
        }
        ScreenType.LIVE_GROUP -> {
            LaunchScreen.LineLiveGroupScreen(LineLiveScreenType.LIVE_GROUP)
        }
        ScreenType.LIVE_SPORT, ScreenType.LIVE_CHAMP -> {
            val (sportIds, champIds) = getSportAndChampIds(this)
            val cyberType = getIntExtra("CYBER_TYPE", 0)
            val subSportId = getLongExtra("subSportId", 0)
            val isCyber = getBooleanExtra("IS_CYBER", false)

            // Identical to the line branch except that the screen type is LIVE_GROUP.
            LaunchScreen.LineLiveChampsScreen(
                screenType = LineLiveScreenType.LIVE_GROUP,
                cyberType = cyberType,
                subSportId = subSportId,
                sportIds = sportIds,
                champIds = champIds,
                isCyber = isCyber
            )
        }
        ScreenType.LINE_GAME, ScreenType.LIVE_GAME -> {
            // champId, read from PARAM_ID, goes into the first argument of GameDetailsScreen, the
            // position parseLaunchScreen fills with the game id. subGameId is fixed at 0, and live
            // is true only for LIVE_GAME.
            val champId = getLongExtra("PARAM_ID", 0L)
            val sportId = getLongExtra("SPORT_ID", 0L)
            val subSportId = getLongExtra("subSportId", 0)
            LaunchScreen.GameDetailsScreen(champId, 0L, sportId, subSportId, type == ScreenType.LIVE_GAME)
        }
        ScreenType.ALL_PROMOS -> {
            LaunchScreen.PromoScreen()
        }
        ScreenType.PROMO_GROUP -> {
            // PROMO_GROUP reads PARAM_ID as an Int; ALL_PROMOS uses the no-argument constructor.
            LaunchScreen.PromoScreen(getIntExtra("PARAM_ID", 0))
        }
        ScreenType.EXPRESS -> {
            LaunchScreen.ExpressScreen(true)
        }
        ScreenType.MY_ACCOUNT -> {
            // This is the only branch that removes ACTIVITY_RECREATED. If the flag is true,
            // getRedirectUrl returns "" and the account screen is empty. If it is false and
            // PARAM_URL is set, the URL goes to PopularScreen.
            val isActivityRecreated = getBooleanExtra("ACTIVITY_RECREATED", false)
            removeExtra("ACTIVITY_RECREATED")
            val url = getRedirectUrl(this, isActivityRecreated)

            if (url.isEmpty()) {
                LaunchScreen.EmptyAccountScreen
            } else {
                LaunchScreen.PopularScreen(url = url)
            }
        }
        ScreenType.GAMES_GROUP -> {
            val categoryId = getLongExtra("PARAM_ID", 0L)
            val screenType = getStringExtra("PARAM_SCREEN_TYPE").orEmpty()
            // as? means a missing or differently typed PARAM_TYPE yields UNKNOWN instead of
            // throwing.
            val promoType =
                getSerializableExtra("PARAM_TYPE") as? OneXGamesPromoType ?: OneXGamesPromoType.UNKNOWN

            LaunchScreen.GamesGroupScreen(categoryId, promoType, screenType)
        }
        ScreenType.CASINO_VIRTUAL -> {
            LaunchScreen.CasinoVirtualScreen
        }
        ScreenType.CASINO_GAME,
        ScreenType.CASINO_PROVIDER_GAMES,
        ScreenType.CASINO_CATEGORY,
        ScreenType.CASINO_CATEGORIES -> {
            // On recreation the ids from the Intent are ignored: categoryId becomes
            // Long.MIN_VALUE, partitionId becomes 0 and the provider list is empty. Long.MIN_VALUE
            // is also the default for a missing PARAM_ID, so code downstream cannot tell these two
            // cases apart. The flag is not removed here.
            val isActivityRecreated = getBooleanExtra("ACTIVITY_RECREATED", false)
            val categoryId = if (isActivityRecreated) {
                Long.MIN_VALUE
            } else {
                getLongExtra("PARAM_ID", Long.MIN_VALUE)
            }
            val partitionId = if (isActivityRecreated) 0L else getLongExtra("PARTITION_ID", 0L)
            val providersIds = if (isActivityRecreated) {
                emptyList()
            } else {
                getLongArrayExtra("FILTER_IDS")?.toList().orEmpty()
            }
            val categoryType = getStringExtra("PARAM_TYPE").orEmpty()
            // PARAM_TYPE decides where the ids go. For "subcategory", PARAM_ID becomes partitionId
            // and FILTER_IDS become categoryIds. For "game", PARAM_ID becomes auStreamId. For
            // "provider", see below. Any other or empty type opens the default Categories tab.
            val categories = when (categoryType) {
                "subcategory" -> {
                    CasinoTab.Categories(
                        category = CasinoCategoryItemModel(partitionId = categoryId, categoryIds = providersIds)
                    )
                }
                "game" -> CasinoTab.Categories(category = CasinoCategoryItemModel(auStreamId = categoryId))
                "provider" -> {
                    // For a provider, PARAM_ID goes into providersIds only when PARTITION_ID
                    // equals the SLOTS or LIVE_CASINO id, with categoryIds set to the single value
                    // Long.MAX_VALUE. For example, PARTITION_ID equal to PartitionType.SLOTS.id
                    // with PARAM_ID 55 gives providersIds [55]. Any other partition gets a default
                    // CasinoCategoryItemModel.
                    CasinoTab.Categories(
                        category = if (partitionId == PartitionType.SLOTS.id ||
                            partitionId == PartitionType.LIVE_CASINO.id
                        ) {
                            CasinoCategoryItemModel(
                                partitionId = partitionId,
                                categoryIds = listOf(Long.MAX_VALUE),
                                providersIds = listOf(categoryId)
                            )
                        } else {
                            CasinoCategoryItemModel()
                        }
                    )
                }
                else -> CasinoTab.Categories()
            }
            LaunchScreen.CasinoScreen(categories)
        }
        ScreenType.CASINO_SINGLE_GAME -> {
            val isActivityRecreated = getBooleanExtra("ACTIVITY_RECREATED", false)
            val categoryId = if (isActivityRecreated) {
                0L
            } else {
                getLongExtra("PARAM_ID", 0L)
            }
            // needTransfer is read even when the activity was recreated, unlike the game id above
            // it.
            val needTransfer = getBooleanExtra("needTransfer", false)
            LaunchScreen.CasinoSingleGameScreen(categoryId, needTransfer)
        }
        ScreenType.CASINO_MY_CASINO,
        ScreenType.CASINO_VIP_CASHBACK -> {
            val isActivityRecreated = getBooleanExtra("ACTIVITY_RECREATED", false)
            val categoryId = if (isActivityRecreated) {
                0L
            } else {
                getLongExtra("PARAM_ID", 0L)
            }
            val categoryType = getStringExtra("PARAM_TYPE").orEmpty()
            LaunchScreen.CasinoScreen(
                when {
                    categoryType == "banner" -> CasinoTab.MyCasino(promotionId = categoryId)
                    categoryType == "vipcashback" -> CasinoTab.MyCasino(
                        bonusId = -10L
                    )
                    else -> CasinoTab.MyCasino()
                }
            )
        }
        ScreenType.CASINO_TOURNAMENT, ScreenType.CASINO_NATIVE_TOURNAMENT,
        ScreenType.CASINO_TOURNAMENTS -> {
            val isActivityRecreated = getBooleanExtra("ACTIVITY_RECREATED", false)
            val tournamentId = if (isActivityRecreated) {
                0L
            } else {
                getLongExtra("PARAM_ID", 0L)
            }
            // OPEN_NATIVE_TOURNAMENT selects which of two tournament-id extras is read, and
            // neither is reset on recreation. Only PARAM_TYPE "tournament" uses the PARAM_ID
            // value. For example, "tournament" with PARAM_ID 12 gives Tournaments(12). An empty
            // type with the native flag and casinoNativeTournamentId 9 gives Tournaments(9).
            val nativeTournamentId = if (getBooleanExtra("OPEN_NATIVE_TOURNAMENT", false)) {
                getLongExtra("casinoNativeTournamentId", 0L)
            } else getLongExtra("casinoTournamentId", 0L)
            val categoryType = getStringExtra("PARAM_TYPE").orEmpty()
            LaunchScreen.CasinoScreen(
                CasinoTab.Promo(
                    promoTypeToOpen = if (categoryType == "tournament") {
                        PromoTypeToOpen.Tournaments(tournamentId)
                    } else {
                        PromoTypeToOpen.Tournaments(nativeTournamentId)
                    }
                )
            )
        }
        ScreenType.CASINO_PROMO -> {
            val isActivityRecreated = getBooleanExtra("ACTIVITY_RECREATED", false)
            val promoId = if (isActivityRecreated) {
                0L
            } else {
                getLongExtra("PARAM_ID", 0L)
            }
            val categoryType = getStringExtra("PARAM_TYPE").orEmpty()
            // "tournament" and "nativetournament" both open Tournaments with promoId, while
            // "tournaments" always passes 0. Unknown types open the Promo tab with its defaults.
            LaunchScreen.CasinoScreen(
                when (categoryType) {
                    "tournament" -> {
                        CasinoTab.Promo(promoTypeToOpen = PromoTypeToOpen.Tournaments(promoId))
                    }
                    "tournaments" -> {
                        CasinoTab.Promo(promoTypeToOpen = PromoTypeToOpen.Tournaments(0))
                    }
                    "nativetournament" -> {
                        CasinoTab.Promo(promoTypeToOpen = PromoTypeToOpen.Tournaments(promoId))
                    }
                    "promocode" -> {
                        // toInt keeps only the low 32 bits of the Long, so ids beyond the Int
                        // range change value.
                        CasinoTab.Promo(promoTypeToOpen = PromoTypeToOpen.Promocode(promoId.toInt()))
                    }
                    "prizes",
                    "freespins",
                    "bonuses" -> {
                        // Only "prizes", "freespins" and "bonuses" reach this inner when, so
                        // "prizes" is the case that maps to GiftsChipType.ALL. Both trailing
                        // arguments are 0.
                        CasinoTab.Promo(
                            promoTypeToOpen = PromoTypeToOpen.Prizes(
                                when (categoryType) {
                                    "freespins" -> GiftsChipType.FREE_SPINS
                                    "bonuses" -> GiftsChipType.BONUSES
                                    else -> GiftsChipType.ALL
                                },
                                0,
                                0
                            )
                        )
                    }
                    else -> {
                        CasinoTab.Promo()
                    }
                }
            )
        }
        ScreenType.CASINO_SPECIFIC_PROMO -> {
            val isActivityRecreated = getBooleanExtra("ACTIVITY_RECREATED", false)
            val promoId = if (isActivityRecreated) {
                // This type reads casinoPromoId rather than PARAM_ID and opens the MyCasino tab,
                // not Promo.
                0L
            } else getLongExtra("casinoPromoId", 0L)
            LaunchScreen.CasinoScreen(CasinoTab.MyCasino(promotionId = promoId))
        }
        ScreenType.CASINO_PROMO_CODE -> {
            val isActivityRecreated = getBooleanExtra("ACTIVITY_RECREATED", false)
            val promoId = if (isActivityRecreated) {
                0L
            } else getLongExtra("PARAM_ID", 0L)
            LaunchScreen.CasinoScreen(CasinoTab.Promo(promoTypeToOpen = PromoTypeToOpen.Promocode(promoId.toInt())))
        }
        ScreenType.CASINO_GIFTS -> {
            // The three gift types differ only in the chip they preselect, and each passes 0, 0 as
            // the other arguments.
            LaunchScreen.CasinoScreen(CasinoTab.Promo(PromoTypeToOpen.Prizes(GiftsChipType.ALL, 0, 0)))
        }
        ScreenType.CASINO_GIFTS_FS -> {
            LaunchScreen.CasinoScreen(CasinoTab.Promo(PromoTypeToOpen.Prizes(GiftsChipType.FREE_SPINS, 0, 0)))
        }
        ScreenType.CASINO_GIFTS_BONUS -> {
            LaunchScreen.CasinoScreen(CasinoTab.Promo(PromoTypeToOpen.Prizes(GiftsChipType.BONUSES, 0, 0)))
        }
        ScreenType.CASINO_TV_BET -> {
            LaunchScreen.TvBetScreen
        }
        ScreenType.TOTO -> {
            LaunchScreen.TotoScreen
        }
        ScreenType.COUPON -> {
            // The coupon id is read as a string from PARAM_ID, so a long extra under that key
            // gives "".
            LaunchScreen.CouponScreen(getStringExtra("PARAM_ID").orEmpty())
        }
        ScreenType.PAY_SYSTEMS -> LaunchScreen.PaymentScreen()
        ScreenType.PROMO_SHOP -> {
            val categoryId = getLongExtra("PARAM_ID", 0L)
            LaunchScreen.PromoShopScreen(categoryId)
        }
        ScreenType.PROMO_WEB -> {
            // PROMO_WEB, PROMO_WEB_CASINO and INFO_WEB all read PARAM_URL, and a missing URL
            // becomes "" rather than null.
            LaunchScreen.PromoWebScreen(getStringExtra("PARAM_URL").orEmpty())
        }
        ScreenType.PROMO_WEB_CASINO -> {
            LaunchScreen.PromoWebCasinoScreen(getStringExtra("PARAM_URL").orEmpty())
        }
        ScreenType.INFO_WEB -> {
            LaunchScreen.LinkScreen(getStringExtra("PARAM_URL").orEmpty())
        }
        ScreenType.REWARD_SYSTEM -> {
            LaunchScreen.RewardSystemScreen
        }
        ScreenType.AUTHENTICATOR -> {
            // guid is the PARAM_ID string, and a PARAM_TYPE that is missing or not an
            // OperationConfirmation falls back to OperationConfirmation.None.
            LaunchScreen.AuthenticatorScreen(
                guid = getStringExtra("PARAM_ID").orEmpty(),
                confirmation = getSerializableExtra("PARAM_TYPE") as? OperationConfirmation
                    ?: OperationConfirmation.None,
            )
        }
        ScreenType.BET_RESULT_TYPE -> {
            // Both values are read as Long, and each defaults to 0 when absent.
            val betResultType = getLongExtra("PARAM_TYPE", 0L)
            val convertId = getLongExtra("PARAM_ID", 0L)
            LaunchScreen.BetResultScreen(betResultType, convertId)
        }
        ScreenType.CYBER -> {
            val cyberType = getIntExtra("CYBER_TYPE", 0)
            val ewc = getBooleanExtra("IS_EWC", false)
            LaunchScreen.CyberScreen(cyberType, ewc)
        }
        ScreenType.RESULTS -> {
            LaunchScreen.ResultsScreen
        }
        ScreenType.STREAM -> {
            LaunchScreen.StreamScreen
        }
        ScreenType.SEARCH -> {
            LaunchScreen.SearchScreen
        }
        ScreenType.CYBER_CHAMP -> {
            val cyberType = getIntExtra("CYBER_TYPE", 0)
            val champId = getLongExtra("CHAMP_ID", 0L)
            val sportId = getLongExtra("SPORT_ID", 0L)
            val subSportId = getLongExtra("subSportId", 0L)
            // For the CyberGamesPage.Real page the sport passed is subSportId; otherwise it is
            // SPORT_ID. For example, with SPORT_ID 3 and subSportId 8, the Real page gets 8 and
            // any other page gets 3.
            LaunchScreen.CyberChampScreen(
                cyberType = cyberType,
                champId = champId,
                sportId = if (cyberType == CyberGamesPage.Real.id) subSportId else sportId
            )
        }
        ScreenType.CYBER_GAME -> {
            val gameId = getLongExtra("GAME_ID", 0L)
            val sportId = getLongExtra("SPORT_ID", 0L)
            val subSportId = getLongExtra("subSportId", 0L)
            // isLive is true only when GAME_TYPE is exactly "live"; a missing extra is null and
            // compares false.
            val isLive = getStringExtra("GAME_TYPE") == "live"
            LaunchScreen.CyberGameScreen(gameId, sportId, subSportId, isLive)
        }
        ScreenType.CYBER_DISCIPLINE -> {
            val sportId = getLongExtra("SPORT_ID", 0L)
            val subSportId = getLongExtra("subSportId", 0L)
            val cyberType = getIntExtra("CYBER_TYPE", 0)
            // The sport is chosen by the same Real-page rule as CYBER_CHAMP.
            LaunchScreen.CyberDisciplineScreen(if (cyberType == CyberGamesPage.Real.id) subSportId else sportId, cyberType)
        }
        ScreenType.CYBER_TOP_CHAMPS -> {
            val cyberType = getIntExtra("CYBER_TYPE", 0)
            // The key here is the lowercase "live", not the "is_live" key read by
            // parseLaunchScreen.
            val live = getBooleanExtra("live", false)
            LaunchScreen.CyberTopChampsScreen(cyberType, live)
        }
        ScreenType.THE_INTERNATIONAL -> {
            val isActivityRecreated = getBooleanExtra("ACTIVITY_RECREATED", false)
            val categoryId = if (isActivityRecreated) {
                0L
            } else {
                getLongExtra("PARAM_ID", 0L)
            }
            LaunchScreen.TheInternationalScreen(categoryId)
        }
        ScreenType.JACKPOT_TOTO -> {
            LaunchScreen.JackpotTotoScreen
        }
        ScreenType.PRIVATE_MESSAGES -> {
            LaunchScreen.PrivateMessagesScreen
        }
        ScreenType.VIRTUAL_MY_VIRTUAL,
        ScreenType.VIRTUAL_PROMO -> {
            val isActivityRecreated = getBooleanExtra("ACTIVITY_RECREATED", false)
            // In this branch categoryType holds the numeric PARAM_ID (0 on recreation) and
            // categoryId holds the PARAM_TYPE string. Only "banner" passes the number on as
            // promotionId.
            val categoryType = if (isActivityRecreated) {
                0L
            } else {
                getLongExtra("PARAM_ID", 0L)
            }
            val categoryId = getStringExtra("PARAM_TYPE").orEmpty()
            LaunchScreen.VirtualScreen(
                when (categoryId) {
                    "banner" -> CasinoTab.MyVirtual(promotionId = categoryType)
                    else -> CasinoTab.MyVirtual()
                },
            )
        }
        ScreenType.VIRTUAL_CATEGORIES,
        ScreenType.VIRTUAL_CATEGORY_ITEM,
        ScreenType.VIRTUAL_GAME -> {
            // Follows the casino categories branch but has no provider case and no PARTITION_ID.
            // The same Long.MIN_VALUE and empty-list rules apply on recreation.
            val isActivityRecreated = getBooleanExtra("ACTIVITY_RECREATED", false)
            val categoryId = if (isActivityRecreated) {
                Long.MIN_VALUE
            } else {
                getLongExtra("PARAM_ID", Long.MIN_VALUE)
            }
            val providersIds = if (isActivityRecreated) {
                emptyList()
            } else {
                getLongArrayExtra("FILTER_IDS")?.toList().orEmpty()
            }
            val categoryType = getStringExtra("PARAM_TYPE").orEmpty()
            val categories = when (categoryType) {
                "subcategory" -> {
                    CasinoTab.Categories(
                        category = CasinoCategoryItemModel(partitionId = categoryId, categoryIds = providersIds)
                    )
                }
                "game" -> CasinoTab.Categories(category = CasinoCategoryItemModel(auStreamId = categoryId))
                else -> CasinoTab.Categories()
            }
            LaunchScreen.VirtualScreen(categories)
        }
        ScreenType.SPECIAL_EVENT_TOP_CHAMP -> {
            // The special event id is read as an Int, defaulting to 0.
            LaunchScreen.SpecialEventScreen(getIntExtra("SPECIAL_EVENT_TOP_CHAMP_ID", 0))
        }
        else -> LaunchScreen.NoScreen
    }
}

/**
 * Compares the Intent's action with each shortcut's actionId. A null or unmatched action gives
 * NoScreen, and the cyber shortcut always opens the Real page without the EWC games.
 */
fun Intent.screenFromShortcut(): LaunchScreen = when (action) {
    ShortcutType.LINE_SHORTCUT.actionId -> {
        LaunchScreen.ShortcutLineScreen(screenType = LineLiveScreenType.LINE_GROUP)
    }
    ShortcutType.LIVE_SHORTCUT.actionId -> {
        LaunchScreen.ShortcutLineScreen(screenType = LineLiveScreenType.LIVE_GROUP)
    }
    ShortcutType.ONE_X_GAMES_SHORTCUT.actionId -> {
        LaunchScreen.OneXGamesShortcutScreen
    }
    ShortcutType.HISTORY_SHORTCUT.actionId -> {
        LaunchScreen.HistoryScreen
    }
    ShortcutType.CYBER_SPORT_SHORTCUT.actionId -> {
        LaunchScreen.CyberScreen(CyberGamesPage.Real.id, isEwcGames = false)
    }
    else -> LaunchScreen.NoScreen
}

/**
 * apply returns the same Intent, so the call can be chained. When there are no extras, extras is
 * null, the check is false and nothing is removed.
 */
fun Intent.clearProfileExtra() = this.apply {
    if (extras?.containsKey("profile") == true) {
        removeExtra("profile")
    }
}

/**
 * A key that is missing or holds 0 gives an empty set; otherwise the set has exactly that one id.
 * For example, SPORT_ID 5 with no CHAMP_ID gives ({5}, {}).
 */
fun getSportAndChampIds(intent: Intent): Pair<Set<Long>, Set<Long>> {
    val sportIds = if (intent.hasExtra("SPORT_ID")) {
        setOf(intent.getLongExtra("SPORT_ID", 0L)).filter { it != 0L }.toSet()
    } else emptySet()
    val champIds = if (intent.hasExtra("CHAMP_ID")) {
        setOf(intent.getLongExtra("CHAMP_ID", 0L)).filter { it != 0L }.toSet()
    } else emptySet()
    return Pair(sportIds, champIds)
}

/**
 * Returning "" on recreation makes the MY_ACCOUNT branch's isEmpty check choose
 * EmptyAccountScreen; otherwise the result is PARAM_URL, or "" when it is absent.
 */
fun getRedirectUrl(intent: Intent, isActivityRecreated: Boolean): String {
    return if (isActivityRecreated) {
        ""
    } else {
        intent.getStringExtra("PARAM_URL").orEmpty()
    }
}
