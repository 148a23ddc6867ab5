/*
 * Room DAO interface with no queries or methods of its own.
 */
package app.data.dao

import androidx.room.Dao

@Dao
interface PlaceholderDao
