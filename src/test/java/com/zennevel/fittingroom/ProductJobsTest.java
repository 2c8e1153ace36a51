/*
 * Drives the product and avatar flows through the app's own screens and checks what they leave in
 * the backend's store, which user(phone) reads back. Each test signs in with a phone number of its
 * own. Tests that edit the body call signInWithBody first, so the session already holds a body to
 * change. Screens are followed as the app opens them, by handing the screen that started one to
 * open or route. Each asynchronous result is awaited with waitFor or waitLong and then asserted on
 * its own.
 */
package com.zennevel.fittingroom;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import backend.Store;

import com.google.gson.JsonParser;
import com.zennevel.base.ui.FullScreenTitleFragmentActivity;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.HomeLeftMedelActivity;
import com.zennevel.fittingroom.ui.NavigatorControllerActivity;
import com.zennevel.fittingroom.ui.bodymeasure.BodyBasicActivity;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyCustomChangeActivity;
import com.zennevel.fittingroom.ui.bodyrecommend.BodyEvaluationActivity;
import com.zennevel.fittingroom.ui.bodymeasure.BodyDecorActivity;
import com.zennevel.fittingroom.ui.bodymeasure.FaceBuildActivity;
import com.zennevel.fittingroom.ui.lottery.ComplexHtmlLoader;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.util.PageNavigator;


import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The product and avatar jobs (16 to 22), each through the screens as the app opens them,
 * against the backend stand-in.
 */
public class ProductJobsTest extends AppTestBase {

    /** The user that the phone signed in as, in the backend stand-in. */
    private static Store.User user(String phone) {
        // Looks the user up again on every call instead of holding a reference, so each check sees
        // the store as it is at that moment.
        return backend.store().userByPhone(phone);
    }

    /**
     * Signs in as a user whose avatar the onboarding built: the body that the onboarding saves
     * stands in the backend, and a second sign-in loads it into the session as the login does.
     */
    private static void signInWithBody(String phone) {
        // The first sign-in makes the store hold a user under this phone, which the next line then
        // needs to write the body into.
        signIn(phone);
        // The values feed later checks: 165 is the height the body page first shows, and 48 kg at
        // 1.65 m gives the BMI that the report reads; Hair starts at 1.
        user(phone).body = new JsonParser().parse("{Height:165,Weight:48,UnderBustGirth:75,BreastDiff:'B',Face:2,Skin:2,Hair:1,Haircolor:1}").getAsJsonObject();
        // Signing in again loads the body just written into the session; otherwise the session
        // would still hold what the first login loaded.
        signIn(phone);
    }

    /** Opens home on today's outfits and taps its change-avatar button; returns the avatar page. */
    private static HomeLeftMedelActivity openAvatarPage() {
        // A bare Activity serves only as the context that starts home, so home is reached the same
        // way another screen would reach it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HomeActivity.start(host, 1);
        HomeActivity home = open(HomeActivity.class, host);
        // idle lets home finish loading its tab before the change-avatar button is tapped.
        idle();
        tap(home.findViewById(R.id.iv_change_medel));
        return open(HomeLeftMedelActivity.class, home);
    }

    /** Waits until the page has hidden its progress, which it does once a save's answer is in. */
    private static void waitForProgressHidden() {
        // The latest dialog is taken to be the page's progress dialog, so no other dialog may open
        // after the save starts.
        waitLong(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Repeats the condition as an assertion, so a wait that ran out fails here.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens the product's detail through the app's deep link, as a banner or push does. */
    private static SpudetailActivity openProduct(int spuId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The router reads the link from its "uri" extra and opens the detail page for the id in
        // the link.
        host.startActivity(new Intent(host, NavigatorControllerActivity.class).putExtra("uri", "xiangyiai-local://app/spu?id=" + spuId));
        Activity router = open(NavigatorControllerActivity.class, host);
        SpudetailActivity detail = open(SpudetailActivity.class, router);
        TextView name = detail.findViewById(R.id.text_spu_name);
        // An empty name means the product has not loaded yet; once it is filled, callers may read
        // every field of the page.
        waitFor(() -> name.getText().length() > 0);
        return detail;
    }

    @Test
    public void aProductLinkShowsTheProductAndTheHeartCollectsItAndTakesItBack() throws Exception {
        String phone = "13900160001";
        signIn(phone);
        SpudetailActivity detail = openProduct(1001);
        assertEquals("Aster 真丝衬衫", ((TextView) detail.findViewById(R.id.text_spu_name)).getText().toString());
        // the sizes start on the first line of their text
        assertEquals("S  M  L  ", ((TextView) detail.findViewById(R.id.text_size_content)).getText().toString());
        TextView buy = detail.findViewById(R.id.text_confirm);
        assertTrue(buy.isEnabled());
        assertEquals("去店铺购买", buy.getText().toString());
        // Buying goes through the router as well, which then starts the shop's web page with its
        // address in the "url" extra.
        tap(buy);
        Intent shop = next(open(NavigatorControllerActivity.class, detail));
        assertEquals(ComplexHtmlLoader.class.getName(), shop.getComponent().getClassName());
        assertTrue(shop.getStringExtra("url").endsWith("/h5/shop/1/spu/1001"));
        // Fetches that page from the backend, so the address must lead to a page that names the
        // product, not merely end with the right path.
        try (InputStream page = new URL(shop.getStringExtra("url")).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Aster"));
        }

        // The first tap collects the product: the heart turns selected, a toast shows and the
        // store's collected list gains 1001.
        tap(detail.findViewById(R.id.btn_favourite));
        waitFor(() -> detail.findViewById(R.id.btn_favourite).isSelected());
        assertTrue(detail.findViewById(R.id.btn_favourite).isSelected());
        assertEquals("我也喜欢你", ShadowToast.getTextOfLatestToast());
        assertTrue(user(phone).collectedSpus.contains(1001));

        // A second tap takes it back, and both the selection and the store entry must go.
        tap(detail.findViewById(R.id.btn_favourite));
        waitFor(() -> !detail.findViewById(R.id.btn_favourite).isSelected());
        assertEquals("这就变心啦", ShadowToast.getTextOfLatestToast());
        assertFalse(user(phone).collectedSpus.contains(1001));
    }

    /**
     * Native graphics mode draws real pixels, so hasVisiblePixels can look at the composed avatar.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFittingRoomButtonShowsOutfitsOnMyAvatarAndOpensTheirPieces() {
        String phone = "13900160002";
        signIn(phone);
        SpudetailActivity detail = openProduct(1006);
        tap(detail.findViewById(R.id.btn_to_fittingroom));
        FragmentActivity room = open(FullScreenTitleFragmentActivity.class, detail);
        idle();
        // Opens the recommended-outfits view, whose pager is filled only once its data arrives.
        tap(room.findViewById(R.id.rl_recommend));
        ViewPager pager = room.findViewById(R.id.vp_tuijiandapei);
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        // Only the first page is checked; its ll_item row holds one view per piece of that outfit.
        ViewGroup pieces = pager.getChildAt(0).findViewById(R.id.ll_item);
        waitFor(() -> pieces.getChildCount() > 0);
        ImageView avatar = pager.getChildAt(0).findViewById(R.id.sdv_set_medel);
        waitLong(() -> avatar.getDrawable() instanceof BitmapDrawable);
        assertTrue(avatar.getDrawable() instanceof BitmapDrawable);
        assertTrue(hasVisiblePixels(((BitmapDrawable) avatar.getDrawable()).getBitmap()));

        // Tapping the first piece must start that piece's product page from the room.
        tap(pieces.getChildAt(0));
        assertEquals(SpudetailActivity.class.getName(), next(room).getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theAvatarPageShowsMyAvatarAndItsHairButtonOpensTheDecor() {
        signIn("13900160003");
        HomeLeftMedelActivity medel = openAvatarPage();
        ViewPager pages = medel.findViewById(R.id.view_pager);
        // Waits until the pager's first page is an ImageView holding a bitmap, the form the
        // composed avatar takes.
        waitLong(() -> pages.getChildCount() > 0 && ((ImageView) pages.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) pages.getChildAt(0)).getDrawable() instanceof BitmapDrawable);
        assertTrue(hasVisiblePixels(((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap()));

        // The hair button must lead to the decor page with index 1 in its intent.
        BodyDecorActivity decor = route(BodyDecorActivity.class, () -> tap(medel.findViewById(R.id.btn_hair_style)));
        assertEquals(1, decor.getIntent().getIntExtra("index", -1));
    }

    @Test
    public void aHairStylePickedOnTheDecorPageIsSavedToMyBody() {
        String phone = "13900160004";
        signInWithBody(phone);
        BodyDecorActivity decor = route(BodyDecorActivity.class, () -> PageNavigator.openBodyDecorFromRoute(1, true, false));
        RecyclerView styles = decor.findViewById(R.id.hair_style);
        // Waits for at least two style rows and then picks the last one.
        waitFor(() -> styles.getChildCount() > 1);
        // The stored hair value before the pick; the save is recognised by the stored value
        // changing from it, so picking the style already worn would let the wait run out.
        int before = user(phone).body.get("Hair").getAsInt();
        tap(styles.getChildAt(styles.getChildCount() - 1));
        // Only the top-right button sends the pick to the backend.
        tap(decor.findViewById(R.id.btn_right_top_next));
        waitLong(() -> user(phone).body.get("Hair").getAsInt() != before);
        assertNotEquals(before, user(phone).body.get("Hair").getAsInt());
        waitForProgressHidden();
    }

    @Test
    public void aHeightPickedOnTheBodyPageIsSavedToMyBody() {
        String phone = "13900160005";
        signInWithBody(phone);
        HomeLeftMedelActivity medel = openAvatarPage();
        tap(medel.findViewById(R.id.btn_body_basic));
        BodyBasicActivity basic = open(BodyBasicActivity.class, medel);
        TextView height = basic.findViewById(R.id.txt_height);
        // 165 is the height signInWithBody stored, shown once the page has loaded the body.
        waitFor(() -> height.getText().toString().contains("165"));
        tap(basic.findViewById(R.id.btn_height));
        // The height button shows its picker in a popup window, taken here as the latest one.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        NumberPicker picker = window.getContentView().findViewById(R.id.number_picker);
        // setValue does not notify the value-change listener, so the next line calls it by hand
        // with the old value, five less, and the new one.
        picker.setValue(picker.getValue() + 5);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, picker.getValue() - 5, picker.getValue());
        TextView done = window.getContentView().findViewById(R.id.txt_title);
        assertEquals("完成", done.getText().toString());
        // Tapping the title 完成 closes the popup and writes the new height, 165 + 5 = 170, into the
        // page's text.
        tap(done);
        assertFalse(window.isShowing());
        assertTrue(height.getText().toString().contains("170"));

        // Only the next button sends the height; until then the store still holds 165.
        tap(basic.findViewById(R.id.btn_right_top_next));
        waitLong(() -> user(phone).body.get("Height").getAsInt() == 170);
        assertEquals(170, user(phone).body.get("Height").getAsInt());
        waitForProgressHidden();
    }

    @Test
    public void theBodyReportShowsMyBmiAndACustomChoiceIsSavedWithIt() {
        String phone = "13900160006";
        signInWithBody(phone);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // PageNavigator opens the report from a bare host, so open can follow the intent it
        // started.
        PageNavigator.openBodyEvaluation(host);
        BodyEvaluationActivity report = open(BodyEvaluationActivity.class, host);
        TextView bmi = report.findViewById(R.id.text_bmi);
        waitFor(() -> bmi.getText().length() > 0);
        // 48 kg at 1.65 m is a BMI of 48 / 2.7225, about 17.6, which the report shows as 偏瘦.
        assertTrue(bmi.getText().toString().startsWith("偏瘦"));

        tap(report.findViewById(R.id.text_custom_change_body));
        BodyCustomChangeActivity change = open(BodyCustomChangeActivity.class, report);
        ViewGroup bmiOptions = change.findViewById(R.id.layout_bmi);
        // The indicator exists only once the options have loaded.
        waitFor(() -> bmiOptions.findViewById(R.id.feature_indicator) != null);
        ViewGroup shape = change.findViewById(R.id.layout_body_shape);
        // The second child of the shape row carries the 身型 title.
        assertEquals("身型", ((TextView) shape.getChildAt(1).findViewById(R.id.text_title)).getText().toString());
        View indicator = bmiOptions.findViewById(R.id.feature_indicator);
        // idle lets the indicator be laid out; before that its width is 0 and the touch would land
        // at x = -1.
        idle();
        float right = indicator.getWidth() - 1;
        // A down and an up at the indicator's right end, one px inside, stamped 0 and 10 ms,
        // choose the option that is saved as 偏胖 below.
        indicator.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, right, 1, 0));
        indicator.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, right, 1, 0));
        tap(change.findViewById(R.id.text_confirm));
        // The page finishes once the save is answered, and only then is the store read.
        waitLong(change::isFinishing);
        assertTrue(change.isFinishing());
        assertEquals("偏胖", user(phone).body.getAsJsonObject("user_option").get("BMI").getAsString());
        // the shoulder row's default is one of its choices, and is saved as it is
        assertEquals("平肩", user(phone).body.getAsJsonObject("user_option").get("肩型").getAsString());
    }

    @Test
    public void aSelfieFromTheAlbumRebuildsMyFace() throws Exception {
        String phone = "13900160008";
        signInWithBody(phone);
        // Writes a 300 by 400 JPEG to the cache, so the album has a real file to hand out.
        File selfie = new File(RuntimeEnvironment.getApplication().getCacheDir(), "selfie.jpg");
        try (FileOutputStream out = new FileOutputStream(selfie)) {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers every media query with one row, id 1 and the selfie's path; addRow needs as many
        // values as columns, so the app's projection must have exactly these two, in this order.
        ContentProvider album = new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{1, selfie.getPath()});
                return cursor;
            }
            @Override public String getType(Uri uri) { return "image/jpeg"; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        };
        // Registering under MediaStore's authority routes the app's album queries to this
        // provider.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, album);
        // Adds one camera for each facing, 0 and 1, which are Camera.CameraInfo's back and front
        // values, so the capture screen finds both.
        for (int facing = 0; facing < 2; facing++) {
            Camera.CameraInfo camera = new Camera.CameraInfo();
            camera.facing = facing;
            ShadowCamera.addCameraInfo(facing, camera);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeLeftMedelActivity medel = openAvatarPage();
        FaceBuildActivity build = route(FaceBuildActivity.class, () -> tap(medel.findViewById(R.id.btn_take_photo)));
        // Take-picture and then pick-picture lead to the album list that the provider above fills.
        tap(build.findViewById(R.id.btn_take_picture));
        tap(build.findViewById(R.id.text_pick_picture));
        RecyclerView pictures = build.findViewById(R.id.recycler_view);
        waitFor(() -> pictures.getChildCount() > 0);
        tap(pictures.getChildAt(0));
        // The use-picture button exists only once the picked picture is shown; idle lets it settle
        // before the tap.
        waitFor(() -> build.findViewById(R.id.btn_use_picture) != null);
        idle();
        tap(build.findViewById(R.id.btn_use_picture));
        // Done appears only after the face has been built from the selfie.
        waitLong(() -> build.findViewById(R.id.btn_done) != null);
        assertNotNull(build.findViewById(R.id.btn_done));
        tap(build.findViewById(R.id.btn_done));
        // The store's faceApplied flag is set once the backend has taken the face, and the raw
        // picture's address must end in .jpg.
        waitLong(() -> user(phone).faceApplied);
        assertTrue(user(phone).faceApplied);
        assertTrue(user(phone).detailInfo.get("raw_pic_url").getAsString().endsWith(".jpg"));
    }
}
