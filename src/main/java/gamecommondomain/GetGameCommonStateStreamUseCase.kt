package gamecommondomain

import gamecommonmodels.GameCommonState
import kotlinx.coroutines.flow.Flow

/**
 * The shown game's state as it changes (the game screen that keeps it is not in the tree).
 */
fun interface GetGameCommonStateStreamUseCase {
    operator fun invoke(): Flow<GameCommonState>
}
