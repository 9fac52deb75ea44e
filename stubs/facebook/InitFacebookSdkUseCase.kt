// Stand-in for the Facebook SDK's start-up (not served here): nothing to initialise.
package facebook

class InitFacebookSdkUseCase {
    operator fun invoke() = Unit
}
