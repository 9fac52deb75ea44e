// Stand-in API type of the native secret-keys library: how it reaches the app's graph.
package secretdeps

import secrete.SecreteComponent

fun interface SecretCallbackHolder {
    fun dependencies(): SecreteComponent
}
