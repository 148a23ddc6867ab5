package com.altalix.whom.data.model.discover

import com.google.gson.annotations.SerializedName

//根据国家编码分组
data class TopicGroup(
    //自定义分组类型 国家编码
    @SerializedName("country_code")
    val countryCode: String,
    //话题集合
    @SerializedName("items")
    val items: List<Topic>?,
)
