/*
 * Keys for the app-start steps, plus per-step enums of the request keys that each step's work is
 * tracked under. For example, COUNTRIES_DICTIONARY has two requests.
 */
package org.melvorix.app_start.impl.presentation.model

import requestkey.RequestKey

/**
 * The app-start steps, in the order the loader shows them.
 */
enum class AppStartStepKey { CONFIG, COUNTRIES_DICTIONARY, SPORT_DICTIONARY, STRINGS, USER }

enum class ConfigRequestKey : RequestKey { REMOTE_CONFIG }

enum class CountriesDictionaryRequestKey : RequestKey { COUNTRIES_WITH_MASKS, CURRENCIES }

enum class SportDictionaryRequestKey : RequestKey { EVENT_GROUPS, EVENTS, SPORTS }

enum class StringsRequestKey : RequestKey { STRINGS }

enum class UserRequestKey : RequestKey { USER, BALANCE }
