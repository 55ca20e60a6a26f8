/*
 * Holds a billing response that Gson fills from JSON and that Android components can pass to each
 * other as a Parcelable. The top level has a success flag, an optional subscription and an
 * optional invoice list. The subscription nests a coupon and a payment method, and each invoice
 * nests a payment method. Each type writes its fields in a fixed order, and its Parcel constructor
 * reads them back in exactly that order, so the two must change together. Nested objects are
 * written inline by their own writeToParcel and read back by their CREATOR.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

// Nullable values are written to the parcel behind a 1/0 presence flag.
data class BillingDetail(
    @Expose @SerializedName("success") var success: Boolean = false,
    @Expose @SerializedName("subscription") var subscription: SubscriptionBilling? = null,
    @Expose @SerializedName("invoices") var invoices: List<InvoiceBilling>? = null
) : Parcelable {
    /**
     * Reads success as an int, where any nonzero value means true. The invoice list is read as a
     * presence flag, then a count, then that many invoices; two invoices arrive as 1, 2, invoice,
     * invoice. An empty list is written as 1, 0, so it comes back as an empty list and not as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) SubscriptionBilling.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) List(parcel.readInt()) { InvoiceBilling.createFromParcel(parcel) } else null
    ) {
    }

    /**
     * The flags argument is ignored, and nested objects are always written with 0. Any field added
     * here must be read at the same point in the Parcel constructor, or every later read is
     * misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        // Copying the var into a local lets the null check smart-cast it, which a mutable property
        // does not allow.
        val subscription = this.subscription
        if (subscription != null) {
            parcel.writeInt(1)
            subscription.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        val invoices = this.invoices
        if (invoices != null) {
            parcel.writeInt(1)
            // The size goes before the elements because the reader needs the count to build the
            // list.
            parcel.writeInt(invoices.size)
            for (invoice in invoices) {
                invoice.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the class gets the static CREATOR field Android looks
     * up when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<BillingDetail> {
        override fun createFromParcel(parcel: Parcel): BillingDetail {
            return BillingDetail(parcel)
        }

        /**
         * The framework fills this array itself, so it starts as all nulls.
         */
        override fun newArray(size: Int): Array<BillingDetail?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Gson maps the snake_case JSON keys straight onto these fields. writeString copes with null
     * strings by itself, so only the nested coupon and payment method get a presence flag.
     */
    data class SubscriptionBilling(
        @Expose @SerializedName("start_date") var start_date: String? = null,
        @Expose @SerializedName("end_date") var end_date: String? = null,
        @Expose @SerializedName("coupon") var coupon: CouponBilling? = null,
        @Expose @SerializedName("current_period_ended") var current_period_ended: String? = null,
        @Expose @SerializedName("current_period_started") var current_period_started: String? = null,
        @Expose @SerializedName("next_pay_date") var next_pay_date: String? = null,
        @Expose @SerializedName("payment_methods") var payment_methods: PaymentMethod? = null
    ) : Parcelable {
        /**
         * Reads two strings, the coupon flag and coupon, three more strings, then the payment
         * method flag and payment method, matching the write order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) CouponBilling.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) PaymentMethod.createFromParcel(parcel) else null
        ) {
        }

        /**
         * The order is start_date, end_date, coupon, current_period_ended, current_period_started,
         * next_pay_date, payment_methods. The reader depends on this order, not on the field
         * declaration order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(start_date)
            parcel.writeString(end_date)
            val coupon = this.coupon
            if (coupon != null) {
                parcel.writeInt(1)
                coupon.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(current_period_ended)
            parcel.writeString(current_period_started)
            parcel.writeString(next_pay_date)
            val payment_methods = this.payment_methods
            if (payment_methods != null) {
                parcel.writeInt(1)
                payment_methods.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SubscriptionBilling> {
            override fun createFromParcel(parcel: Parcel): SubscriptionBilling {
                return SubscriptionBilling(parcel)
            }

            override fun newArray(size: Int): Array<SubscriptionBilling?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * This type holds one nullable string, written with writeString, so it needs no presence flag.
     */
    data class PaymentMethod(
        @Expose @SerializedName("type") var type: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PaymentMethod> {
            override fun createFromParcel(parcel: Parcel): PaymentMethod {
                return PaymentMethod(parcel)
            }

            override fun newArray(size: Int): Array<PaymentMethod?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * total is an Int?, and writeInt cannot carry null, so it is written behind a flag. A total of
     * 1500 is written as 1, 1500, and a null total as a single 0.
     */
    data class InvoiceBilling(
        @Expose @SerializedName("id") var id: String? = null,
        @Expose @SerializedName("created_at") var created_at: String? = null,
        @Expose @SerializedName("description") var description: String? = null,
        @Expose @SerializedName("number") var number: String? = null,
        @Expose @SerializedName("total") var total: Int? = null,
        @Expose @SerializedName("status") var status: String? = null,
        @Expose @SerializedName("payment_methods") var payment_methods: PaymentMethod? = null
    ) : Parcelable {
        /**
         * Reads the total flag and then an int only when the flag is nonzero. Reading the int
         * regardless would consume the next string's data.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) PaymentMethod.createFromParcel(parcel) else null
        ) {
        }

        /**
         * The order is the four strings, the total with its flag, status, then the payment method
         * with its flag.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(created_at)
            parcel.writeString(description)
            parcel.writeString(number)
            val total = this.total
            if (total != null) {
                parcel.writeInt(1)
                parcel.writeInt(total)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(status)
            val payment_methods = this.payment_methods
            if (payment_methods != null) {
                parcel.writeInt(1)
                payment_methods.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InvoiceBilling> {
            override fun createFromParcel(parcel: Parcel): InvoiceBilling {
                return InvoiceBilling(parcel)
            }

            override fun newArray(size: Int): Array<InvoiceBilling?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * percent_off and duration_in_months are nullable primitives and each get a flag. The four
     * strings need none.
     */
    data class CouponBilling(
        @Expose @SerializedName("name") var name: String? = null,
        @Expose @SerializedName("percent_off") var percent_off: Double? = null,
        @Expose @SerializedName("duration_in_months") var duration_in_months: Int? = null,
        @Expose @SerializedName("duration") var duration: String? = null,
        @Expose @SerializedName("created_at") var created_at: String? = null,
        @Expose @SerializedName("ended_at") var ended_at: String? = null
    ) : Parcelable {
        /**
         * Reads name, then a flag with a double, a flag with an int, then duration, created_at and
         * ended_at. A null percent_off takes up only the flag int and leaves no double behind.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readDouble() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * A percent_off of 25.0 is written as the int 1 followed by the double 25.0. The double
         * has to be read with readDouble, because readInt would misread its bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            val percent_off = this.percent_off
            if (percent_off != null) {
                parcel.writeInt(1)
                parcel.writeDouble(percent_off)
            } else {
                parcel.writeInt(0)
            }
            val duration_in_months = this.duration_in_months
            if (duration_in_months != null) {
                parcel.writeInt(1)
                parcel.writeInt(duration_in_months)
            } else {
                parcel.writeInt(0)
            }
            parcel.writeString(duration)
            parcel.writeString(created_at)
            parcel.writeString(ended_at)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CouponBilling> {
            override fun createFromParcel(parcel: Parcel): CouponBilling {
                return CouponBilling(parcel)
            }

            override fun newArray(size: Int): Array<CouponBilling?> {
                return arrayOfNulls(size)
            }
        }

    }
}
