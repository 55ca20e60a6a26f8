/*
 * Lists every state the create-profile view model can emit for the fragment to render. These are a
 * loading marker, a failure carrying its throwable, loaded terms, an uploaded image result, and
 * the start and end of saving the name.
 */
package com.evdelio.app.view.onboarding.createProfileWFB

import com.evdelio.model.output.CloudinaryImage
import com.evdelio.model.output.TermsAndConditions

sealed class CreateProfileWFBUiModel {
    object Processing: CreateProfileWFBUiModel()
    data class Failure(val error: Throwable): CreateProfileWFBUiModel()
    data class TermsUpdated(val termsAndConditions: TermsAndConditions): CreateProfileWFBUiModel()
    data class PhotoUploaded(val image: CloudinaryImage): CreateProfileWFBUiModel()
    object SavingName: CreateProfileWFBUiModel()
    object NameSaved: CreateProfileWFBUiModel()
}
