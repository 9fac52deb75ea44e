// Stand-in for the Firebase SDK's FirebaseApp (not served here): initialisation only records
// that it ran.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(val context: Context) {
    companion object {
        @Volatile
        var instance: FirebaseApp? = null
            private set

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp = FirebaseApp(context).also { instance = it }
    }
}
