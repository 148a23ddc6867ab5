package com.altalix.whom.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.altalix.whom.data.entity.converter.StringListConverter
import com.google.gson.annotations.SerializedName as u2dd1
import java.io.Serializable

/**
 * Room stores the text list through StringListConverter, so the list needs no separate table.
 */
@Entity(tableName = "tb_fake_script")
@TypeConverters(StringListConverter::class)
data class FakeScript(
    @u2dd1("ID") @PrimaryKey val id: String,
    @u2dd1("text") val texts: List<String>
) : Serializable
