package com.zennevel.fittingroom.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.sdk.android.media.WantuService;
import com.zennevel.fittingroom.data.internal.AccountManager;
import com.zennevel.fittingroom.data.internal.api.ApiClientFactory;
import com.zennevel.fittingroom.data.internal.api.ApiService;
import com.zennevel.fittingroom.data.internal.api.AuthInterceptorFactory;
import com.zennevel.fittingroom.data.server.ApiHostConfig;
import com.zennevel.fittingroom.data.server.EnvironmentConfig;
import com.zennevel.fittingroom.data.server.ServerConfig;
import com.zennevel.fittingroom.data.server.TestServerConfig;
import com.zennevel.fittingroom.domain.feed.DeleteItem;
import com.zennevel.fittingroom.domain.feed.DeleteRecord;
import com.zennevel.fittingroom.domain.feed.EmptyResultInteractor;
import com.zennevel.fittingroom.domain.feed.ProductCount;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.model.order.CartBody;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.domain.model.order.ZMAuthBody;
import com.zennevel.fittingroom.domain.order.EmptyResultQuery;
import com.zennevel.fittingroom.domain.order.OrderSetListQueryFactory;
import com.zennevel.fittingroom.domain.order.ResultQueryFactory;
import com.zennevel.fittingroom.domain.repository.BackgroundExecutor;
import com.zennevel.fittingroom.domain.repository.ThreadScheduler;
import com.zennevel.fittingroom.domain.usecase.ViewHelper;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.AnonymousAccountInteractor;
import com.zennevel.fittingroom.domain.usecase2.CustomerUseCase2;
import com.zennevel.fittingroom.domain.usecase2.SearchSpus;
import com.zennevel.fittingroom.domain.usecase2.SearchSpusFactory;

import backend.BackendServer;
import backend.Store;

import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The use cases that the start, search and box jobs rest on, run through the app's repositories
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UseCaseJobsTest {
    /**
     * Runs each task on the thread that submits it.
     */
    private final BackgroundExecutor executor = Runnable::run;
    /**
     * Trampoline queues work on the current thread, so results come back on the test thread rather
     * than on a looper.
     */
    private final ThreadScheduler scheduler = Schedulers::trampoline;
    /**
     * Errors shown here are ignored, so a failure surfaces only through what the use cases return
     * or throw.
     */
    private final ViewHelper viewHelper = new ViewHelper() {
        public void showError(String message) { }
        public void onUnauthorized() { }
        public String getUserToken() { return null; }
        public String getDeviceId() { return "test-device"; }
        public String getVersionName() { return "1.0"; }
        public String getChannel() { return "test"; }
    };
    private final ApiHostConfig deviceId = new ApiHostConfig() {
        public String getDeviceId() { return "test-device"; }
    };
    private final EnvironmentConfig environment = new EnvironmentConfig() {
        public String getAppName() { return "fittingroom"; }
        public String getVersionName() { return "1.0"; }
        public int getVersionCode() { return 1; }
        public boolean isMockEnabled() { return false; }
        public boolean isDebug() { return true; }
    };
    private final ServerConfig serverConfig = new TestServerConfig(null);

    private BackendServer backend;
    private Application context;
    private AccountManager accountManager;
    private ApiService api;
    private AccountRepositoryImpl users;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(0);
        System.setProperty(ServerConfig.SERVER_URL_PROPERTY, backend.url());
        context = RuntimeEnvironment.getApplication();
        // All repositories below share this AccountManager, so the anonymous login at the start of
        // each test is the account their later requests use.
        accountManager = new AccountManager(context, new DiskCache(context), new ExpiringCache());
        api = ApiClientFactory.newApiClient(serverConfig, environment,
                AuthInterceptorFactory.newAuthInterceptor(accountManager), deviceId, context).getApiService();
        UserBodyRepository bodies = new UserBodyRepository(api, accountManager,
                new HeadImageRepositoryImpl(api, accountManager), EventBus.getDefault(), context);
        users = new AccountRepositoryImpl(api, context, deviceId, accountManager, bodies,
                WantuService.getInstance(), serverConfig, environment);
    }

    @After
    public void tearDown() {
        System.clearProperty(ServerConfig.SERVER_URL_PROPERTY);
        backend.stop();
    }

    @Test
    public void theAnonymousLoginBecomesTheCurrentAccount() {
        // The account the anonymous interactor saved must be the one AccountUseCase2 then returns,
        // compared by id.
        AnonymousAccount anonymous = new AnonymousAccountInteractor(users, executor, scheduler, viewHelper).executeSync();

        assertEquals(anonymous.getId(), new AccountUseCase2(users, executor, scheduler, viewHelper).executeSync().getId());
    }

    @Test
    public void theDeviceInfoUpdateCompletesWithoutAnAnswerBody() {
        new AnonymousAccountInteractor(users, executor, scheduler, viewHelper).executeSync();

        // Subscribes with a TestObserver and waits up to 10 seconds; an answer with no body must
        // still end in completion, not in an error.
        users.bindAccount("13900410001", "86").test().awaitDone(10, TimeUnit.SECONDS).assertNoErrors().assertComplete();
    }

    @Test
    public void searchFindsTheSeededProductByItsTitleAndNothingForAnUnknownWord() {
        new AnonymousAccountInteractor(users, executor, scheduler, viewHelper).executeSync();
        // One SearchSpus is reused: setKeyword replaces the word between the two executeSync
        // calls.
        SearchSpus search = SearchSpusFactory.create(users, executor, scheduler, viewHelper);

        search.setKeyword("风衣");
        List<SpuV2> found = search.executeSync();
        search.setKeyword("潜水艇");
        List<SpuV2> none = search.executeSync();

        // The first word matches exactly one seeded product, whose title contains it; the second
        // matches nothing and gives an empty list rather than null.
        assertEquals(1, found.size());
        assertEquals("双排扣风衣", found.get(0).getTitle());
        assertTrue(none.isEmpty());
    }

    @Test
    public void aCancelledBoxShowsAsCancelledInTheBoxHistory() {
        new AnonymousAccountInteractor(users, executor, scheduler, viewHelper).executeSync();
        OrderRepositoryImpl orders = new OrderRepositoryImpl(api, context, accountManager,
                new CustomerUseCase2(users, executor, scheduler, viewHelper));
        // Authorisation, address and a two-item cart are each completed with blockingFirst before
        // getOrderSet is read, so the box exists when its id is taken.
        orders.authZhima(new ZMAuthBody().setAuth_code("stand-in")).blockingFirst();
        Address address = new Address();
        address.setReceiver_name("张三");
        address.setReceiver_mobile("13800000001");
        address.setDetail("人民路1号");
        orders.saveAddress(address).blockingFirst();
        orders.addToCartWithType(Arrays.asList(new CartBody(100101, 1), new CartBody(100201, 1)), 0).blockingFirst();
        int boxId = orders.getOrderSet().blockingFirst().getId();

        // This query takes the id of the box to cancel from its amount field.
        EmptyResultQuery cancel = ResultQueryFactory.provideInstance(orders, executor, scheduler, viewHelper);
        cancel.amount = boxId;
        cancel.executeSync();

        // Stays null if the history lacks the box, and the assert then fails with a
        // NullPointerException rather than a value mismatch.
        OrderSet cancelled = null;
        for (OrderSet box : OrderSetListQueryFactory.newOrderSetListQuery(orders, executor, scheduler, viewHelper).executeSync()) {
            if (box.getId() == boxId) cancelled = box;
        }
        // -1 is the status the box history reports for the cancelled box.
        assertEquals(-1, cancelled.getStatus());
    }

    @Test
    public void theArticlePagesLikeTakesAnArticleIntoTheFavouritesAndTheUnlikeTakesItOut() throws Exception {
        Store.User user = backend.store().userByKey(
                new AnonymousAccountInteractor(users, executor, scheduler, viewHelper).executeSync().getKey());
        DataRepository articles = new DataRepository(api, accountManager);

        // ArticleDetailPresenter likes with DeleteItem and takes the like back with EmptyResultInteractor.
        new DeleteItem(articles, executor, scheduler, viewHelper).setItemId(3001).executeSync();
        // executeSync has already returned, so the like is in the store and no wait is needed.
        assertTrue(user.collectedCollocations.contains(3001));
        new EmptyResultInteractor(articles, executor, scheduler, viewHelper).setId(3001).executeSync();
        assertTrue(user.collectedCollocations.isEmpty());
        // DiscoveryPresenter and the note pages do the same for a note with DeleteRecord and ProductCount.
        // Their requests run on the io scheduler, so the check waits for the stand-in to have them.
        new DeleteRecord(articles, executor, scheduler, viewHelper).setRecordId(4001).execute(v -> { });
        // Waits at most 100 × 50 ms, five seconds, and then lets the assert report a like that
        // never arrived.
        for (int i = 0; i < 100 && user.collectedContents.isEmpty(); i++) Thread.sleep(50);
        assertTrue(user.collectedContents.contains(4001));
        new ProductCount(articles, executor, scheduler, viewHelper).setCount(4001).execute(v -> { });
        // The same bounded wait, this time until the set is empty again.
        for (int i = 0; i < 100 && !user.collectedContents.isEmpty(); i++) Thread.sleep(50);
        assertTrue(user.collectedContents.isEmpty());
    }
}
