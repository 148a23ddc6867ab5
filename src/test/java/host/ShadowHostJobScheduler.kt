package host

import android.Manifest
import android.app.Service
import android.app.job.IJobService
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobWorkItem
import android.content.Intent
import android.os.Handler
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowJobScheduler

/**
 * The host's part that Robolectric leaves out: its JobScheduler drops the work of `enqueue`, where Android's
 * starts the job's service (which must require BIND_JOB_SERVICE) and hands it the work (JobIntentService).
 * Set by the tests that need it, with [ShadowHostJobParameters].
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class ShadowHostJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
        val info = RuntimeEnvironment.getApplication().packageManager.getServiceInfo(job.service, 0)
        require(info.permission == Manifest.permission.BIND_JOB_SERVICE) { "${job.service} does not require BIND_JOB_SERVICE" }
        val result = super.enqueue(job, work)
        val params = Shadow.newInstanceOf(JobParameters::class.java)
        Shadow.extract<ShadowHostJobParameters>(params).work.add(work)
        Handler(Looper.getMainLooper()).post {
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(info.name) as Class<Service>).create().get()
            IJobService.Stub.asInterface(service.onBind(Intent())).startJob(params)
        }
        return result
    }
}

/** A started job's parameters: the work enqueued for it. */
@Implements(JobParameters::class)
class ShadowHostJobParameters {
    val work = java.util.concurrent.ConcurrentLinkedQueue<JobWorkItem>()

    @Implementation
    fun dequeueWork(): JobWorkItem? = work.poll()

    @Implementation
    fun completeWork(item: JobWorkItem) {
    }
}
