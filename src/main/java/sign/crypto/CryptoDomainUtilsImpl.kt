/*
 * Implements CryptoDomainUtils, declaring no members of its own and holding a SecurityProvider.
 */
package sign.crypto

import cryptodomain.CryptoDomainUtils
import security.SecurityProvider

class CryptoDomainUtilsImpl(private val security: SecurityProvider) : CryptoDomainUtils
