/*
 * Wraps the banner configuration DTO as the body of a config response.
 */
package watch.horseraces.logic.network.model.response.config

import watch.horseraces.logic.network.model.dto.config.banners.BannersDto

data class BannersResponse(
    val banners: BannersDto
)
