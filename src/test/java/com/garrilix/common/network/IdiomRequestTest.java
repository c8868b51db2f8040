/*
 * Drives two view models' requests against a local AppServer that is started before each test and
 * stopped after it, then checks what the server received and the final ApiResult in the view
 * model's LiveData. Each test starts one request and polls with await, which sleeps and idles
 * Robolectric's main looper so that answers posted there are delivered. done screens out null and
 * LOADING values, so the poll ends only on SUCCESS or FAIL.
 */
package com.garrilix.common.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brivalio.server.AppServer;
import com.garrilix.common.R;
import com.garrilix.common.bean.ToolDictionaryHomeBean;
import com.garrilix.common.bean.ToolIdiomAnalysisBean;
import com.garrilix.ttqs.viewmodel.ToolDictionaryViewModel;
import com.garrilix.ttqs.viewmodel.ToolIdiomAnalysisViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.function.Supplier;

/** The tool face's idiom requests, from its view models through RequestManager to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IdiomRequestTest {
    /**
     * A new server for each test, so setFailure or stop in one test does not carry into the next.
     */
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
    public void detailAsksForTheIdiomUnderTheServersKey() throws InterruptedException {
        ToolIdiomAnalysisViewModel vm = new ToolIdiomAnalysisViewModel();
        // Both ids go out as strings; the test expects them under idiom_id and sy_type, and the
        // parsed info id to be the integer 7.
        vm.requestIdiomDetail("7", "1");
        ApiResult<ToolIdiomAnalysisBean.Result> result = await(() -> done(vm.getAnalysisResult().getValue()));

        // Read only after await returns, so the request has already reached the server.
        Map<String, String> sent = server.lastParams("IdiomSpyTool/shiyiinfo");
        assertEquals("7", sent.get("idiom_id"));
        assertEquals("1", sent.get("sy_type"));
        assertEquals(Status.SUCCESS, result.getStatus());
        assertEquals(7, result.getData().getInfo().getId());
    }

    @Test
    public void serverRefusalReachesThePageWithItsMessage() throws InterruptedException {
        // Set before the request, so the first call already gets the 400; the message must reach
        // ApiResult unchanged.
        server.setFailure("IdiomSpyTool/cidian", 400, "词典维护中");
        ToolDictionaryViewModel vm = new ToolDictionaryViewModel();
        vm.requestDictionaryHome();
        ApiResult<ToolDictionaryHomeBean.Result> result = await(() -> done(vm.getHomeResult().getValue()));

        assertEquals(Status.FAIL, result.getStatus());
        assertEquals("词典维护中", result.getMessage());
    }

    @Test
    public void noServerGivesTheNetworkErrorText() throws InterruptedException {
        // With no server the connection fails, so the expected text is the app's network_error
        // string, not any server message.
        server.stop();
        ToolDictionaryViewModel vm = new ToolDictionaryViewModel();
        vm.requestDictionaryHome();
        ApiResult<ToolDictionaryHomeBean.Result> result = await(() -> done(vm.getHomeResult().getValue()));

        assertEquals(Status.FAIL, result.getStatus());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_error), result.getMessage());
    }

    private static <T> ApiResult<T> done(ApiResult<T> result) {
        // LOADING counts as not finished; without this, await would stop on the interim value.
        return result == null || result.getStatus() == Status.LOADING ? null : result;
    }

    /** Idles the main looper, where the answers arrive, until value gives one. */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        // At most 200 rounds of 10 ms, about two seconds of real time. If nothing arrives, this
        // returns whatever value gives, possibly null, and the caller's getStatus call then fails.
        for (int i = 0; i < 200 && value.get() == null; i++) {
            // The real sleep lets the request's own thread progress; idling the looper alone does
            // not advance it.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value.get();
    }
}
