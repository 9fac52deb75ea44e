/*
 * A marker interface with no members; CryptoDomainUtilsImpl holds one.
 */
package security

interface SecurityProvider
