/*
 * Mutable holder for two optional texts; both are null until they are assigned after construction.
 */
package com.evdelio.core.domain.model

data class TermsAndConditions(
    var termsOfService: String? = null,
    var subscriptionTerms: String? = null
)
