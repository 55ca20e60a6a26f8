package com.evdelio.model.input

import com.google.gson.annotations.SerializedName

/**
 * Body of users/{userId}/credit-cards/default: the card to make the primary one.
 */
data class ChangeCardInput(@SerializedName("card_id") val cardId: String)
