/*
 * Room row in tb_fake_script keyed by id, holding a list of texts that Gson reads from the JSON
 * keys ID and text, with StringListConverter letting Room persist the list.
 */
package com.altalix.whom.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.altalix.whom.data.entity.converter.StringListConverter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "tb_fake_script")
@TypeConverters(StringListConverter::class)
data class FakeScript(
    @SerializedName("ID") @PrimaryKey val id: String,
    @SerializedName("text") val texts: List<String>
) : Serializable
