/*
 * Turns a domain RegistrationField into a RegistrationFieldModel row tied to a registration type
 * id. fieldName supplies the string key that names each field subtype in that row, and
 * toRegistrationField calls it while building the row.
 */
package app.registration.mapping

import entities.RegistrationFieldModel
import fields.RegistrationField

/**
 * The id is always 0L, and only a Birthday field carries a value; every other subtype gets null
 * through the safe cast. The hint and validation pass through from the field, and regTypeId comes
 * from the caller. For example, a Phone field with regTypeId 3 gives a row with id 0, regTypeId 3,
 * name "Phone" and a null value.
 */
fun RegistrationField.toRegistrationField(regTypeId: Int) =
    RegistrationFieldModel(
        id = 0L,
        regTypeId = regTypeId,
        name = fieldName(),
        hint = hint,
        validation = validation,
        value = (this as? RegistrationField.Birthday)?.value,
    )

/**
 * Returns a fixed string per subtype. Every subtype not listed falls to the else branch and gets
 * an empty name, so such fields cannot be told apart by name in the resulting rows. A subtype
 * needs its own branch here to get a distinct name.
 */
fun RegistrationField.fieldName() = when (this) {
    is RegistrationField.Address -> "Address"
    is RegistrationField.FirstBonusChoice -> "FirstBonusChoice"
    is RegistrationField.Nationality -> "Nationality"
    is RegistrationField.CityId -> "CityId"
    is RegistrationField.CommercialCommunicationSettings -> "CommercialCommunicationSettings"
    is RegistrationField.CountryId -> "CountryId"
    is RegistrationField.CurrencyId -> "CurrencyId"
    is RegistrationField.Birthday -> "Birthday"
    is RegistrationField.VidDoc -> "VidDoc"
    is RegistrationField.Email -> "Email"
    is RegistrationField.Name -> "Name"
    is RegistrationField.Sex -> "Sex"
    is RegistrationField.Surname -> "Surname"
    is RegistrationField.MiddleName -> "MiddleName"
    is RegistrationField.PassportNumber -> "PassportNumber"
    is RegistrationField.Password -> "Password"
    is RegistrationField.Phone -> "Phone"
    is RegistrationField.IsPoliticallyExposedPerson -> "IsPoliticallyExposedPerson"
    is RegistrationField.Postcode -> "Postcode"
    is RegistrationField.Promocode -> "Promocode"
    is RegistrationField.RegionId -> "RegionId"
    is RegistrationField.RepeatPassword -> "RepeatPassword"
    is RegistrationField.RulesConfirmation -> "RulesConfirmation"
    is RegistrationField.RulesConfirmationAll -> "RulesConfirmationAll"
    is RegistrationField.SurnameTwo -> "SurnameTwo"
    is RegistrationField.SendEmailBet -> "SendEmailBet"
    is RegistrationField.SendEmailEvents -> "SendEmailEvents"
    is RegistrationField.SharePersonalDataConfirmation -> "SharePersonalDataConfirmation"
    is RegistrationField.SocialNetId -> "SocialNetId"
    is RegistrationField.AppsflyerId -> "AppsflyerId"
    else -> ""
}
