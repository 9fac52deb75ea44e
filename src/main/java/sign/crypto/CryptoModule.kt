/*
 * Wires the request-signing chain. SignInterceptor asks SignTypeQualifier how to treat a URL, and
 * CryptUseCase builds the signature from a CryptRepository plus device, time and random
 * repositories. The repository gets a SignKeySet picked from the application id and whence, plus
 * Keys and CryptoDomainUtils backed by the SecurityProvider. Device repository and storage come
 * from the DeviceProvider. No provider here is scoped, so each injection builds new instances.
 */
package sign.crypto

import android.content.Context
import cryptopass.CryptoPassManager
import requestsign.RequestSigner
import keyscrypto.KeysCrypto
import cryptodomain.CryptoDomainUtils
import dagger.Module
import dagger.Provides
import deviceprovider.DeviceProvider
import device.DeviceRepository
import device.DeviceStorage
import security.SecurityProvider
import org.melvorix.client.one.secret.api.Keys

@Module
class CryptoModule {

    @Provides
    fun provideEncryptor(): CryptoPassManager = PassEncryptor()

    @Provides
    fun provideSignInterceptor(
        cryptUseCase: CryptUseCase,
        signTypeQualifierUseCase: SignTypeQualifier
    ): RequestSigner = SignInterceptor(cryptUseCase, signTypeQualifierUseCase)

    @Provides
    fun provideKeysCrypto(keys: Keys, cryptoDomainUtils: CryptoDomainUtils): KeysCrypto {
        return KeysCrypto(keys, cryptoDomainUtils)
    }

    @Provides
    fun provideCryptoDomainUtils(security: SecurityProvider): CryptoDomainUtils {
        return CryptoDomainUtilsImpl(security)
    }

    /**
     * applicationId and whence are a plain String and Int, so the graph must bind exactly one of
     * each; unknown values fall back to a default set rather than failing.
     */
    @Provides
    fun provideSignKeySet(applicationId: String, whence: Int): SignKeySet {
        return SignKeySetSelector.selectKeySet(applicationId, whence)
    }

    @Provides
    fun provideCryptRepository(
        context: Context,
        keys: Keys,
        signKeySet: SignKeySet,
        cryptoDomainUtils: CryptoDomainUtils
    ): CryptRepository {
        return CryptRepositoryImpl(context, keys, signKeySet, cryptoDomainUtils)
    }

    @Provides
    fun provideCryptUseCase(
        cryptRepository: CryptRepository,
        deviceRepository: DeviceRepository,
        timeRepository: TimeRepository,
        randomRepository: RandomRepository
    ): CryptUseCase {
        return CryptUseCase(cryptRepository, deviceRepository, timeRepository, randomRepository)
    }

    @Provides
    fun provideDeviceRepository(provider: DeviceProvider): DeviceRepository {
        return provider.deviceRepository()
    }

    @Provides
    fun provideRandomRepository(): RandomRepository = RandomRepositoryImpl()

    @Provides
    fun provideDeviceStorage(provider: DeviceProvider): DeviceStorage {
        return provider.deviceStorage()
    }

    @Provides
    fun provideSignTypeQualifier(): SignTypeQualifier = SignTypeQualifier()

    @Provides
    fun provideTimeRepository(): TimeRepository = TimeRepositoryImpl()
}
