/*
 * Closed set of five signing kinds returned per URL by SignTypeQualifier.
 */
package sign.crypto

sealed class SignType {

    object CaptchaType : SignType()
    object AuthType2: SignType()
    object RegistrationType2: SignType()
    object BetType : SignType()
    object NoneType : SignType()
}
