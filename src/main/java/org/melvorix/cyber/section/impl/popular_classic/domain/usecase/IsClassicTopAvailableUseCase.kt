/*
 * Reports whether the classic top section is available, as the repository decides it.
 */
package org.melvorix.cyber.section.impl.popular_classic.domain.usecase

import classictop.ClassicTopRepository

class IsClassicTopAvailableUseCase(private val repository: ClassicTopRepository) {
    operator fun invoke(): Boolean = repository.isClassicTopAvailable()
}
