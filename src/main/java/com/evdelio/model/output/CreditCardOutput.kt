/*
 * Holds a card-list response that Gson fills by the serialized names and that Android components
 * pass around as a Parcelable. writeToParcel writes the success flag, the primary card id, then a
 * presence flag, a count and each card's own fields. The Parcel constructor reads these back
 * through readCards and Card.createFromParcel in exactly that order. Any field added, removed or
 * reordered on one side must change on the other side too, or every later read gets shifted.
 * isDefault has no Gson annotations but still goes through the parcel.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreditCardOutput(
    @Expose
    @SerializedName("success")
    var success: Boolean = true,

    @Expose
    @SerializedName("primary_card_id")
    var primaryCardId: String? = null,

    @Expose
    @SerializedName("cards")
    var cards: List<Card>? = null
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. The boolean is stored as an int, so any
     * non-zero value reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        readCards(parcel)
    )

    /**
     * Each card's scalar fields are written flat into the parent's parcel, with no type tag or
     * length before them.
     */
    data class Card(
        @Expose
        @SerializedName("id")
        var id: String? = null,

        @Expose
        @SerializedName("object")
        var objectCard: String? = null,

        @Expose
        @SerializedName("last4")
        var last4: String? = null,

        @Expose
        @SerializedName("type")
        var type: String? = null,

        @Expose
        @SerializedName("brand")
        var brand: String? = null,

        @Expose
        @SerializedName("funding")
        var funding: String? = null,

        @Expose
        @SerializedName("exp_month")
        var expMonth: Int? = null,

        @Expose
        @SerializedName("exp_year")
        var expYear: Int? = null,

        @Expose
        @SerializedName("fingerprint")
        var fingerprint: String? = null,

        @Expose
        @SerializedName("customer")
        var customer: String? = null,

        @Expose
        @SerializedName("country")
        var country: String? = null,

        @Expose
        @SerializedName("name")
        var name: String? = null,

        @Expose
        @SerializedName("address_line1")
        var streetAddress1: String? = null,

        @Expose
        @SerializedName("address_line2")
        var streetAddress2: String? = null,

        @Expose
        @SerializedName("address_city")
        var city: String? = null,

        @Expose
        @SerializedName("address_state")
        var state: String? = null,

        @Expose
        @SerializedName("address_zip")
        var zipCode: String? = null,

        @Expose
        @SerializedName("cvc_check")
        var cvcCheck: String? = null,

        @Expose
        @SerializedName("address_line1_check")
        var addressLine1Check: String? = null,

        @Expose
        @SerializedName("address_zip_check")
        var addressZipCheck: String? = null,

        @Expose
        @SerializedName("tokenization_method")
        var tokenizationMethod: String? = null,

        var isDefault: Boolean = false
    ) : Parcelable {
        // Follows writeToParcel field by field. Each nullable Int is a flag int and then a value
        // only when the flag is non-zero. For example, expMonth 7 is written as 1 then 7, and null
        // is written as a single 0, so no second int is read.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        ) {
        }

        // Built with a string template and no zero padding. A month of 3 and a year of 2026 give
        // "3/2026", and null parts show up as the text null.
        val expirationDate: String
            get() = "$expMonth/$expYear"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(objectCard)
            parcel.writeString(last4)
            parcel.writeString(type)
            parcel.writeString(brand)
            parcel.writeString(funding)
            // Copying the var into a local lets Kotlin smart-cast it to Int for writeInt.
            val expMonth = this.expMonth
            if (expMonth != null) {
                parcel.writeInt(1)
                parcel.writeInt(expMonth)
            } else {
                parcel.writeInt(0)
            }
            val expYear = this.expYear
            if (expYear != null) {
                parcel.writeInt(1)
                parcel.writeInt(expYear)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(fingerprint)
            parcel.writeString(customer)
            parcel.writeString(country)
            parcel.writeString(name)
            parcel.writeString(streetAddress1)
            parcel.writeString(streetAddress2)
            parcel.writeString(city)
            parcel.writeString(state)
            parcel.writeString(zipCode)
            parcel.writeString(cvcCheck)
            parcel.writeString(addressLine1Check)
            parcel.writeString(addressZipCheck)
            parcel.writeString(tokenizationMethod)
            // isDefault goes last, so the constructor's final readInt must stay last too.
            parcel.writeInt(if (isDefault) 1 else 0)
        }

        // Returning 0 means the parcel holds no file descriptors.
        override fun describeContents(): Int {
            return 0
        }

        // Android looks up the Creator through the static CREATOR field, so the companion keeps
        // that name.
        companion object CREATOR : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card {
                return Card(parcel)
            }

            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(primaryCardId)
        // The local copy gives a stable value that can be smart-cast, since cards is a mutable
        // property.
        val cards = this.cards
        if (cards != null) {
            parcel.writeInt(1)
            // The count must come before the cards, because readCards uses it to know how many
            // cards to read.
            parcel.writeInt(cards.size)
            for (card in cards) {
                // Cards are written inline with no wrapper, which is why readCards calls
                // Card.createFromParcel directly.
                card.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreditCardOutput> {
        // Presence flag, then size, then each card in order
        private fun readCards(parcel: Parcel): List<Card>? {
            // A zero flag gives null, which stays separate from an empty list written with flag 1
            // and count 0.
            if (parcel.readInt() == 0) {
                return null
            }
            // The count read from the parcel also sets the list's starting capacity.
            var count = parcel.readInt()
            val list = ArrayList<Card>(count)
            // The loop runs exactly count times, so a count of 0 gives an empty list and reads no
            // cards.
            while (count != 0) {
                list.add(Card.createFromParcel(parcel))
                count--
            }
            return list
        }

        override fun createFromParcel(parcel: Parcel): CreditCardOutput {
            return CreditCardOutput(parcel)
        }

        override fun newArray(size: Int): Array<CreditCardOutput?> {
            return arrayOfNulls(size)
        }
    }
}
