/*
 * Maps the banner config response into domain objects, and the response mapper delegates its
 * single prop to the BannerPropDto mapper.
 */
package watch.horseraces.logic.network.mapper

import watch.horseraces.logic.model.config.bannersInfo.BannersInfo
import watch.horseraces.logic.model.config.bannersInfo.BannersInfoProps
import watch.horseraces.logic.network.model.dto.config.banners.BannerPropDto
import watch.horseraces.logic.network.model.response.config.BannersResponse

/**
 * Every field is copied as-is with no null defaults, unlike the fixture mappers.
 */
fun BannerPropDto.mapToDomain(): BannersInfoProps =
    BannersInfoProps(
        enabled = this.enabled,
        frequency = this.frequency,
        image = this.image,
        imageFilename = this.imageFilename,
        kind = this.kind,
        label = this.label,
        redirect = this.redirect,
        redirectUrl = this.redirectUrl,
        updatedAt = this.updatedAt
    )

/**
 * Only the startup popup prop is read from banners.
 */
fun BannersResponse.mapToDomain(): BannersInfo =
    BannersInfo(
        startupPopupBannerProp = this.banners.startupPopupBannerProp.mapToDomain()
    )
