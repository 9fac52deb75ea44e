package fields

data class IdNameDefault(val id: Int, val name: String)

/**
 * A field of a registration form as the registration types describe it: its hint and validation
 * rule; a birthday also carries its preset value.
 */
sealed class RegistrationField(val hint: String = "", val validation: String = "") {
    class Address : RegistrationField()
    class FirstBonusChoice : RegistrationField()
    class Nationality : RegistrationField()
    class CityId : RegistrationField()
    class CommercialCommunicationSettings : RegistrationField()
    class CountryId : RegistrationField()
    class CurrencyId : RegistrationField()
    class Birthday(val value: String?) : RegistrationField()
    class VidDoc : RegistrationField()
    class Email : RegistrationField()
    class Name : RegistrationField()
    class Sex : RegistrationField()
    class Surname : RegistrationField()
    class MiddleName : RegistrationField()
    class PassportNumber : RegistrationField()
    class Password : RegistrationField()
    class Phone : RegistrationField()
    class IsPoliticallyExposedPerson : RegistrationField()
    class Postcode : RegistrationField()
    class Promocode : RegistrationField()
    class RegionId : RegistrationField()
    class RepeatPassword : RegistrationField()
    class RulesConfirmation : RegistrationField()
    class RulesConfirmationAll : RegistrationField()
    class SurnameTwo : RegistrationField()
    class SendEmailBet : RegistrationField()
    class SendEmailEvents : RegistrationField()
    class SharePersonalDataConfirmation : RegistrationField()
    class SocialNetId : RegistrationField()
    class AppsflyerId : RegistrationField()
}
