package app.data.local.room.dao

import androidx.room.Dao

/**
 * Access to tb_location (LocationEntity). Nothing reads or writes the table yet.
 */
@Dao
interface LocationDao
