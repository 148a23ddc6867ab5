package com.altalix.whom.data.model.config

import com.google.gson.annotations.SerializedName

class SupportConfigModel {
    @SerializedName("support_config")
    var supportConfig: SupportConfig? = null
}

/**
 * Settings of the customer support chat and its FAQ.
 */
class SupportConfig {
    @SerializedName("garrimex")
    var garriMex: GarriMexConfig? = null
}
