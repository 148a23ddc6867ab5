/*
 * Holds reported ids in tb_report. The discover and comment queries exclude rows whose uid is
 * listed here, so inserting or deleting a report changes what those pages show.
 */
package app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.altalix.whom.data.entity.ReportEntity

@Dao
interface ReportDao {
    @Query("SELECT reportId FROM tb_report")
    suspend fun getReportIds(): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReport(report: ReportEntity)

    @Query("DELETE FROM tb_report WHERE reportId = :id")
    suspend fun deleteReport(id: String)

}
