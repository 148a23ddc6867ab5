/*
 * Serializable profile of a discovered user. Gson reads isVip and gender from the is_vip and
 * gender keys, and Room stores type in the user_type column.
 */
package com.altalix.whom.data.model.discover

import androidx.room.ColumnInfo
import java.io.Serializable

import com.google.gson.annotations.SerializedName

//发现的用户信息
data class DiscoverUserinfo(
    val uid: String,
    val username: String,
    val avatar: String,
    val birthday: String,
    @ColumnInfo(name = "user_type")
    val type: String?,//用户类型
    @SerializedName("is_vip")
    var isVip: Boolean = false,
    @SerializedName("gender")
    val gender: Int? = 0,
) : Serializable{
    companion object {
        /**
         * Shared instance with empty strings, a null type, isVip false and gender 0.
         */
        val EMPTY = DiscoverUserinfo("","","","",null)
    }
}
