/*
 * Opens SpecialDetails_Actiivty with a line built from JSON. It checks how the screen lays out the
 * origin, the destinations and the transfer sections. It also checks that the edit button starts
 * NewLineInformation_ActivityNew with the line, and that only a LineInformation event finishes the
 * screen.
 */
package com.alrerel.zhida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrerel.zhida.activity.NewLineInformation_ActivityNew;
import com.alrerel.zhida.activity.SpecialDetails_Actiivty;
import com.alrerel.zhida.eventmodel.BaseEventBenNew;
import com.alrerel.zhida.model.MyLineBeanNew;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The line details screen, its edit link and the event that closes it. */
public class LineDetailsTest extends AppTest {

    /**
     * Reads a TextView from a laid-out row; getChildAt counts only attached children, so the row
     * must be on screen.
     */
    private static String text(SpecialDetails_Actiivty a, int list, int row, int id) {
        RecyclerView rv = a.findViewById(list);
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void lineAndTransfersShowEditOpensFormAndLineEventCloses() {
        // Gson parses this leniently, accepting the unquoted keys and single quotes; the
        // destinations come in two groups, one of which holds an empty string.
        MyLineBeanNew.DataBeanX line = new Gson().fromJson("{id:7,from:'杭州',to:[{to:['成都','','重庆']},{to:['贵阳']}],"
                + "description:['整车'],aging:['48小时'],transfer_line:{data:[{name:'成都中转',area:'绵阳',transfer_aging:'24小时'},"
                + "{name:'重庆中转',area:'万州',transfer_aging:'36小时'}]}}", MyLineBeanNew.DataBeanX.class);
        SpecialDetails_Actiivty a = Robolectric.buildActivity(SpecialDetails_Actiivty.class,
                new Intent().putExtra("Data", line)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("杭州", text(a, R.id.Rv_nonstop, 0, R.id.Txt_content));
        // Each non-empty destination across both groups is followed by two spaces, and the empty
        // one is skipped.
        assertEquals("成都  重庆  贵阳  ", text(a, R.id.Rv_nonstop, 0, R.id.Txt_contentto));
        // Two transfer headers with one item each make four rows: header, item, header, item.
        assertEquals(4, ((RecyclerView) a.findViewById(R.id.Rcv_recycwap)).getAdapter().getItemCount());
        assertEquals("成都中转", text(a, R.id.Rcv_recycwap, 0, R.id.tv_transfer_name));
        assertEquals("绵阳", text(a, R.id.Rcv_recycwap, 1, R.id.tv_transfer_area));
        assertEquals("36小时", text(a, R.id.Rcv_recycwap, 3, R.id.tv_transfer_ageing));

        a.findViewById(R.id.Rl_compile).performClick();
        Intent edit = shadowOf(a).getNextStartedActivity();
        assertEquals(NewLineInformation_ActivityNew.class.getName(), edit.getComponent().getClassName());
        // The edit intent carries type 1, the line's id and the line itself.
        assertEquals(1, edit.getIntExtra("type", 0));
        assertEquals(7, edit.getIntExtra("id", 0));
        assertEquals("杭州", ((MyLineBeanNew.DataBeanX) edit.getSerializableExtra("Data")).getFrom());

        // An event with any other name must leave the screen open.
        EventBus.getDefault().post(new BaseEventBenNew("NewCompanyDetailsTwo_ActivityNew"));
        assertFalse(a.isFinishing());
        EventBus.getDefault().post(new BaseEventBenNew("LineInformation"));
        assertTrue(a.isFinishing());
    }
}
