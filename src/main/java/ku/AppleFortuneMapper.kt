/*
 * Builds an AppleFortuneGame with its no-argument constructor, reading nothing from the response.
 */
package ku

import lu.AppleFortuneGameResponse
import qu.AppleFortuneGame

fun mapToAppleFortuneGame(response: AppleFortuneGameResponse): AppleFortuneGame = AppleFortuneGame()
