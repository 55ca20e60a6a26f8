/*
 * Holds one payment charge record as Gson reads it from JSON and passes it between Android
 * components as a Parcelable. Each field is mapped to its snake_case key by @SerializedName and
 * marked @Expose. Because every constructor parameter has a default, a key absent from the JSON
 * leaves the zero, false or null default in place. Money values such as amount and amountRefunded
 * are whole cents held in an Int, and created is a count of seconds. The three computed properties
 * at the end read these raw fields and turn them into display strings. They do not change the
 * record, so they can be read in any order after parsing.
 */
package com.evdelio.model.output

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.evdelio.model.extension.toString
import kotlinx.android.parcel.Parcelize
import java.util.Date
import java.util.Locale

/**
 * Model of history of user transactions
 */
@Parcelize
data class SubscriptionHistory(
    @SerializedName("id")                   @Expose var id:                  String?                = null,
    @SerializedName("object")               @Expose var `object`:            String?                = null,
    @SerializedName("created")              @Expose var created:             Long                   = 0L,
    @SerializedName("livemode")             @Expose var livemode:            Boolean                = false,
    @SerializedName("paid")                 @Expose var paid:                Boolean                = false,
    @SerializedName("amount")               @Expose var amount:              Int                    = 0,
    @SerializedName("application_fee")      @Expose var applicationFee:      String?                = null,
    @SerializedName("currency")             @Expose var currency:            String?                = null,
    @SerializedName("destination")          @Expose var destination:         String?                = null,
    @SerializedName("receipt_email")        @Expose var receiptEmail:        String?                = null,
    @SerializedName("receipt_number")       @Expose var receiptNumber:       String?                = null,
    @SerializedName("refunded")             @Expose var refunded:            Boolean                = false,
    @SerializedName("statement_descriptor") @Expose var statementDescriptor: String?                = null,
    @SerializedName("status")               @Expose var status:              String?                = null,
    @SerializedName("source")               @Expose var source:              CreditCardOutput.Card? = null,
    @SerializedName("captured")             @Expose var captured:            Boolean                = false,
    @SerializedName("refunds")              @Expose var refunds:             Refund?                = null,
    @SerializedName("transfer")             @Expose var transfer:            String?                = null,
    @SerializedName("balance_transaction")  @Expose var balanceTransaction:  String?                = null,
    @SerializedName("failure_message")      @Expose var failureMessage:      String?                = null,
    @SerializedName("failure_code")         @Expose var failureCode:         String?                = null,
    @SerializedName("amount_refunded")      @Expose var amountRefunded:      Int                    = 0,
    @SerializedName("customer")             @Expose var customer:            String?                = null,
    @SerializedName("invoice")              @Expose var invoice:             String?                = null,
    @SerializedName("description")          @Expose var description:         String?                = null,
    @SerializedName("dispute")              @Expose var dispute:             String?                = null
) : Parcelable {

    ///////////////////////////////////////////////////////////////////////////
    // Helpers Properties
    ///////////////////////////////////////////////////////////////////////////

    // created is in seconds
    public val date : String
        get() = Date(this.created * 1000).toString("MMM dd, yyyy")

    // Divides whole cents by 100 in Int arithmetic, so the cents are cut off rather than rounded:
    // 1999 gives "$19", 50 gives "$0", and -150 gives "$-1" because the division truncates toward
    // zero. This property is not a substitute for formatedMoney wherever the exact amount must be
    // shown.
    public val money : String
        get() = "$" + (this.amount / 100)

    // The amount with its cents: 1999 yields "$19.99" and 50 yields "$0.50".
    public val formatedMoney : String
        get() = String.format(Locale.US, "$%.2f", this.amount / 100.0)
}
