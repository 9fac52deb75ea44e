/*
 * Checks the Toto draw feature from two sides. The first test runs the use case over a repository
 * that asks a fake remote source for draws, recording each request. It then checks the type,
 * language and currency that reach the source, and the money formatting of the result. The second
 * test binds a settled row and an active row through the adapter delegate, checks which buttons
 * each shows, and records which callbacks fire on click.
 */
package org.melvorix.toto_bet.tirage

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.melvorix.onexuser.domain.balance.Balance
import com.melvorix.onexuser.domain.balance.BalanceInteractor
import com.melvorix.onexuser.domain.balance.model.BalanceType
import coroutines.CoroutineDispatchers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.TotoBetTirageData
import model.TotoBetTirageResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.melvorix.onexlocalization.GetLanguageUseCase
import org.melvorix.onexlocalization.LocaleInteractor
import org.melvorix.toto_bet.tirage.data.datasource.TotoBetTirageRemoteDataSource
import org.melvorix.toto_bet.tirage.data.repository.TotoBetTirageRepositoryImpl
import org.melvorix.toto_bet.tirage.domain.model.TirageState
import org.melvorix.toto_bet.tirage.domain.usecase.GetTotoBetTirageUseCase
import org.melvorix.toto_bet.tirage.presentation.adapter.delegate.totoBetTirageMainDelegate
import org.robolectric.RobolectricTestRunner
import org.welvavan.app.ApplicationLoader
import org.welvavan.app.R
import params.RequestParamsDataSource
import uimodel.TotoBetTirageItem
import uimodel.TotoBetTirageUiModel

@RunWith(RobolectricTestRunner::class)
class TotoBetTirageTest {

    private val app = ApplicationProvider.getApplicationContext<ApplicationLoader>()

    @Test
    fun theDrawsComeInTheMultiBalancesCurrencyAndLanguage() = runBlocking {
        // Each call to the fake remote source appends "type lang currency", so the test checks
        // both the arguments and that exactly one request was made.
        val asked = mutableListOf<String>()
        val remote = object : TotoBetTirageRemoteDataSource {
            override suspend fun getTotoBetTirage(totoBetType: Int, lang: String, currencyIso: String): TotoBetTirageResponse {
                asked += "$totoBetType $lang $currencyIso"
                return TotoBetTirageResponse(listOf(TotoBetTirageData(1, 77, TirageState.SETTLED, "01.01", 1000.0, 50.0, 25.5, "")))
            }
        }
        // Only the MULTI balance type is answered and any other type throws, so the test also
        // fails if the use case reads its currency from a different balance.
        val balances = object : BalanceInteractor {
            override suspend fun getBalanceByType(type: BalanceType) =
                if (type == BalanceType.MULTI) Balance(1, 10.0, "EUR", "€") else error("not the multi balance")
        }
        // The Unconfined dispatcher runs the repository's work on the calling thread, so
        // runBlocking needs no other thread. The language comes from the app's stored locale
        // preferences through RequestParamsDataSource.
        val repository = TotoBetTirageRepositoryImpl(
            CoroutineDispatchers(Dispatchers.Unconfined), remote,
            RequestParamsDataSource(GetLanguageUseCase(LocaleInteractor(app.privatePreferencesWrapper))),
        )

        // Invokes the use case with type 3. single() throws if the mapped draw list is empty or
        // holds more than one draw.
        val draw = GetTotoBetTirageUseCase(repository, balances)(3).tirages.single()

        // Expects "3 en EUR": the type passed in, the language read from the app preferences, and
        // the ISO code of the multi balance.
        assertEquals(listOf("3 en EUR"), asked)
        // The raw amounts 1000.0, 50.0 and 25.5 are expected with two decimals and the balance
        // symbol, so 25.5 becomes "25.50 €".
        assertEquals(listOf("1000.00 €", "50.00 €", "25.50 €"), listOf(draw.jackpot, draw.totalBets, draw.totalWinnings))
    }

    @Test
    fun aSettledDrawShowsItsResultsAndADownloadOnlyWithAPatch() {
        // Records the download callback as "url name", the second callback's value unchanged, and
        // the layout callback prefixed with "layout". One list therefore shows every click in
        // order.
        val clicks = mutableListOf<String>()
        val adapter = ListDelegationAdapter<List<TotoBetTirageUiModel>>(
            totoBetTirageMainDelegate({ url, name -> clicks += "$url $name" }, { clicks += it }, { clicks += "layout $it" })
        )
        // Only the state and the patch (the first string) vary. As the final assertion shows,
        // "draw.pdf" reaches the download callback and "p7" reaches the layout callback.
        fun row(state: TirageState, patch: String) = TotoBetTirageItem(patch, "draw.pdf", "p7", state, "01.01", "77", "X1", "1000", "50", "25")
        adapter.items = listOf(row(TirageState.SETTLED, "https://files/draw.pdf"), row(TirageState.ACTIVE, ""))
        // The RecyclerView with a layout manager only serves as the parent for creating holders;
        // each row is bound by hand, not laid out.
        val parent = RecyclerView(app).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(app) }
        val holders = (0..1).map { position ->
            adapter.createViewHolder(parent, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        }

        // The settled row with a non-empty patch shows both buttons, and the active row with an
        // empty patch hides both.
        assertEquals(listOf(View.VISIBLE, View.GONE), holders.map { it.itemView.findViewById<View>(R.id.buttonTirage)!!.visibility })
        assertEquals(listOf(View.VISIBLE, View.GONE), holders.map { it.itemView.findViewById<View>(R.id.downloadTirage)!!.visibility })
        // Clicks go to the first holder only. The download callback gets the patch URL with the
        // file name, and the layout callback gets "p7".
        holders[0].itemView.findViewById<View>(R.id.downloadTirage)!!.performClick()
        holders[0].itemView.findViewById<View>(R.id.layoutByCategory)!!.performClick()
        assertEquals(listOf("https://files/draw.pdf draw.pdf", "layout p7"), clicks)
    }
}
