/*
 * Uploads a local file to the given URL through the repository and returns the repository's String
 * result unchanged.
 */
package org.melvorix.consultantchat.domain.usecases

import com.melvorix.onexcore.data.model.ServerException
import java.io.File
import repository.ConsultantChatRepository

class UploadFileUseCase(
    private val consultantChatRepository: ConsultantChatRepository
) {
    @Throws(ServerException::class)
    suspend fun uploadFile(url: String, file: File): String {
        return consultantChatRepository.uploadFile(url, file)
    }
}
