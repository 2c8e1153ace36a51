package com.zennevel.fittingroom;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import backend.Store;

import com.zennevel.base.ui.FullScreenTitleFragmentActivity;
import com.zennevel.fittingroom.ui.NavigatorControllerActivity;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The product and avatar jobs (16 to 22), each through the screens as the app opens them,
 * against the backend stand-in.
 */
public class ProductJobsTest extends AppTestBase {

    /** The user that the phone signed in as, in the backend stand-in. */
    private static Store.User user(String phone) {
        return backend.store().userByPhone(phone);
    }

    /** Opens the product's detail through the app's deep link, as a banner or push does. */
    private static SpudetailActivity openProduct(int spuId) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.startActivity(new Intent(host, NavigatorControllerActivity.class).putExtra("uri", "xiangyiai-local://app/spu?id=" + spuId));
        Activity router = open(NavigatorControllerActivity.class, host);
        SpudetailActivity detail = open(SpudetailActivity.class, router);
        TextView name = detail.findViewById(R.id.text_spu_name);
        waitFor(() -> name.getText().length() > 0);
        return detail;
    }

    @Test
    public void aProductLinkShowsTheProductAndTheHeartCollectsIt() {
        String phone = "13900160001";
        signIn(phone);
        SpudetailActivity detail = openProduct(1001);
        assertEquals("Aster 真丝衬衫", ((TextView) detail.findViewById(R.id.text_spu_name)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.text_size_content)).getText().toString().contains("M"));

        detail.findViewById(R.id.btn_favourite).performClick();
        waitFor(() -> detail.findViewById(R.id.btn_favourite).isSelected());
        assertTrue(detail.findViewById(R.id.btn_favourite).isSelected());
        assertEquals("我也喜欢你", ShadowToast.getTextOfLatestToast());
        assertTrue(user(phone).collectedSpus.contains(1001));
    }

    @Test
    public void theFittingRoomButtonShowsOutfitsOnMyAvatarAndOpensTheirPieces() {
        String phone = "13900160002";
        signIn(phone);
        SpudetailActivity detail = openProduct(1006);
        detail.findViewById(R.id.btn_to_fittingroom).performClick();
        FragmentActivity room = open(FullScreenTitleFragmentActivity.class, detail);
        idle();
        room.findViewById(R.id.rl_recommend).performClick();
        idle();
        ViewPager pager = room.findViewById(R.id.vp_tuijiandapei);
        waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        ViewGroup pieces = pager.getChildAt(0).findViewById(R.id.ll_item);
        waitFor(() -> pieces.getChildCount() > 0);
        ImageView avatar = pager.getChildAt(0).findViewById(R.id.sdv_set_medel);
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable);
        assertTrue(avatar.getDrawable() instanceof BitmapDrawable);

        pieces.getChildAt(0).performClick();
        assertEquals(SpudetailActivity.class.getName(), next(room).getComponent().getClassName());
    }
}
