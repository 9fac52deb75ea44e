/*
 * Models registration form fields as a sealed class, each subtype one field kind carrying a hint
 * and a validation rule that both default to empty strings. Birthday alone also holds a nullable
 * preset value. The subtypes are plain classes, not data classes, so equality is by identity: two
 * separate Email() instances are not equal, and code telling fields apart should match on type
 * with is. An exhaustive when over a RegistrationField must cover each of the 30 subtypes.
 */
package fields

/**
 * As a data class it compares by both id and name, so two entries with the same id but different
 * names are not equal.
 */
data class IdNameDefault(val id: Int, val name: String)

/**
 * A field of a registration form as the registration types describe it: its hint and validation
 * rule; a birthday also carries its preset value.
 */
sealed class RegistrationField(val hint: String, val validation: String) {
    /**
     * Each subtype passes its hint and validation straight to the sealed parent, so field.hint and
     * field.validation work on any subtype without a cast.
     */
    class Address(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class FirstBonusChoice(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class Nationality(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class CityId(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class CommercialCommunicationSettings(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class CountryId(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class CurrencyId(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    /**
     * Birthday is the only subtype with a property of its own; value is nullable, so a birthday
     * with no preset holds null rather than an empty string, and it has no default, so every
     * caller must pass it.
     */
    class Birthday(val value: String?, hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class VidDoc(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class Email(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class Name(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class Sex(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class Surname(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class MiddleName(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class PassportNumber(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class Password(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class Phone(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class IsPoliticallyExposedPerson(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class Postcode(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class Promocode(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class RegionId(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class RepeatPassword(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class RulesConfirmation(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class RulesConfirmationAll(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class SurnameTwo(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class SendEmailBet(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class SendEmailEvents(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class SharePersonalDataConfirmation(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class SocialNetId(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
    class AppsflyerId(hint: String = "", validation: String = "") : RegistrationField(hint, validation)
}
