/*
 * Tells whether a video's category slug marks it as an assessment.
 */
package com.evdelio.app.core.domain

import com.evdelio.model.output.VideoInfo
import com.evdelio.utils.CategorySlug

val VideoInfo.Video.isAssessment: Boolean
    get() = category?.slug == CategorySlug.ASSESSMENT
