/*
 * Covers the registration mappers that turn server responses into domain models: the registration
 * answer with its activation, dictionary entries, form fields, field types and the SMS activation.
 * Each test sets accepted input beside the cases that throw BadDataResponseException, which fixes
 * which fields are required and throw when missing and which optional fields get defaults.
 */
package app.registration.mapping

import activation.SmsActivationModel
import app.sms.toSmsActivation
import com.melvorix.onexcore.BadDataResponseException
import com.melvorix.onexuser.domain.models.SmsActivationType
import com.melvorix.onexuser.domain.models.TemporaryToken
import fields.IdNameDefault
import fields.RegistrationField
import models.IdNameType
import models.RegistrationModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.melvorix.registration.impl.data.models.RegistrationFieldTypeResponse
import org.melvorix.registration.impl.domain.models.ActivationType
import org.melvorix.registration.impl.domain.models.RegistrationFieldType
import registrationresult.RegistrationResponse
import responses.IdNameDefaultResponse
import responses.IdNameResponse
import responses.IdNameTypeResponse
import responses.NamedIdResponse
import responses.SmsActivationResponse

class RegistrationMappersTest {

    @Test
    fun aRegistrationAnswerBecomesTheModelOfItsActivation() {
        val response = RegistrationResponse(RegistrationResponse.Activation("Sent", 7L, "Sms"), listOf("Email", "VoiceSms"))

        // Activation strings match by exact text: "Sms" maps to SMS and "VoiceSms" to VOICE_SMS. A
        // null list of possible activations becomes an empty list.
        assertEquals(RegistrationModel("Sent", 7L, ActivationType.SMS, listOf(ActivationType.EMAIL, ActivationType.VOICE_SMS)), response.toRegistrationModel())
        assertEquals(listOf<ActivationType>(), RegistrationResponse(RegistrationResponse.Activation("Sent", 7L, "Email"), null).toRegistrationModel().possibleActivations)
    }

    @Test
    fun missingOrUnknownActivationDataIsRejected() {
        // Matching is case sensitive, so lowercase "sms" throws. A missing activation, a missing
        // type and an unknown entry such as "Fax" in the possible list also throw.
        assertThrows(BadDataResponseException::class.java) { parseActivationType("sms") }
        assertThrows(BadDataResponseException::class.java) { RegistrationResponse(null, null).toRegistrationModel() }
        assertThrows(BadDataResponseException::class.java) { RegistrationResponse(RegistrationResponse.Activation("Sent", 7L, null), null).toRegistrationModel() }
        assertThrows(BadDataResponseException::class.java) { RegistrationResponse(RegistrationResponse.Activation("Sent", 7L, "Sms"), listOf("Fax")).toRegistrationModel() }
    }

    @Test
    fun dictionaryEntriesNeedTheirIdAndNameWhereTheMapperSaysSo() {
        // IdName throws on a null name and NamedId on a null id. IdNameType throws only on a null
        // id and otherwise fills a missing name with an empty string and a missing third field
        // with 0. IdNameDefault throws on neither and gives 0 and an empty string.
        assertThrows(BadDataResponseException::class.java) { IdNameResponse.NamedEntry(1, null).toIdName() }
        assertThrows(BadDataResponseException::class.java) { NamedIdResponse.NamedEntry(null, "Passport").toNamedId() }
        assertThrows(BadDataResponseException::class.java) { IdNameTypeResponse(null, "x", 1).toIdNameType() }
        assertEquals(IdNameType(3, "", 0), IdNameTypeResponse(3, null, null).toIdNameType())
        assertEquals(IdNameDefault(0, ""), IdNameDefaultResponse(null, null).toIdNameDefault())
    }

    @Test
    fun fieldsKeepOnlyTheBirthdayValueAndFieldTypesRenameWhereTheLayersDiffer() {
        // A birthday field keeps only its value and the given regTypeId, and gets id 0 and the
        // name "Birthday". An email field keeps its hint and validation but has a null value.
        val birthday = RegistrationField.Birthday("1990-01-01").toRegistrationField(5)
        assertEquals(listOf(0L, 5, "Birthday", "1990-01-01"), listOf(birthday.id, birthday.regTypeId, birthday.name, birthday.value))
        val email = RegistrationField.Email("E-mail", "^.+@.+$").toRegistrationField(5)
        assertEquals(listOf(null, "E-mail", "^.+@.+$"), listOf(email.value, email.hint, email.validation))
        // These five field types change name between the response and domain layers, for example
        // BIRTHDAY becomes DATE and SEX becomes GENDER.
        assertEquals(
            listOf(RegistrationFieldType.DATE, RegistrationFieldType.CITIZENSHIP, RegistrationFieldType.GENDER, RegistrationFieldType.SMS_NEWS_SETTINGS, RegistrationFieldType.EMAIL_NEWS_CHECKBOX),
            listOf(RegistrationFieldTypeResponse.BIRTHDAY, RegistrationFieldTypeResponse.NATIONALITY, RegistrationFieldTypeResponse.SEX, RegistrationFieldTypeResponse.SMS_NEWS_CHECKBOX, RegistrationFieldTypeResponse.EMAIL_NEWS_CHECKBOX).map { it.toFieldType() },
        )
    }

    @Test
    fun anSmsActivationGoesOnWithTheServersTokenIfItGaveOne() {
        // With every field null, the SMS activation gets empty strings and 0, and NoToken. Type
        // codes map by number: 1 becomes SMS and the unmatched 9 becomes UNKNOWN.
        assertEquals(
            SmsActivationModel("", 0L, "", listOf(SmsActivationType.SMS, SmsActivationType.UNKNOWN), SmsActivationModel.ActivationToken.NoToken),
            SmsActivationResponse(null, null, null, null, listOf(1, 9)).toSmsActivation(),
        )
        // A token string from the server is wrapped in a TemporaryToken inside WithToken.
        assertEquals(
            SmsActivationModel.ActivationToken.WithToken(TemporaryToken("t-1")),
            SmsActivationResponse("t-1", "s", 4L, "n", null).toSmsActivation().token,
        )
    }
}
