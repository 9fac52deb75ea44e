package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app's code runs on, given as properties and as calls.
 */
class CoroutineDispatchers @JvmOverloads constructor(
    val io: CoroutineDispatcher = Dispatchers.IO,
    val default: CoroutineDispatcher = Dispatchers.Default,
    val main: CoroutineDispatcher = Dispatchers.Main,
) {
    fun io(): CoroutineDispatcher = io

    fun main(): CoroutineDispatcher = main

    fun computation(): CoroutineDispatcher = default

    fun dispatcher(): CoroutineDispatcher = default

    fun background(): CoroutineDispatcher = default
}
