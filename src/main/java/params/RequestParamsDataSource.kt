package params

import org.melvorix.onexlocalization.GetLanguageUseCase

/** The parameters that the app's requests carry for the user. */
class RequestParamsDataSource(private val getLanguageUseCase: GetLanguageUseCase) {

    /** The language of the app's texts. */
    fun language(): String = getLanguageUseCase.getLanguage()
}
