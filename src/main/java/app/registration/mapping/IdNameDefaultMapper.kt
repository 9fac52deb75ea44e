package app.registration.mapping

import responses.GetLanguageUseCase
import fields.IdNameDefault

/**
 * This never throws. A null id becomes 0 and a null name becomes "".
 */
fun GetLanguageUseCase.toIdNameDefault(): IdNameDefault =
    IdNameDefault(
        id = id ?: 0,
        name = name ?: ""
    )
