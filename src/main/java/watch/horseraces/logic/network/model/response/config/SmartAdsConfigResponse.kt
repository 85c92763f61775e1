/*
 * Carries a site id and its smart-ads configuration set, with Gson mapping the snake_case key
 * site_id onto siteId.
 */
package watch.horseraces.logic.network.model.response.config

import com.google.gson.annotations.SerializedName

import watch.horseraces.logic.network.model.dto.config.smartads.SmartAdsConfigsDto

data class SmartAdsConfigResponse(

    @SerializedName("site_id")
    val siteId: Long,

    @SerializedName("configs")
    val configs: SmartAdsConfigsDto,

)
