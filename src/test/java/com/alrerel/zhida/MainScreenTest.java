/*
 * Starts MainActivityNewNew, whose fl_main container must hold Mine_FragmentNew. It checks that
 * the mine page opens NewLogIn_ActivityNew when nobody has logged in. For a logged-in user it must
 * show the user's name and start no login screen.
 */
package com.alrerel.zhida;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.TextView;

import com.alrerel.zhida.activity.NewLogIn_ActivityNew;
import com.alrerel.zhida.fragment.Mine_FragmentNew;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The main screen: the mine page, and the login screen it opens on a 401. */
public class MainScreenTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivityNewNew> main;

    private MainActivityNewNew open() {
        main = Robolectric.buildActivity(MainActivityNewNew.class).setup();
        MainActivityNewNew a = main.get();
        assertTrue(a.getFragmentManager().findFragmentById(R.id.fl_main) instanceof Mine_FragmentNew);
        // Finding Rcv_recycwap shows the mine page's view has been built.
        assertNotNull(a.findViewById(R.id.Rcv_recycwap));
        return a;
    }

    @After
    public void close() {
        // Steps the activity down through pause and stop before destroy, so it has ended before
        // the next test builds another.
        main.pause().stop().destroy();
    }

    @Test
    public void minePageWithoutLoginOpensLoginScreen() {
        open();
        // The login screen is started later rather than during setup, so the test waits until one
        // is queued.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(NewLogIn_ActivityNew.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void minePageShowsLoggedInUserWithoutLoginScreen() throws Exception {
        // The expected name is read from the server with the token logIn saved, before the screen
        // is opened.
        String name = call("GET", "user", null, logIn("13800000001", "123456")).get("name").getAsString();
        TextView shown = open().findViewById(R.id.Txt_companyname);
        waitFor(() -> name.equals(shown.getText().toString()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
