package com.quatafen.huatu.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quatafen.huatu.JobTestBase;

import org.junit.Test;

import java.util.Map;

/** The rules every request rests on: the request maps, and how a failed call reaches the user. */
public class ModelRulesTest extends JobTestBase {

    @Test
    public void anEmptyArgumentDropsItsKeyANullOneDoesNot() {
        Map<String, String> login = PacketManager.getInstance().login("13800000001", "", null, "", "");
        assertEquals("13800000001", login.get("phoneNumber"));
        assertFalse(login.containsKey("pwd"));
        assertTrue(login.containsKey("email"));
        assertEquals(null, login.get("email"));
        // unbindOpenId always sends its three keys
        assertEquals(3, PacketManager.getInstance().unbindOpenId("U1", "", null).size());
    }

    @Test
    public void anUnreachableServerShowsANetworkError() {
        server.stop();
        startMain(null);
        waitFor("network error toast", () -> "网络连接异常".equals(lastToast()));
    }
}
