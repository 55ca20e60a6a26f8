/*
 * Converts workout videos both ways between the network VideoInfo.Video model and the domain
 * Video. Both directions fill each nested option (level, category, music, type, focus, duration,
 * instructor) with 0 or empty-string defaults when it is missing. Each image URL goes through
 * IOUtils.formatUrl, and the equipment flags are copied unchanged. Going in, the published time is
 * parsed as UTC, and going out it is written back as a UTC ISO string.
 */
package com.evdelio.app.core.mapper

import com.evdelio.app.util.IOUtils
import com.evdelio.core.isoStringUTC
import com.evdelio.core.domain.model.Category
import com.evdelio.core.domain.model.Duration
import com.evdelio.core.domain.model.Focus
import com.evdelio.core.domain.model.Level
import com.evdelio.core.domain.model.Music
import com.evdelio.core.domain.model.PhotoOptions
import com.evdelio.core.domain.model.Type
import com.evdelio.core.domain.model.Video
import com.evdelio.model.extension.asUTC
import com.evdelio.model.output.FilterOptions
import com.evdelio.model.output.Instructor
import com.evdelio.model.output.Photo
import com.evdelio.model.output.VideoInfo

/**
 * The domain Video always gets filled nested objects. For example, a missing level becomes
 * Level(0, ""), while a missing duration gets the name "0" rather than an empty string. Absent
 * category types map to an empty list. Instructor names, bio and instagram stay nullable, and the
 * snake_case foam_roller field feeds foamRoller.
 */
fun VideoInfo.Video.toDomainVideo() = Video(
    id = id,
    level = Level(
        id = level?.id ?: 0,
        name = level?.name ?: ""
    ),
    category = Category(
        id = category?.id ?: 0,
        name = category?.name ?: "",
        displayName = category?.displayName ?: "",
        slug = category?.slug ?: "",
        types = category?.types?.map { type ->
            Type(
                id = type.id,
                name = type.name,
                slug = type.slug,
            )
        }?.toList() ?: emptyList()
    ),
    music = Music(
        id = music?.id ?: 0,
        name = music?.name ?: "",
    ),
    type = Type(
        id = type?.id ?: 0,
        name = type?.name ?: "",
        slug = type?.slug ?: "",
    ),
    focus = Focus(
        id = focus?.id ?: 0,
        name = focus?.name ?: "",
    ),
    duration = Duration(
        id = duration?.id ?: 0,
        name = duration?.name ?: "0"
    ),
    instructor = com.evdelio.core.domain.model.Instructor(
        id = instructor?.id ?: 0,
        familyName = instructor?.familyName,
        givenName = instructor?.givenName,
        bio = instructor?.bio,
        photo = PhotoOptions(url = IOUtils.formatUrl(instructor?.photoUrl)),
        instagram = instructor?.instagram
    ),
    title = title,
    description = description,
    thumbnailImage = IOUtils.formatUrl(thumbnailImage),
    bigThumbnailImage = IOUtils.formatUrl(bigThumbnailImage),
    publishedAt = publishedAt?.asUTC(),
    bannerImage = IOUtils.formatUrl(bannerImage),
    bike = bike,
    mat = mat,
    dumbbells = dumbbells,
    kettlebell = kettlebell,
    foamRoller = foam_roller,
    miniBand = miniBand,
    hasMusic = hasMusic,
    avatarUrl = avatarUrl
)

fun Video.toModelVideo() = VideoInfo.Video(
    id = id,
    level = FilterOptions.Level(
        id = level?.id ?: 0,
        name = level?.name ?: ""
    ),
    category = FilterOptions.Category(
        id = category?.id ?: 0,
        name = category?.name ?: "",
        displayName = category?.displayName ?: "",
        slug = category?.slug ?: "",
        types = category?.types?.map { type ->
            FilterOptions.Type(
                id = type.id,
                name = type.name,
                slug = type.slug,
            )
        }?.toMutableList() ?: mutableListOf()
    ),
    music = FilterOptions.Music(
        id = music?.id ?: 0,
        name = music?.name ?: "",
    ),
    type = FilterOptions.Type(
        id = type?.id ?: 0,
        name = type?.name ?: "",
        slug = type?.slug ?: "",
    ),
    focus = FilterOptions.Focus(
        id = focus?.id ?: 0,
        name = focus?.name ?: "",
    ),
    duration = FilterOptions.Duration(
        id = duration?.id ?: 0,
        name = duration?.name ?: "0"
    ),
    instructor = Instructor(
        id = instructor?.id ?: 0,
        familyName = instructor?.familyName,
        givenName = instructor?.givenName,
        bio = instructor?.bio,
        photo = Photo(url = IOUtils.formatUrl(instructor?.photoUrl)),
        instagram = instructor?.instagram,
    ),
    title = title,
    description = description,
    thumbnailImage = IOUtils.formatUrl(thumbnailImage),
    bigThumbnailImage = IOUtils.formatUrl(bigThumbnailImage),
    publishedAt = publishedAt?.isoStringUTC(),
    bannerImage = IOUtils.formatUrl(bannerImage),
    bike = bike,
    mat = mat,
    dumbbells = dumbbells,
    kettlebell = kettlebell,
    foam_roller = foamRoller,
    miniBand = miniBand,
    hasMusic = hasMusic,
    avatarUrl = avatarUrl,
)
