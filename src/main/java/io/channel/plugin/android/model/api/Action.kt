/*
 * Defines the actions an API model can carry and the Parcelable encoding that lets them pass
 * between Android components. Each Action variant wraps the matching Attribute payload, reports a
 * fixed type string, and delegates parceling to that payload, so an Action's parcel holds exactly
 * the attribute's fields. Each CREATOR must read fields in the same order writeToParcel writes
 * them. No type tag is written, so whoever unparcels must already know which variant's CREATOR to
 * use.
 */
package io.channel.plugin.android.model.api

import android.os.Parcel
import android.os.Parcelable

internal sealed interface Action : Parcelable {
    val type: String
    val attributes: Attribute

    /**
     * Payloads for each action kind; each parcels itself field by field with no leading tag.
     */
    sealed interface Attribute : Parcelable {
        data class Command(
            val appId: String,
            val name: String,
            val params: Map<String, String>?,
        ) : Attribute {
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<Command> {
                    // Reads appId, name, a null flag, then (if the flag is nonzero) a count
                    // followed by that many key and value strings. The !! calls throw if any of
                    // these strings was written as null.
                    override fun createFromParcel(parcel: Parcel) = Command(
                        appId = parcel.readString()!!,
                        name = parcel.readString()!!,
                        params = if (parcel.readInt() == 0) null else
                            (0 until parcel.readInt()).associate { parcel.readString()!! to parcel.readString()!! },
                    )
                    override fun newArray(size: Int) = arrayOfNulls<Command?>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.appId)
                dest.writeString(this.name)
                // The flag keeps a null map distinct from an empty one: null writes just 0, an
                // empty map writes 1 then 0, and {"a" to "1"} writes 1, 1, "a", "1".
                if (this.params == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(this.params.size)
                    this.params.forEach { (key, value) -> dest.writeString(key); dest.writeString(value) }
                }
            }
        }

        data class Web(
            val url: String,
        ) : Attribute {
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<Web> {
                    override fun createFromParcel(parcel: Parcel) = Web(
                        url = parcel.readString()!!,
                    )
                    override fun newArray(size: Int) = arrayOfNulls<Web?>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.url)
            }
        }

        data class Wam(
            val appId: String,
            val name: String,
            val wamArgs: Map<String, Any?>,
        ) : Attribute {
            companion object {
                @JvmField val CREATOR = object : Parcelable.Creator<Wam> {
                    override fun createFromParcel(parcel: Parcel) = Wam(
                        appId = parcel.readString()!!,
                        name = parcel.readString()!!,
                        wamArgs = (0 until parcel.readInt()).associate {
                            // Each value is read with this class's loader, mirroring writeValue
                            // below, so values can only be types Parcel.writeValue can marshal.
                            parcel.readString()!! to parcel.readValue(Wam::class.java.classLoader)
                        },
                    )
                    override fun newArray(size: Int) = arrayOfNulls<Wam?>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.appId)
                dest.writeString(this.name)
                // No null flag is written because wamArgs is non-null: the layout is the count
                // followed by key and value pairs, so two entries write 2 and then four items.
                dest.writeInt(this.wamArgs.size)
                this.wamArgs.forEach { (key, value) -> dest.writeString(key); dest.writeValue(value) }
            }
        }
    }

    data class Command(
        override val attributes: Attribute.Command,
    ) : Action {
        /**
         * The type string is fixed per variant and is not parceled; it comes back from whichever
         * CREATOR rebuilds the object.
         */
        override val type: String get() = "command"

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Command> {
                // Reads the attribute fields straight from the parcel, so it only works on data
                // written by Command.writeToParcel or Attribute.Command.writeToParcel.
                override fun createFromParcel(parcel: Parcel) = Command(
                    attributes = Attribute.Command.CREATOR.createFromParcel(parcel),
                )
                override fun newArray(size: Int) = arrayOfNulls<Command?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Adds nothing beyond the attribute's fields, so the parcel layout is the same as
            // Attribute.Command's.
            attributes.writeToParcel(dest, flags)
        }
    }

    data class Web(
        override val attributes: Attribute.Web,
    ) : Action {
        override val type: String get() = "web"

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Web> {
                override fun createFromParcel(parcel: Parcel) = Web(
                    attributes = Attribute.Web.CREATOR.createFromParcel(parcel),
                )
                override fun newArray(size: Int) = arrayOfNulls<Web?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            attributes.writeToParcel(dest, flags)
        }
    }

    data class Wam(
        override val attributes: Attribute.Wam,
    ) : Action {
        override val type: String get() = "wam"

        companion object {
            @JvmField val CREATOR = object : Parcelable.Creator<Wam> {
                override fun createFromParcel(parcel: Parcel) = Wam(
                    attributes = Attribute.Wam.CREATOR.createFromParcel(parcel),
                )
                override fun newArray(size: Int) = arrayOfNulls<Wam?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            attributes.writeToParcel(dest, flags)
        }
    }
}
