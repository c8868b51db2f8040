/*
 * Checks ToolQuizViewModel against a local AppServer: each reportQuiz call must send its answer as
 * is_right, and the right and wrong counts the view model holds must come from the server's reply.
 */
package com.garrilix.ttqs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivalio.server.AppServer;
import com.garrilix.ttqs.viewmodel.ToolQuizViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** The quiz's answers go to the server, and the counts the view model holds are the server's. */
@RunWith(RobolectricTestRunner.class)
public class QuizCountTest {
    private AppServer server;

    @Before
    public void setUp() {
        server = AppServer.startForApp();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void eachAnswerIsReportedAndTheCountsFollowTheServer() throws InterruptedException {
        ToolQuizViewModel vm = new ToolQuizViewModel();
        vm.reportQuiz(true);
        await(() -> vm.getRightNum().getValue() == 1);
        // A right answer is sent as "1", a wrong one as "0".
        assertEquals("1", server.lastParams("WifiTool/datiNumReport").get("is_right"));

        vm.reportQuiz(false);
        await(() -> vm.getWrongNum().getValue() == 1);
        assertEquals("0", server.lastParams("WifiTool/datiNumReport").get("is_right"));
        // After the wrong answer the right count must still be 1, so a report moves only its own
        // count.
        assertEquals(1, (int) vm.getRightNum().getValue());
    }

    /** Idles the main looper, where the answers arrive, until done holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 passes of 10 ms, about two seconds, for the reply to be queued and run on the
        // main looper.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(true, done.getAsBoolean());
    }
}
