/*
 * Base for tests that send real requests. Http runs them on its own threads, and their replies are
 * posted to the main looper, which runs them only when the test steps it. waitFor and
 * waitForReplies do that stepping, and layOut and rows make a RecyclerView create its rows.
 */
package com.tellerel.core

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gushenge.core.config.web.WebConfig
import com.tellerel.backend.GameBoxServer
import com.tellerel.core.network.Http
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.ThreadPoolExecutor

/** Starts the backend stand-in for each test and points the app at it. */
@RunWith(RobolectricTestRunner::class)
abstract class BackendTest {
    lateinit var server: GameBoxServer

    @Before
    fun startServer() {
        server = GameBoxServer().start()
        WebConfig.baseUrl = server.url
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper, or with oneTask a task at a time, until the condition holds. */
    fun waitFor(oneTask: Boolean = false, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            // idleFor moves the main clock 20 ms and runs whatever falls due; runOneTask runs just
            // the next queued task.
            if (oneTask) shadowOf(Looper.getMainLooper()).runOneTask() else shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            // The condition is tested before the deadline, so a condition that holds on the last
            // step still passes.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Runs the main looper until every request sent so far has had its reply handled. */
    fun waitForReplies() {
        // Reads Http's private executor by reflection. Both counts cover every task ever
        // submitted, so they match once every request has finished.
        val requests = Http::class.java.getDeclaredField("executor").apply { isAccessible = true }.get(Http) as ThreadPoolExecutor
        waitFor { requests.completedTaskCount == requests.taskCount }
        // Runs the callbacks posted after the last step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each call takes the next recorded launch, so it returns null once all of them have been
     * read.
     */
    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun opened() = nextStarted()?.component?.className

    /** Lays the view out on an area large enough for every row. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
    }

    fun rows(list: RecyclerView): List<View> {
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }
}
