package com.altalix.whom.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The last known location of the user, one row per country code.
 */
@Entity(tableName = "tb_location")
data class LocationEntity(
    @PrimaryKey val countryCode: String,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val updateTime: Long = 0L
)
