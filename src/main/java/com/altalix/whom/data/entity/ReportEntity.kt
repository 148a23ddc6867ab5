/*
 * Room row in tb_report holding only a report id; the no-argument constructor sets it empty.
 */
package com.altalix.whom.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_report")
data class ReportEntity(
    @PrimaryKey val reportId: String,
) {
    constructor() : this(reportId = "")
}
