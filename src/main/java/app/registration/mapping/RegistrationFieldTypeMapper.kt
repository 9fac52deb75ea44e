/*
 * Translates each data-layer registration field type into its domain counterpart, one constant to
 * one constant. Most constants keep the same name. A few are renamed: birthday becomes DATE,
 * nationality becomes CITIZENSHIP and sex becomes GENDER. Three SMS or call checkboxes become
 * settings types.
 */
package app.registration.mapping

import org.melvorix.registration.impl.data.models.RegistrationFieldTypeResponse
import org.melvorix.registration.impl.domain.models.RegistrationFieldType

/**
 * The when has no else branch and its result is returned directly, so it must stay exhaustive. A
 * new response constant stops compilation here until it gets its own branch, so no value can fall
 * through to a default.
 */
fun RegistrationFieldTypeResponse.toFieldType(): RegistrationFieldType {
    return when (this) {
        RegistrationFieldTypeResponse.LAST_NAME -> RegistrationFieldType.LAST_NAME
        RegistrationFieldTypeResponse.SECOND_LAST_NAME -> RegistrationFieldType.SECOND_LAST_NAME

        RegistrationFieldTypeResponse.FIRST_NAME -> RegistrationFieldType.FIRST_NAME

        RegistrationFieldTypeResponse.COUNTRY -> RegistrationFieldType.COUNTRY

        RegistrationFieldTypeResponse.REGION -> RegistrationFieldType.REGION

        RegistrationFieldTypeResponse.CITY -> RegistrationFieldType.CITY

        // BIRTHDAY maps to the generic DATE domain type, not to one named after birthdays.
        RegistrationFieldTypeResponse.BIRTHDAY -> RegistrationFieldType.DATE

        RegistrationFieldTypeResponse.PHONE -> RegistrationFieldType.PHONE

        RegistrationFieldTypeResponse.CURRENCY -> RegistrationFieldType.CURRENCY

        RegistrationFieldTypeResponse.SOCIAL -> RegistrationFieldType.SOCIAL

        RegistrationFieldTypeResponse.EMAIL -> RegistrationFieldType.EMAIL

        RegistrationFieldTypeResponse.PASSWORD -> RegistrationFieldType.PASSWORD

        RegistrationFieldTypeResponse.REPEAT_PASSWORD -> RegistrationFieldType.REPEAT_PASSWORD

        // NATIONALITY is mapped to the domain CITIZENSHIP type.
        RegistrationFieldTypeResponse.NATIONALITY -> RegistrationFieldType.CITIZENSHIP

        RegistrationFieldTypeResponse.DOCUMENT_TYPE -> RegistrationFieldType.DOCUMENT_TYPE

        RegistrationFieldTypeResponse.PASSPORT_NUMBER -> RegistrationFieldType.PASSPORT_NUMBER

        // SEX maps to GENDER.
        RegistrationFieldTypeResponse.SEX -> RegistrationFieldType.GENDER

        RegistrationFieldTypeResponse.ADDRESS -> RegistrationFieldType.ADDRESS

        RegistrationFieldTypeResponse.POST_CODE -> RegistrationFieldType.POST_CODE

        RegistrationFieldTypeResponse.PROMO_CODE -> RegistrationFieldType.PROMO_CODE

        RegistrationFieldTypeResponse.BONUS -> RegistrationFieldType.BONUS

        RegistrationFieldTypeResponse.EMAIL_NEWS_CHECKBOX -> RegistrationFieldType.EMAIL_NEWS_CHECKBOX

        RegistrationFieldTypeResponse.EMAIL_BETS_CHECKBOX -> RegistrationFieldType.EMAIL_BETS_CHECKBOX

        // Both SMS checkboxes map to SETTINGS types rather than CHECKBOX types, unlike the email
        // checkboxes above.
        RegistrationFieldTypeResponse.SMS_NEWS_CHECKBOX -> RegistrationFieldType.SMS_NEWS_SETTINGS

        RegistrationFieldTypeResponse.SMS_BETS_CHECKBOX -> RegistrationFieldType.SMS_BETS_SETTINGS

        // The call-notification checkbox likewise maps to a SETTINGS type.
        RegistrationFieldTypeResponse.NOTIFY_NEWS_CALL_CHECKBOX -> RegistrationFieldType.NOTIFY_NEWS_CALL_SETTINGS

        RegistrationFieldTypeResponse.COMMERCIAL_COMMUNICATION_CHECKBOX -> RegistrationFieldType.COMMERCIAL_COMMUNICATION_CHECKBOX

        RegistrationFieldTypeResponse.SHARE_PERSONAL_DATA_CONFIRMATION -> RegistrationFieldType.SHARE_PERSONAL_DATA_CONFIRMATION

        RegistrationFieldTypeResponse.RULES_CONFIRMATION -> RegistrationFieldType.RULES_CONFIRMATION

        RegistrationFieldTypeResponse.RULES_CONFIRMATION_ALL -> RegistrationFieldType.RULES_CONFIRMATION_ALL

        RegistrationFieldTypeResponse.MIDDLE_NAME -> RegistrationFieldType.MIDDLE_NAME
        
        RegistrationFieldTypeResponse.POLITICALLY_EXPOSED_PERSON -> RegistrationFieldType.POLITICALLY_EXPOSED_PERSON
        
        RegistrationFieldTypeResponse.FISCAL_AUTHORITY -> RegistrationFieldType.FISCAL_AUTHORITY

        // The APPS_FLYER_ID name is kept unchanged in the domain type.
        RegistrationFieldTypeResponse.APPS_FLYER_ID -> RegistrationFieldType.APPS_FLYER_ID
    }
}
