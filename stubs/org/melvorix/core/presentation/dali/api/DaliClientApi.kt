// Stand-in for the Dali client SDK (an outside service, not served here): it keeps the context it
// was started with.
package org.melvorix.core.presentation.dali.api

import org.melvorix.onexlocalization.LocalizedContext

class DaliClientApi {
    var context: LocalizedContext? = null
        private set

    fun init(context: LocalizedContext) {
        this.context = context
    }
}
