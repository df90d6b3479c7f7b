package com.alrerel.zhida.dlg;

import android.app.Dialog;
import android.content.Context;

import com.alrerel.network.SharedUtil;
import com.alrerel.zhida.R;
import com.alrerel.zhida.tools.WindosNew;

/**
 * The privacy prompt of the first start: agree saves "agree" = 1, closes and calls ok; refuse
 * calls no and leaves the dialog open.
 */
public class NewPrivacyDlg extends Dialog {

    public NewPrivacyDlg(Context context, WindosNew windos) {
        super(context);
        setContentView(R.layout.dlg_privacy);
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // Saved first, so agree is stored before ok runs and stays stored whatever ok does
            // next.
            SharedUtil.saveInt("agree", 1);
            dismiss();
            windos.ok();
        });
        findViewById(R.id.tv_refuse).setOnClickListener(v -> windos.no());
    }
}
