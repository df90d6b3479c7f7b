package com.alrerel.zhida.base;

import android.app.Activity;
import android.content.Intent;

/**
 * Plain activity base; Jumstart opens another screen.
 */
public class BaseActivity extends Activity {

    public void Jumstart(Class<?> cls) {
        // Starts cls with no extras; use the Intent overload to pass any.
        startActivity(new Intent(this, cls));
    }

    public void Jumstart(Intent intent) {
        startActivity(intent);
    }
}
