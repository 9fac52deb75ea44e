package org.melvorix.picker.api.presentation

import android.os.Parcel
import android.os.Parcelable

/** What a picker lists: the countries, or their phone codes. */
enum class PickerType { COUNTRY, PHONE_CODE }

/**
 * What the picker shows: the [type] of its list and the id of the country picked before
 * ([selectedId], 0 when none).
 */
class PickerParams(val type: PickerType, val selectedId: Int = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeInt(selectedId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PickerParams> {
        override fun createFromParcel(parcel: Parcel) =
            PickerParams(PickerType.valueOf(parcel.readString()!!), parcel.readInt())

        override fun newArray(size: Int): Array<PickerParams?> = arrayOfNulls(size)
    }
}
