/*
 * Keeps a daily "bottle" count in PrefsStore and exposes it through LiveData. Construction runs
 * the day check, which either regenerates and stores a random base count or reloads the stored one
 * into matchPersonCount. updateBottleCountTask then grows that same field on an IO coroutine and
 * publishes each new value, so observers receive nothing until its first tick. Avatar saving is a
 * separate IO job on the ViewModel scope.
 */
package com.altalix.whom.ui.main.bottle

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.gift.AvatarStore as MainNavDirections
import app.live.prefs.PrefsStore
import com.altalix.whom.preferences.getBottleCount2
import com.altalix.whom.preferences.getLastUpdateBottleTime2
import com.altalix.whom.preferences.setBottleCount
import com.altalix.whom.preferences.setLastUpdateBottleTime
import java.util.Calendar
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BottleViewModel : ViewModel() {
    private var _bottleCountLiveData = MutableLiveData<Int>()
    val bottleCountLiveData: LiveData<Int> = _bottleCountLiveData
    private var updateJob: Job? = null
    /**
     * Shared by the day check, update and the periodic task; only the task posts it to the
     * LiveData.
     */
    private var matchPersonCount: Int = 0

    init {
        this.checkIfNeedUpdateBottleCount()
    }

    // Regenerates the count when the last update was on an earlier day, otherwise restores the stored one.
    private fun checkIfNeedUpdateBottleCount() {
        val calendarNow = Calendar.getInstance()
        val yearNow = calendarNow.get(Calendar.YEAR)
        val monthNow = calendarNow.get(Calendar.MONTH)
        val dayNow = calendarNow.get(Calendar.DAY_OF_MONTH)
        val calendarLast = Calendar.getInstance()
        val lastTimestamp = getLastUpdateBottleTime2(PrefsStore)
        calendarLast.timeInMillis = lastTimestamp
        val yearLast = calendarLast.get(Calendar.YEAR)
        val monthLast = calendarLast.get(Calendar.MONTH)
        val dayLast = calendarLast.get(Calendar.DAY_OF_MONTH)

        if (yearNow > yearLast) {
            this.update()
        }else if (monthNow > monthLast){
            this.update()
        }else if (dayNow > dayLast){
            this.update()
        }else {
            matchPersonCount = getBottleCount2(PrefsStore)
        }
    }

    private fun update() {
        setLastUpdateBottleTime(PrefsStore, System.currentTimeMillis())
        // Math.random() is below 1, so the result lies in 1527..2786; a draw of 0.5 gives 1527 +
        // 630 = 2157.
        matchPersonCount = (1527 + Math.random() * (2787 - 1527)).toInt()
        setBottleCount(PrefsStore, matchPersonCount)
    }

    fun saveUserAvatar(
        context: Context,
        bitmap: Bitmap
    ) {
        // Runs off the main thread and is cancelled with viewModelScope when the ViewModel is
        // cleared.
        viewModelScope.launch {
            withContext(Dispatchers.IO){
                MainNavDirections.saveAvatar(context, bitmap)
            }
        }
    }

    // Every 10 seconds raises the count by a random amount, stores it and publishes it.
    fun updateBottleCountTask(){
        // LAZY start makes sure updateJob is assigned before the body reads it in its null checks.
        updateJob = viewModelScope.launch(start = CoroutineStart.LAZY) {
            withContext(Dispatchers.IO){
                updateJob ?: return@withContext
                delay(10_000)
                while (updateJob != null){
                    // Adds between 15 and 24 per tick.
                    matchPersonCount += (15 + Math.random() * (25 - 15)).toInt()
                    setBottleCount(PrefsStore, matchPersonCount)
                    // postValue is used because this runs on an IO thread, not the main thread.
                    _bottleCountLiveData.postValue(matchPersonCount)
                    updateJob ?: break
                    // The loop ends only when updateJob is null or the scope is cancelled, which
                    // interrupts this delay.
                    delay(10_000)
                }
            }
        }
        updateJob?.start()
    }
}
