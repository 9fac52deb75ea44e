package org.melvorix.arguments

import android.os.Parcelable
import androidx.fragment.app.Fragment
import org.melvorix.uikit.utils.delegates.ArgumentDelegate
import kotlin.properties.ReadWriteProperty

/**
 * A fragment property kept in its arguments under [key], so it outlives the fragment's
 * recreation.
 */
class BundleParcelable<T : Parcelable>(key: String) : ReadWriteProperty<Fragment, T> by ArgumentDelegate<T>(key)
