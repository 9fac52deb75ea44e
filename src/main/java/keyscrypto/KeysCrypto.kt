/*
 * Pairs a Keys instance with a CryptoDomainUtils as two read-only properties.
 */
package keyscrypto

import cryptodomain.CryptoDomainUtils
import org.melvorix.client.one.secret.api.Keys

class KeysCrypto(val keys: Keys, val cryptoDomainUtils: CryptoDomainUtils)
