/*
 * Sends one request through an OkHttp client carrying RequestInterceptor to PortalStub and matches
 * the query that PortalStub recorded. It does this first with no user, then with a user whose
 * token is filled from JSON.
 */
package com.valtanix.farmitra.data.remote.interceptor;

import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.valtanix.farmitra.AppTestSupport;
import com.valtanix.farmitra.data.model.User;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import portal.PortalStub;

public class RequestInterceptorTest {

    private static String lastRequestThrough(RequestInterceptor interceptor) throws Exception {
        PortalStub stub = AppTestSupport.portal();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        // execute() is synchronous, and close() releases the response, which is not needed because
        // only PortalStub's record is read.
        client.newCall(new Request.Builder().url(stub.baseUrl() + "crm/splashvscreen?x=1").build()).execute().close();
        List<String> requests = stub.requests();
        return requests.get(requests.size() - 1);
    }

    @Test
    public void addsVersionThenTokenOfTheUserThenTime() throws Exception {
        RequestInterceptor interceptor = new RequestInterceptor(null);
        // The original x=1 stays first, then app_version, then t with one or more digits; no
        // user_token appears without a user.
        assertTrue(lastRequestThrough(interceptor).matches("/crm/splashvscreen\\?x=1&app_version=1\\.0\\.43&t=\\d+"));

        // Gson fills only the token field; the interceptor must then insert user_token between
        // app_version and t.
        interceptor.setUser(new Gson().fromJson("{\"token\":\"tok42\"}", User.class));
        assertTrue(lastRequestThrough(interceptor).matches("/crm/splashvscreen\\?x=1&app_version=1\\.0\\.43&user_token=tok42&t=\\d+"));
    }
}
