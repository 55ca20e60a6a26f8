/*
 * Models subscription state read from JSON and passed as a Parcelable; its helpers turn status,
 * flags and grace days into access and renewal answers and format the next payment date.
 */
package com.evdelio.model.output

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evdelio.model.extension.from
import com.evdelio.model.extension.toString

import java.util.Date

data class Subscription(

    @Expose
    @SerializedName("has_active_subscription")
    var isActive: Boolean = false,
    @Expose
    @SerializedName("subscription_status")
    var status: String? = null,
    @Expose
    @SerializedName("plan")
    var plan: String? = null,
    @SerializedName("plan_price_cents")
    val planPriceCents: String? = null,
    @Expose
    @SerializedName("next_payment_date")
    var nextPaymentDate: String? = null,
    @Expose
    @SerializedName("cancels_at")
    var cancelsAt: String? = null,
    @Expose
    @SerializedName("delinquent_at")
    var delinquentAt: String? = null,
    @Expose
    @SerializedName("can_watch_videos_without_a_sub")
    var noSubNeeded: Boolean = false,
    @Expose
    @SerializedName("grace_days_remaining")
    var remainingDays: Int = 0
) : Parcelable {

    /**
     * Throws NullPointerException when plan is null.
     */
    val planCapitalized get() = plan!!.capitalize()

    /**
     * Booleans travel as ints, with nonzero meaning true, and the nine values are read in the same
     * order writeToParcel writes them.
     */
    constructor(source: Parcel) : this(
        source.readInt() != 0,
        source.readString(), source
            .readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt() != 0,
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeString(status)
        parcel.writeString(plan)
        parcel.writeString(planPriceCents)
        parcel.writeString(nextPaymentDate)
        parcel.writeString(cancelsAt)
        parcel.writeString(delinquentAt)
        parcel.writeInt(if (noSubNeeded) 1 else 0)
        parcel.writeInt(remainingDays)
    }

    /**
     * Returns an empty string for a null or empty date, else parses it with the dd MMM yyyy
     * pattern, reformats it as MMM dd, yyyy and capitalizes it.
     */
    val nextCycleDate: String get() {
        if (nextPaymentDate.isNullOrEmpty()) {
            return ""
        }
        val myDate = Date()

        return myDate.from(nextPaymentDate!!, "dd MMM yyyy")
            .toString("MMM dd, yyyy")
            .capitalize()
    }

    /**
     * Any one condition grants access; for example, inactive and without the no-sub flag but with
     * 3 grace days left still returns true.
     */
    fun isAllowedToWatchVideos() = isActive || noSubNeeded || remainingDays > 0

    /**
     * Matches the status text exactly and case-sensitively, so a null or differently worded status
     * gives false.
     */
    fun paymentNotProcessed() = "Payment could not be processed" == status || "Cancelled" == status

    fun needRenewalOrUpdate() = !isActive && paymentNotProcessed()

    companion object CREATOR : Parcelable.Creator<Subscription> {
        override fun createFromParcel(parcel: Parcel) = Subscription(parcel)
        override fun newArray(size: Int) = arrayOfNulls<Subscription?>(size)
    }
}
