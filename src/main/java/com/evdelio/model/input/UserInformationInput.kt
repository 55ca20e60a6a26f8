package com.evdelio.model.input

import com.google.gson.annotations.SerializedName

/**
 * Body of sign-up, the user update and the profile create and edit calls. Gson leaves out the
 * fields that stay null, so an edit sends only what was set. The questionnaire answers are the
 * 1-based index of the chosen option, as text. Each with* method sets a field on this instance and
 * returns it.
 */
data class UserInformationInput(
    @SerializedName("given_name") var firstName: String? = null,
    @SerializedName("family_name") var lastName: String? = null,
    @SerializedName("email") var email: String? = null,
    @SerializedName("password") var password: String? = null,
    @SerializedName("photo") var photo: String? = null,
    @SerializedName("photo_url") var photoUrl: String? = null,
    @SerializedName("birth_date") var birthDate: String? = null,
    @SerializedName("type") var type: Int? = null,
    @SerializedName("profile_number") var profileNumber: Int? = null,
    @SerializedName("gender") var gender: String? = null,
    @SerializedName("height") var height: Int? = null,
    @SerializedName("weight") var weight: Int? = null,
    @SerializedName("accepted_terms") var acceptedTerms: Boolean? = null,
    @SerializedName("fitness_level") var currentFitnessLevel: String? = null,
    @SerializedName("move_with_us") var moveWithUs: String? = null,
    @SerializedName("time_session") var spendInEachSession: String? = null,
    @SerializedName("stress_level") var avgStressLevel: String? = null,
    @SerializedName("feed_fm_client_id") var feedFmClientId: String? = null
) {
    fun withGivenName(givenName: String) = apply { firstName = givenName }
    fun withFamilyName(familyName: String) = apply { lastName = familyName }
    fun withEmail(email: String) = apply { this.email = email }
    fun withPassword(password: String) = apply { this.password = password }
    fun withPhotoUrl(photoUrl: String) = apply { this.photoUrl = photoUrl }
    fun withBirthDate(birthDate: String) = apply { this.birthDate = birthDate }
    fun withProfileNumber(profileNumber: Int) = apply { this.profileNumber = profileNumber }
    fun withGender(gender: String) = apply { this.gender = gender }
    /** The height as the forms show it, feet'inches" (5'10"), sent in inches (70); blank sends none. */
    fun withHeight(height: String) = apply {
        val parts = height.replace("\"", "").split("'")
        this.height = parts[0].trim().toIntOrNull()?.let { it * 12 + (parts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0) }
    }
    fun withWeight(weight: String) = apply { this.weight = weight.trim().toIntOrNull() }
    fun withAcceptedTerms(acceptedTerms: Boolean) = apply { this.acceptedTerms = acceptedTerms }
    fun withCurrentFitnessLevel(level: String) = apply { currentFitnessLevel = level }
    fun withMoveWithUs(moveWithUs: String) = apply { this.moveWithUs = moveWithUs }
    fun withSpendInEachSession(time: String) = apply { spendInEachSession = time }
    fun withAvgStressLevel(level: String) = apply { avgStressLevel = level }
    fun withFeedFmId(clientId: String) = apply { feedFmClientId = clientId }
}
