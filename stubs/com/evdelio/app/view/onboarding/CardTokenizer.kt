// Stand-in for the card-tokenizing payment service whose token the backend takes as
// "stripe_token" (SubscriptionInput, StripeToken); no such SDK is in this tree and it is a billing
// service, so it is not rebuilt. It checks the card as that service would (number by the Luhn
// sum, expiry not past, CVC of three or four digits, holder given) and hands back an opaque token
// that carries no card data and pays for nothing: the backend decides the purchase.
package com.evdelio.app.view.onboarding

import java.util.Calendar
import java.util.UUID

object CardTokenizer {

    /** A token for the card, or IllegalArgumentException with the reason it was refused. */
    fun createToken(number: String, expMonth: String, expYear: String, cvc: String, holder: String): String {
        val digits = number.filter { !it.isWhitespace() }
        require(digits.length in 12..19 && digits.all { it.isDigit() } && luhn(digits)) { "The card number is not valid" }
        val month = expMonth.trim().toIntOrNull()
        val year = expYear.trim().toIntOrNull()
        val now = Calendar.getInstance()
        require(month != null && month in 1..12 && year != null &&
                year * 12 + month >= now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) { "The card has expired" }
        require(cvc.trim().length in 3..4 && cvc.trim().all { it.isDigit() }) { "The CVV is not valid" }
        require(holder.isNotBlank()) { "The name on the card is missing" }
        return "tok_" + UUID.randomUUID().toString().replace("-", "")
    }

    private fun luhn(digits: String): Boolean =
        digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0
}
