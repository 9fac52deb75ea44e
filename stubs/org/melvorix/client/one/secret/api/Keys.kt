// Stand-in for the native secret-keys library's key store: the real keys are the maker's secret
// and are not part of this build, so it holds none.
package org.melvorix.client.one.secret.api

class Keys
