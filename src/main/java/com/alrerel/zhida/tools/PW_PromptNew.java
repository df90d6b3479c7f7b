package com.alrerel.zhida.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrerel.network.util.EventSharBen;
import com.alrerel.zhida.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The shared popups: calling, closing the account and sharing. All use pw_prompt: a title, a body
 * of rows, 取消 and an optional action button that runs its action and closes the popup.
 */
public class PW_PromptNew {
    private static final PW_PromptNew sPrompt = new PW_PromptNew();
    /**
     * The class is a singleton, so this is shared by all callers; the last setCancel wins.
     */
    private cancel mCancel;

    public interface cancel {
        void cancel();
    }

    public static PW_PromptNew getPW_prompt() {
        return sPrompt;
    }

    /**
     * Run when the account-close prompt is confirmed.
     */
    public void setCancel(cancel cancel) {
        mCancel = cancel;
    }

    /**
     * Shows title and phone with a 呼叫 button that dials it; type is unused (every caller passes 1).
     */
    public void PwPhoneCall(View anchor, String title, String phone, int type) {
        // Only the one number is shown, and 呼叫 dials it.
        PopupWindow pw = prompt(anchor.getContext(), title, "呼叫", () -> call(anchor.getContext(), phone));
        addRow(pw, phone);
        pw.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Lists the phones; a tap dials that one.
     */
    public void PwItemCall(View anchor, List<String> phones) {
        PopupWindow pw = prompt(anchor.getContext(), "拨打电话", null, null);
        // An empty list shows only the title and 取消; each row dials and then closes the popup.
        for (String phone : phones) {
            addRow(pw, phone).setOnClickListener(v -> {
                call(v.getContext(), phone);
                pw.dismiss();
            });
        }
        pw.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks to confirm closing the account; 确定 runs the cancel callback.
     */
    public void Pwcancel(View anchor) {
        // setCancel must come first; mCancel is read when 确定 is tapped, not when the popup opens.
        PopupWindow pw = prompt(anchor.getContext(), "注销账号", "确定", () -> mCancel.cancel());
        addRow(pw, "确定申请注销账号吗？提交后平台会与您联系。");
        pw.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Share popup with a drawable icon; the caller shows it.
     */
    public PopupWindow PwShare(Activity activity, String url, String title, String text, int iconRes) {
        ImageView icon = new ImageView(activity);
        icon.setImageResource(iconRes);
        return share(activity, url, title, text, icon);
    }

    /**
     * Share popup with an image from imageUrl; the caller shows it.
     */
    public PopupWindow PwShare1(Activity activity, String url, String title, String text, String imageUrl) {
        ImageView icon = new ImageView(activity);
        Imag_PromptNew.getImagPrompt().glideIv(activity, imageUrl, icon);
        return share(activity, url, title, text, icon);
    }

    /**
     * 分享 sends title, text and url through the system share sheet and posts EventSharBen("share").
     */
    private PopupWindow share(Activity activity, String url, String title, String text, ImageView icon) {
        PopupWindow pw = prompt(activity, title, "分享", () -> {
            // The body puts title, text and url on separate lines: title "A", text "B", url "u"
            // give "A\nB\nu".
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, title)
                    .putExtra(Intent.EXTRA_TEXT, title + "\n" + text + "\n" + url);
            activity.startActivity(Intent.createChooser(send, "分享到"));
            // Posted once the share sheet opens, not when sharing completes.
            EventBus.getDefault().post(new EventSharBen("share"));
        });
        ((LinearLayout) pw.getContentView().findViewById(R.id.ll_pw_body)).addView(icon, new LinearLayout.LayoutParams(120, 120));
        // Added after the icon, so the text sits below it; the icon's 120 by 120 is in pixels, not
        // dp.
        addRow(pw, text);
        return pw;
    }

    /**
     * action null hides the action button.
     */
    private PopupWindow prompt(Context context, String title, String action, Runnable onAction) {
        View view = LayoutInflater.from(context).inflate(R.layout.pw_prompt, null);
        // Focusable, so the back key closes the popup.
        PopupWindow pw = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background lets a touch outside close the popup.
        pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) view.findViewById(R.id.tv_pw_title)).setText(title);
        TextView ok = view.findViewById(R.id.tv_pw_ok);
        if (action == null) {
            ok.setVisibility(View.GONE);
        } else {
            ok.setText(action);
            ok.setOnClickListener(v -> {
                // The action runs before dismiss, so an action that throws leaves the popup open.
                onAction.run();
                pw.dismiss();
            });
        }
        view.findViewById(R.id.tv_pw_cancel).setOnClickListener(v -> pw.dismiss());
        return pw;
    }

    private TextView addRow(PopupWindow pw, String text) {
        LinearLayout body = pw.getContentView().findViewById(R.id.ll_pw_body);
        TextView row = new TextView(body.getContext());
        row.setText(text);
        // The size 16 is in sp, while the padding of 24 is in pixels.
        row.setTextSize(16);
        row.setTextColor(Color.DKGRAY);
        row.setPadding(0, 24, 0, 24);
        body.addView(row);
        return row;
    }

    private static void call(Context context, String phone) {
        // ACTION_CALL dials at once and needs the CALL_PHONE permission; without it startActivity
        // throws SecurityException.
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }
}
