/*
 * Stores a user profile both as a Room row in tb_user, keyed by userId, and as a Gson-parsed JSON
 * object. The companion constants give the codes for role, gender and state, with separate groups
 * reusing the same numbers. Nullable fields may be absent from the JSON, while the name and avatar
 * fields default to empty strings.
 */
package com.altalix.whom.data.model.user

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

import com.google.gson.annotations.SerializedName

@Entity(tableName = "tb_user")
open class User : Serializable {

    companion object {
        const val ANCHOR = 1
        const val USER = 0
        const val ROBOT = 2

        const val GENDER_UNKNOWN = 0
        const val GENDER_MALE = 1
        const val GENDER_FEMALE = 2

        const val OFFLINE = 0
        const val ONLINE = 1
        const val BUSY = 2
    }

    @SerializedName("uid")
    @PrimaryKey
    var userId: String = ""

    @SerializedName("username")
    var userName: String = ""

    @SerializedName("avatar")
    var avatar: String = ""

    @SerializedName("country")
    var country: String? = null

    @SerializedName("original_country_code")
    var originalCountryCode: String? = null

    @SerializedName("birthday")
    var birthday: String? = null

    /**
     * Starts at -1, which none of the GENDER_ constants uses, so an unset gender matches no group
     * value.
     */
    @SerializedName("gender")
    var gender = -1

    /**
     * Reads country_code, a key distinct from both country and original_country_code.
     */
    @SerializedName("country_code")
    var unionCode: String? = null

    @SerializedName("intro")
    var about: String? = null

    @SerializedName("type")
    var role = 0

    @SerializedName("state")
    var state = 0

    /**
     * Has no SerializedName, so Gson maps it by its own field name.
     */
    var password: String? = null
}
