package com.zennevel.fittingroom.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.api.ApiClientFactory;
import com.zennevel.fittingroom.data.internal.api.AuthInterceptorFactory;
import com.zennevel.fittingroom.data.server.ApiHostConfig;
import com.zennevel.fittingroom.data.server.EnvironmentConfig;
import com.zennevel.fittingroom.data.server.ServerConfig;
import com.zennevel.fittingroom.data.server.TestServerConfig;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;

import backend.BackendServer;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The article list read page by page through the app's ApiClient and DataRepository against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataRepositoryTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ServerConfig.SERVER_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void articlePagesFollowOneAnotherUntilTheListEnds() {
        Application context = RuntimeEnvironment.getApplication();
        // The test never logs in, so the list is read with whatever this freshly built
        // AccountManager holds.
        AccountManager accountManager = new AccountManager(context, new DiskCache(context), new ExpiringCache());
        EnvironmentConfig environment = new EnvironmentConfig() {
            @Override
            public String getAppName() {
                return "fittingroom";
            }

            @Override
            public String getVersionName() {
                return "1.0";
            }

            @Override
            public int getVersionCode() {
                return 1;
            }

            @Override
            public boolean isMockEnabled() {
                return false;
            }

            @Override
            public boolean isDebug() {
                return true;
            }
        };
        ApiHostConfig deviceId = new ApiHostConfig() {
            @Override
            public String getDeviceId() {
                return "test-device";
            }
        };
        // The ApiService is built the same way as in the other data tests, with the auth
        // interceptor tied to this accountManager, and DataRepositoryFactory wraps it.
        DataRepository repository = DataRepositoryFactory.newInstance(ApiClientFactory.newApiClient(new TestServerConfig(null),
                environment, AuthInterceptorFactory.newAuthInterceptor(accountManager), deviceId, context).getApiService(), accountManager);

        PageResult<Article> first = repository.getCollectedArticles(1, 3).blockingFirst();
        PageResult<Article> last = repository.getCollectedArticles(2, 3).blockingFirst();

        assertEquals(3, first.results.size());
        assertEquals("2", first.next);
        // Page 2 must hold exactly the rest: with a count of 5, for example, page 1 has 3 articles
        // and next "2", page 2 has 5 - 3 = 2 articles and next null.
        assertEquals(first.count - 3, last.results.size());
        assertNull(last.next);
        Set<Integer> ids = new HashSet<>();
        for (Article article : first.results) ids.add(article.getId());
        for (Article article : last.results) ids.add(article.getId());
        // Collecting ids into a set catches an article repeated across pages: 5 listed entries
        // with one repeat would give 4 ids and fail against a count of 5.
        assertEquals(first.count, ids.size());
    }
}
