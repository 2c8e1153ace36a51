package com.zennevel.fittingroom.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.alibaba.sdk.android.media.WantuService;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.api.ApiClientFactory;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.api.AuthInterceptorFactory;
import com.zennevel.fittingroom.data.server.ApiHostConfig;
import com.zennevel.fittingroom.data.server.EnvironmentConfig;
import com.zennevel.fittingroom.data.server.ServerConfig;
import com.zennevel.fittingroom.data.server.TestServerConfig;
import com.zennevel.fittingroom.domain.model.account.MobileAccount;
import com.zennevel.fittingroom.domain.model.account.PhoneBody;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase2.MobileAccountInteractor;

import backend.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in by phone through the app's ApiClient and AccountRepositoryImpl against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountRepositoryImplTest {
    private static final String PHONE = "13800000001";

    private BackendServer backend;
    private Application context;
    private final ServerConfig serverConfig = new TestServerConfig(null);
    /**
     * Fixed device id shared by the ApiClient and AccountRepositoryImpl.
     */
    private final ApiHostConfig deviceId = new ApiHostConfig() {
        @Override
        public String getDeviceId() {
            return "test-device";
        }
    };
    /**
     * Fixed app name, version and flags (mock off, debug on), handed to both the ApiClient and the
     * repository.
     */
    private final EnvironmentConfig environment = new EnvironmentConfig() {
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

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY, backend.url());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Cleared so that a later test class in the same JVM does not pick up the address of a
        // stopped server.
        System.clearProperty(ServerConfig.SERVER_URL_PROPERTY);
        backend.stop();
    }

    /**
     * Each call builds a new AccountManager over the same application context, so whatever it
     * knows about an earlier login can only come from what was saved through DiskCache.
     */
    private AccountManager newAccountManager() {
        return new AccountManager(context, new DiskCache(context), new ExpiringCache());
    }

    private ApiService apiService(AccountManager accountManager) {
        return ApiClientFactory.newApiClient(serverConfig, environment,
                AuthInterceptorFactory.newAuthInterceptor(accountManager), deviceId, context).getApiService();
    }

    /**
     * Builds the repository graph with UserBodyRepository and HeadImageRepositoryImpl sharing the
     * same ApiService and AccountManager, so a login stores its token in the manager the auth
     * interceptor was built from.
     */
    private AccountRepositoryImpl repository(ApiService api, AccountManager accountManager) {
        UserBodyRepository bodies = new UserBodyRepository(api, accountManager,
                new HeadImageRepositoryImpl(api, accountManager), EventBus.getDefault(), context);
        return new AccountRepositoryImpl(api, context, deviceId, accountManager, bodies,
                WantuService.getInstance(), serverConfig, environment);
    }

    @Test
    public void phoneLoginStoresTheTokenThatLaterCallsSend() {
        AccountManager accountManager = newAccountManager();
        ApiService api = apiService(accountManager);
        api.sendVerifyCode(new PhoneBody(PHONE)).blockingFirst();

        MobileAccount account = repository(api, accountManager)
                .loginWithMobile(PHONE, backend.store().verifyCode(PHONE), false, null).blockingFirst();

        assertNotNull(accountManager.getCurrentAccount().accessToken.key);
        // A new start reads the saved session, and its requests are signed with the saved token:
        // /api/user answers 401 without one.
        AccountManager restarted = newAccountManager();
        assertEquals(account.getId(), apiService(restarted).getCurrentUser().blockingFirst().user_id);
    }

    @Test
    public void aRefusedLoginIsShownWithTheServersMessage() {
        AccountManager accountManager = newAccountManager();
        ApiService api = apiService(accountManager);
        api.sendVerifyCode(new PhoneBody(PHONE)).blockingFirst();
        // A one-element array, because the anonymous ViewHelper can only capture an effectively
        // final local.
        String[] shown = new String[1];
        ViewHelper screen = new ViewHelper() {
            @Override
            public void showError(String message) {
                shown[0] = message;
            }

            @Override
            public void onUnauthorized() {
            }

            @Override
            public String getUserToken() {
                return null;
            }

            @Override
            public String getDeviceId() {
                return null;
            }

            @Override
            public String getVersionName() {
                return null;
            }

            @Override
            public String getChannel() {
                return null;
            }
        };

        // Runnable::run runs the work on this thread; both result callbacks are empty because the
        // outcome is read through showError instead.
        new MobileAccountInteractor(repository(api, accountManager), Runnable::run, null, screen)
                .setPhone(PHONE).setPassword("wrong")
                .execute(account -> { }, throwable -> { });
        // Polls for up to 10 seconds, idling the main looper each turn so a result posted there
        // can run; if showError never fires, shown[0] stays null and the assert below fails.
        long deadline = System.currentTimeMillis() + 10000;
        while (shown[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }

        assertEquals("验证码错误", shown[0]);
        // A refused login must leave no current account behind.
        assertTrue(accountManager.getCurrentAccount() == null);
    }
}
