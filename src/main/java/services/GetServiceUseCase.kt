package services

/** The address of the server that serves the casino's games. */
interface GetServiceUseCase {
    operator fun invoke(): String
}
