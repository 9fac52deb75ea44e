package usecase

import dagger.Lazy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import repository.ProphylaxisRepository

/**
 * Whether prophylaxis is enabled, read at once for callers that can't suspend (the HTTP interceptor).
 * The repository is taken lazily: it requests through the client that this interceptor is part of.
 */
class ProphylaxisEnabledSyncUseCase(private val repository: Lazy<ProphylaxisRepository>) {
    operator fun invoke(): Boolean = runBlocking { repository.get().prophylaxisEnabledFlow.first() }
}
