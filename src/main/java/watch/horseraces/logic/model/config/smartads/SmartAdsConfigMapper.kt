/*
 * Converts the smart-ads config response into domain objects. The response mapper hands each page
 * slot to the DTO mapper. The DTO mapper copies the fields and derives an expired flag by
 * comparing the expiry date with the current local time.
 */
package watch.horseraces.logic.model.config.smartads

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

import watch.horseraces.logic.network.model.dto.config.smartads.SmartAdsPropDto
import watch.horseraces.logic.network.model.response.config.SmartAdsConfigResponse

/**
 * The Z is quoted literal text, so no zone offset is applied and times are read as local time.
 */
private val dateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")

fun SmartAdsConfigResponse.mapToDomain() =
    SmartAdsConfig(
        siteId = this.siteId,
        atrWatch = this.configs.atrWatch.mapToDomain(),
        antepost = this.configs.antepost.mapToDomain(),
        homepage = this.configs.homepage.mapToDomain(),
        newTipsBlogs = this.configs.newTipsBlogs.mapToDomain(),
        racecardResults = this.configs.racecardResults.mapToDomain(),
        tipsBlogsIndex = this.configs.tipsBlogsIndex.mapToDomain(),
        raceCardSticky = this.configs.raceCardSticky.mapToDomain(),
        tipsBlogsSticky = this.configs.tipsBlogsSticky.mapToDomain(),
        latestNews = this.configs.latestNews.mapToDomain(),
        watchSticky = this.configs.watchSticky.mapToDomain(),
        resultSticky = this.configs.resultSticky.mapToDomain(),
        form = this.configs.form.mapToDomain(),
        homepageSticky = this.configs.homepageSticky.mapToDomain(),
    )

fun SmartAdsPropDto.mapToDomain() =
    SmartAdsConfigProp(
        formatId = this.formatId,
        name = this.name,
        pageId = this.pageId,
        updatedAt = this.updatedAt,
        enabled = this.enabled,
        // An unparseable expiry date counts as not expired
        expired = try {
            // Evaluated once at mapping time, so the flag stays unchanged afterwards even once the
            // expiry passes.
            LocalDateTime.parse(this.expiryDate, dateTimeFormat).isBefore(LocalDateTime.now())
        } catch (e: Exception) {
            false
        },
    )
