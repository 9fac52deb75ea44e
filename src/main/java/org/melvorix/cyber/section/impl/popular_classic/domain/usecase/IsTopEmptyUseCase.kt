/*
 * Returns the repository's answer on whether the top is empty.
 */
package org.melvorix.cyber.section.impl.popular_classic.domain.usecase

import classictop.ClassicTopRepository

class IsTopEmptyUseCase(private val repository: ClassicTopRepository) {
    operator fun invoke(): Boolean = repository.isTopEmpty()
}
