package fields

/** What the registration form holds for one field. */
interface RegistrationFieldState
