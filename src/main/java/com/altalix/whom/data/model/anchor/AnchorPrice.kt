package com.altalix.whom.data.model.anchor

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

//主播价格
@Entity(tableName = "tb_price")
data class AnchorPrice(
    @PrimaryKey @SerializedName("uid") val uid: String,
    @SerializedName("videoChatPrice") val price: Int
) : Serializable
