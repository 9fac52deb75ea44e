/*
 * Tests AppleFortuneRepositoryImpl with a scripted remote source, fixed language and country
 * parameters, a real local game store, and a TokenRefresher built from the app's service generator
 * and a UserRepository. The remote answers the starting token with HTTP 401, so any request it
 * records has gone through a token refresh. The tests check the request built from the arguments
 * plus the parameters, the token that was sent, and which game the local store holds after a
 * success, after clearing and after a failed call.
 */
package org.melvorix.apple_fortune.data.repositories

import androidx.test.core.app.ApplicationProvider
import com.melvorix.onexuser.domain.managers.TokenRefresher
import gd.RequestParamsDataSource
import kotlinx.coroutines.runBlocking
import lu.AppleFortuneGameResponse
import lu.AppleFortuneResponse
import lu.CreateGameRequest
import lu.GetActiveGameRequest
import lu.GetWinRequest
import lu.MakeActionRequest
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.apple_fortune.data.repositories.data_sources.AppleFortuneLocalDataSource
import org.melvorix.apple_fortune.data.repositories.data_sources.AppleFortuneRemoteDataSource
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.ApplicationLoader
import retrofit2.HttpException
import retrofit2.Response
import server.AppServer
import user.UserRepository

@RunWith(RobolectricTestRunner::class)
class AppleFortuneRepositoryImplTest {

    private val server = AppServer.start()
    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()
    /**
     * Seeds the token that the remote always rejects with 401, so every first request must be
     * retried with a replacement token.
     */
    private val users = UserRepository(app.privatePreferencesWrapper).apply { setToken("session-1001") }
    private val sent = mutableListOf<Pair<String, Any>>()
    private var failing = false

    private val remote = object : AppleFortuneRemoteDataSource {
        // The failing flag is checked before the token, so a connection error is thrown whatever
        // token is sent, and only calls that carry a token other than the seeded one are recorded.
        private fun answer(token: String, request: Any): AppleFortuneResponse {
            if (failing) throw IllegalStateException("no connection")
            if (token == "session-1001") throw HttpException(Response.error<Any>(401, "".toResponseBody()))
            sent.add(token to request)
            return AppleFortuneResponse(AppleFortuneGameResponse())
        }
        override suspend fun getActiveGame(token: String, request: GetActiveGameRequest) = answer(token, request)
        override suspend fun makeAction(token: String, request: MakeActionRequest) = answer(token, request)
        override suspend fun getWin(token: String, request: GetWinRequest) = answer(token, request)
        override suspend fun createGame(token: String, request: CreateGameRequest) = answer(token, request)
    }
    private val params = object : RequestParamsDataSource {
        override fun getLang() = "en"
        override fun getCountryId() = 2
    }
    private val local = AppleFortuneLocalDataSource()
    /**
     * The TokenRefresher shares the same UserRepository the test reads, so a refreshed token can
     * be compared against users.token().
     */
    private val repository = AppleFortuneRepositoryImpl(remote, local, params, TokenRefresher(app.appComponent.serviceGenerator(), users))

    @After
    fun stop() = server.stop()

    @Test
    fun createdGameIsAskedWithARefreshedTokenAndKept() = runBlocking {
        val game = repository.createGame(1, 0, 2, 10.0, 7)
        // The fifth field, 2, is the country id and "en" is the language, both taken from params;
        // the last argument 7 arrives wrapped as a one-element list of Long.
        assertEquals(CreateGameRequest(1, 0, 2, 10.0, 2, "en", listOf(7L)), sent.single().second)
        // single() also shows that the rejected first attempt was never recorded.
        assertNotEquals("session-1001", sent.single().first)
        // The token that was sent is the one now stored in UserRepository, so the refresh also
        // saved it.
        assertEquals(users.token(), sent.single().first)
        assertSame(game, repository.getLocalGame())
        repository.clearLocalGame()
        // After clearLocalGame, getLocalGame returns a different object, so the created game is no
        // longer held.
        assertNotSame(game, repository.getLocalGame())
    }

    @Test
    fun failedCallKeepsTheGameSavedBefore() = runBlocking {
        val game = repository.makeAction(1, 2, 3, 7)
        assertEquals(MakeActionRequest(1, 2, 3, "en", listOf(7L)), sent.single().second)
        failing = true
        // The thrown error is swallowed here, and the game stored by the earlier makeAction must
        // survive it.
        runCatching { repository.getWin(1, 3, 7) }
        assertSame(game, repository.getLocalGame())
    }
}
