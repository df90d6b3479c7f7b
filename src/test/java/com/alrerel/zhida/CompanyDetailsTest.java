/*
 * Drives NewCompanyDetailsTwo_ActivityNew for company 1 against the local API server that AppTest
 * starts. One test logs in and clears any earlier collection. It then taps collect, like and
 * share, and compares each count on screen with the company_ext counter the server returns. The
 * other test checks rows, contacts, map position and label backgrounds from the loaded data. It
 * then feeds edited copies of the server's JSON straight into success() to see how an empty
 * discount, empty landlines and the auth values change what is shown.
 */
package com.alrerel.zhida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrerel.network.SharedUtil;
import com.alrerel.zhida.activity.NewCompanyDetailsTwo_ActivityNew;
import com.alrerel.zhida.model.CompanyDetailsTwoBeanNew;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The company details screen against the server (collect, like, share) and its display rules. */
public class CompanyDetailsTest extends AppTest {

    private ActivityController<NewCompanyDetailsTwo_ActivityNew> c;
    private NewCompanyDetailsTwo_ActivityNew a;

    @After
    public void close() {
        // Every test calls open(), so c is always set here; destroying it ends the activity before
        // the next test builds another.
        c.destroy();
    }

    private void open() {
        c = Robolectric.buildActivity(NewCompanyDetailsTwo_ActivityNew.class,
                new Intent().putExtra("id", "1").putExtra("keyword", "x")).setup();
        a = c.get();
        // Ll_content turning visible is the signal that the details answer has been applied to the
        // screen.
        waitFor(() -> shown(R.id.Ll_content) == View.VISIBLE);
    }

    private int shown(int id) {
        return a.findViewById(id).getVisibility();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the counter fresh from the server on each call, without a token, so it reflects taps
     * made since the last read.
     */
    private int ext(String key) throws Exception {
        return call("GET", "companies/1?include=company_ext", null, null).getAsJsonObject("company_ext").get(key).getAsInt();
    }

    private void click(int id) {
        a.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void detailsShowAndCollectLikeShareRaiseServerCounts() throws Exception {
        String token = logIn("13800000001", "123456");
        // Deleting first makes the collect tap add a collection, whatever an earlier run left
        // behind.
        call("DELETE", "collections/1", null, token);
        open();
        assertEquals("公司简称：至达物流", text(R.id.Txt_companyname));
        // Once loaded, the screen shows one less than the server now reports, e.g. 7 on screen
        // when the server says 8.
        assertEquals(ext("view_times") - 1 + "", text(R.id.Txt_homewatching));
        int collects = ext("collection_times");
        int likes = ext("support_times");
        int shares = ext("share_times");
        assertEquals(collects + "", text(R.id.Txt_homecollect));
        assertEquals(likes + "", text(R.id.Txt_homethumbs));
        assertEquals(shares + "", text(R.id.Txt_homeshare));

        click(R.id.LL_homecollect);
        waitFor(() -> text(R.id.Txt_compile).equals("已收藏"));
        assertEquals(collects + 1, ext("collection_times"));

        click(R.id.Ll_homethumbs);
        // A like may toggle either way, so the test waits only for a change, then checks it moved
        // by exactly one and matches the server.
        waitFor(() -> !text(R.id.Txt_homethumbs).equals(likes + ""));
        int liked = Integer.parseInt(text(R.id.Txt_homethumbs));
        assertEquals(1, Math.abs(liked - likes));
        assertEquals(liked, ext("support_times"));

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.Ll_homeshare);
        waitFor(() -> shadowOf(app).getLatestPopupWindow() != null);
        // Confirming the popup should start a system chooser whose wrapped intent text begins with
        // the company name, route and first mobile number.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pw_ok).performClick();
        Intent sheet = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        assertTrue(((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("至达物流\n【杭州-成都 重庆】\n电话:13900000001"));
        // The share counter must rise by one on screen and on the server once the chooser has
        // started.
        waitFor(() -> text(R.id.Txt_homeshare).equals(shares + 1 + ""));
        assertEquals(shares + 1, ext("share_times"));
    }

    @Test
    public void rowsContactsMapJoinsYearsAndLabelColoursFollowTheRules() throws Exception {
        open();
        // With the data as served, the holiday line and Ll_custom are hidden and the discount line
        // shows.
        assertEquals(View.GONE, shown(R.id.Txt_Holidays));
        assertEquals(View.VISIBLE, shown(R.id.Txt_Todaypreferential));
        assertEquals(View.GONE, shown(R.id.Ll_custom));
        // Landlines are joined by line breaks; each mobile line is the number, two spaces and the
        // contact name.
        assertEquals("0571-88880001\n0571-88880002", text(R.id.Txt_telephone));
        assertEquals("13900000001  王经理\n13900000002  赵调度", text(R.id.Txt_phone_number));
        assertEquals("专线运营年限：5年", text(R.id.Txt_operations));
        // The camera target and the first marker must both sit on the company's coordinates.
        AMap map = ((TextureMapView) a.findViewById(R.id.map)).getMap();
        assertEquals(30.25, map.getCameraPosition().target.latitude, 0);
        assertEquals(120.1, map.getCameraPosition().target.longitude, 0);
        assertEquals(30.25, map.getMapScreenMarkers().get(0).getPosition().latitude, 0);
        assertEquals(120.1, map.getMapScreenMarkers().get(0).getPosition().longitude, 0);
        // Expected backgrounds for label positions 0 to 4; the fifth repeats the first.
        int[] bg = {R.drawable.bg_minebule, R.drawable.bg_minepale, R.drawable.bg_minereseda, R.drawable.bg_mineorange, R.drawable.bg_minebule};
        RecyclerView labels = a.findViewById(R.id.Rcv_recycwap4);
        for (int i = 0; i < bg.length; i++) {
            // findViewHolderForAdapterPosition returns null for rows not laid out, so all five
            // labels must be on screen.
            View label = labels.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_label);
            assertEquals(bg[i], shadowOf(label.getBackground()).getCreatedFromResId());
        }

        // Fetches the same company with every include so the JSON can be reshaped and handed
        // straight to success() without a screen request.
        JsonObject json = call("GET", "companies/1?include=company_ext,company_galleries,company_subs,exclusive,transfer_line", null, null);
        // An empty discount and an empty tel array, with auth_status 101 saved, should hide the
        // discount and landline views and show Ll_custom.
        json.addProperty("today_discounts", "");
        json.add("tel", new JsonArray());
        SharedUtil.saveInt("auth_status", 101);
        a.success(new Gson().fromJson(json, CompanyDetailsTwoBeanNew.class));
        assertEquals(View.GONE, shown(R.id.Txt_Todaypreferential));
        assertEquals(View.GONE, shown(R.id.Txt_telephone));
        assertEquals(View.GONE, shown(R.id.Txt_telephonehead));
        assertEquals(View.VISIBLE, shown(R.id.Ll_custom));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.Rcv_recycwap0)).getAdapter().getItemCount());

        // The discount line is forced visible first, so the final check proves that this discount
        // value hides it, not the earlier call.
        json.addProperty("today_discounts", "无");
        a.findViewById(R.id.Txt_Todaypreferential).setVisibility(View.VISIBLE);
        // Each pair is {saved auth_status, is_auth}; in all three of these combinations Ll_custom
        // must end up hidden.
        for (int[] auth : new int[][] {{101, 100}, {100, 101}, {100, 100}}) {
            SharedUtil.saveInt("auth_status", auth[0]);
            json.addProperty("is_auth", auth[1]);
            a.success(new Gson().fromJson(json, CompanyDetailsTwoBeanNew.class));
            assertEquals(View.GONE, shown(R.id.Ll_custom));
        }
        assertEquals(View.GONE, shown(R.id.Txt_Todaypreferential));
    }
}
