/*
 * Runs the login screen. It fills the phone and password fields from saved values and asks the
 * server for platform info. When login is tapped, it checks the input and posts the credentials.
 * The inherited fields Url, diffType and hashMap decide which request presenter.request() sends,
 * reType picks the HTTP verb from diffType, and success reads the same diffType to know which
 * reply it is handling. A successful login (0) saves the token and chains into the user request
 * (1), whose reply saves profile flags, sets push tags and posts events before closing the screen;
 * request 2 only fills in the service phone line.
 */
package com.alrerel.zhida.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.alrerel.network.SharedUtil;
import com.alrerel.network.util.ActivityManager;
import com.alrerel.zhida.R;
import com.alrerel.zhida.activity.web.NewWebActivity;
import com.alrerel.zhida.base.NewAppActivity;
import com.alrerel.zhida.eventmodel.BaseEventBenNew;
import com.alrerel.zhida.eventmodel.IsLoginNew;
import com.alrerel.zhida.model.LoginBeanNew;

import org.greenrobot.eventbus.EventBus;

public class NewLogIn_ActivityNew extends NewAppActivity<LoginBeanNew,Nullable> {

    private static final String TAG = "NewLogIn_ActivityNew";

    @BindView(R.id.Edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.Edt_password)
    EditText mEdtPassword;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.btn_checkbox)
    CheckBox btn_checkbox;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {

        ActivityManager.getInstance().addActivity(this);
        // Saved values are read with "" as the default, so on a first launch both fields start
        // empty.
        mEdtPhone.setText(SharedUtil.getString("phone", ""));
        mEdtPassword.setText(SharedUtil.getString("password", ""));

        // diffType 2: load platform info (service phone)
        Url = "platform";
        diffType = 2;
        presenter.request();
    }

    @OnClick({R.id.Txt_retrieve_password, R.id.Txt_login, R.id.Txt_register, R.id.Txt_Home, R.id.ly_login_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Txt_retrieve_password:
                Jumstart(RetrievePassword_ActivityNew.class);
                break;
            case R.id.Txt_login:
                // The checks run in order and only the first failing one shows a toast; nothing is
                // sent until all three pass. Only the trimmed length is tested here, so
                // "1380013800" (10 characters) fails but any 11 characters pass.
                if (mEdtPhone.getText().toString().trim().length() != 11) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                } else if (StringUtils.isSpace(mEdtPassword.getText().toString().trim())
                        || mEdtPassword.getText().toString().trim().length() < 6) {
                    // Reached when the trimmed password is blank or shorter than six characters,
                    // e.g. "abc12".
                    Toast.makeText(this, "请输入6位或6位以上的正确密码", Toast.LENGTH_SHORT).show();
                } else if(!btn_checkbox.isChecked()){
                    // The privacy checkbox is checked last, so a valid phone and password still
                    // need it ticked.
                    Toast.makeText(this, "请同意隐私条约", Toast.LENGTH_SHORT).show();
                }else {
                    // diffType 0: log in
                    Url = "authorizations";
                    diffType = 0;
                    // The trimmed text is put into the inherited hashMap, replacing any values
                    // from an earlier tap; nothing here removes these keys afterwards.
                    hashMap.put("username", mEdtPhone.getText().toString().trim());
                    hashMap.put("password", mEdtPassword.getText().toString().trim());
                    presenter.request();
                }
                break;
            case R.id.Txt_register:
                Jumstart(Register_ActivityNew.class);
                break;
            case R.id.Txt_Home:
                // Leaving without logging in posts an IsLoginNew event carrying false before the
                // screen closes.
                EventBus.getDefault().post(new IsLoginNew(false));
                finish();
                break;
            case R.id.ly_login_privacy:
                Intent web = new Intent(this, NewWebActivity.class);
                // The privacy text is a page bundled in the app's assets, opened in NewWebActivity
                // through the "url" extra.
                web.putExtra("url","file:///android_asset/user.html");
                startActivity(web);
                break;
            default:
                break;
        }
    }

    @Override
    public String reType() {
        // Requests 1 and 2 are GETs; any other diffType, including login's 0, is sent as POST.
        if (diffType == 1) {
            return "get";
        } else if (diffType == 2) {
            return "get";
        } else {
            return "post";
        }
    }


    @Override
    public Class classType() {
        // All three requests share this one model class for their replies, so each branch of
        // success reads different getters of LoginBeanNew.
        return LoginBeanNew.class;
    }

    @Override
    public void success(LoginBeanNew lbn) {
        super.success(lbn);
        // The branch is chosen by diffType as it stands when the reply arrives, not by anything in
        // the reply.
        if (diffType == 0) {
            SharedUtil.user(this);
            // The login flag, access token and token type are saved before get_user() starts the
            // next request.
            SharedUtil.saveInt("Is_Login", 1);
            SharedUtil.saveString("access_token", lbn.getAccess_token());
            SharedUtil.saveString("bearer", lbn.getToken_type());
            get_user();
        } else if (diffType == 1) {
            setTag(lbn.getJpush_alias(), true);
            SharedUtil.saveInt("Jpush_num", lbn.getNotification_count());
            SharedUtil.saveString("phone", mEdtPhone.getText().toString().trim());
            // Only the token is kept: the password is never stored, and one stored before is cleared.
            SharedUtil.saveString("password", "");
            EventBus.getDefault().post(new BaseEventBenNew("Jpush", "增加"));
            // type is read through toString and parsed as a double before truncating, so a value
            // printed as "2.0" is saved as 2.
            SharedUtil.saveInt("type", (int) Double.parseDouble(lbn.getType().toString()));
            // An empty auth_type or auth_status is saved as 100 in place of a server value.
            if (!ObjectUtils.isEmpty(lbn.getAuth_type())) {
                SharedUtil.saveInt("auth_type", (int) Double.parseDouble(lbn.getAuth_type().toString()));
            } else {
                SharedUtil.saveInt("auth_type", 100);
            }
            if (!ObjectUtils.isEmpty(lbn.getAuth_status())) {
                SharedUtil.saveInt("auth_status", (int) Double.parseDouble(lbn.getAuth_status().toString()));
            } else {
                SharedUtil.saveInt("auth_status", 100);
            }
            // type was saved just above, so the 101 default is not used here; a stored 100 selects
            // the "exclusive" tag and any other value selects "common".
            if (SharedUtil.getInt("type", 101) == 100) {
                setTag("exclusive", false);
            } else {
                setTag("common", false);
            }
            SharedUtil.saveBoolean("IsReuo", true);
            EventBus.getDefault().post(new BaseEventBenNew("MainActivityNewNew"));

            EventBus.getDefault().post(new BaseEventBenNew("NewCompanyDetailsTwo_ActivityNew"));
            finish();
        } else if (diffType == 2) {
            // The service number is saved and shown with a Chinese "customer service phone" label
            // in front.
            SharedUtil.saveString("ServicePhone",lbn.getService_tel());
            mTvPhone.setText("客服电话："+lbn.getService_tel());
        }

    }

    // diffType 1: fetch the logged-in user's profile
    private void get_user() {
        Url = "user";
        // Setting diffType to 1 makes reType send a GET and routes the reply to the profile branch
        // of success.
        diffType = 1;
        presenter.request();
    }

    @Override
    public String getHint() {
        // Only the login request gets a waiting message; the user and platform requests pass an
        // empty hint.
        if (diffType == 0) {
            return "登录中,请稍后";
        } else {
            return "";
        }
    }

    @Override
    public void fail(LoginBeanNew lbn) {
        super.fail(lbn);
        // On failure the message from the reply is shown as a toast after the base class handles
        // it.
        Toast.makeText(this, lbn.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
