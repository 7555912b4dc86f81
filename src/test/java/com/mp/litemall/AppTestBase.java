/*
 * Base for app tests that run real screens under Robolectric against a local shop server. Each
 * test gets a new server, system properties that point the app's HTTP and OSS settings at that
 * server, and a list of started activity controllers that are torn down before the server stops.
 * Helpers log in by writing the preferences the app reads, start and follow screens by Intent, and
 * read toasts, dialogs and text after running the main looper.
 */
package com.mp.litemall;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.guotiny.library.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh shop server stand-in on 127.0.0.1, which the app reaches through
 * the shop.host and shop.oss settings. Network replies arrive on Rx/OSS threads and are delivered
 * through the paused main looper, so tests wait with waitFor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public abstract class AppTestBase {

    protected ShopServer server;
    protected Application app;
    /** The screens a test started, destroyed after it so that none stays subscribed to EventBus. */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // The server's address and port are read back rather than fixed, so shop.host and shop.oss
        // both point at this instance and OssUrlUtil builds image URLs on it too.
        server = ShopServer.start(0);
        System.setProperty("shop.host", server.baseUrl());
        System.setProperty("shop.oss", "http://127.0.0.1:" + server.port());
        System.setProperty("shop.oss.key", "test-key");
        System.setProperty("shop.oss.secret", "test-secret");
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        // Screens are destroyed before the server stops, so their onDestroy runs
        // (GoodsPublishActivity unregisters from EventBus there) and no later test delivers events
        // to a dead screen.
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void waitFor(BooleanSupplier condition) {
        // 200 rounds of 50 ms give the 10 s limit. The looper is idled before each check so
        // callbacks posted from Rx or OSS threads run first.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Stores the user as LoginActivity does after a successful login. */
    protected void loginAs(int userId) {
        // Finds the user by id. The store id is the last store whose userId matches, or "" if the
        // user owns none; an unknown id fails the test.
        for (JsonObject u : server.users()) {
            if (u.get("id").getAsInt() == userId) {
                String storeId = "";
                for (JsonObject s : server.stores()) {
                    if (s.get("userId").getAsInt() == userId) {
                        storeId = s.get("id").getAsString();
                    }
                }
                // These keys are the ones the app reads; for example, publishing sends "storeid"
                // and "userid" from the user file.
                SPUtils.saveString(app, "user", "userid", userId + "");
                SPUtils.saveString(app, "user", "storeid", storeId);
                SPUtils.saveString(app, "user", "username", u.get("nickName").getAsString());
                SPUtils.saveString(app, "user", "phone", u.get("phone").getAsString());
                SPUtils.saveString(app, "user", "image", u.get("avatar").getAsString());
                SPUtils.saveString(app, "user", "passwd", u.get("password").getAsString());
                SPUtils.saveBoolean(app, "user", "islogin", true);
                return;
            }
        }
        fail("no user " + userId);
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent());
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // The passed Intent is retargeted to type in place. The controller is recorded before
        // setup so stopServer destroys it.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.setClass(app, type));
        controllers.add(controller);
        return controller.setup().get();
    }

    /** Waits for the activity to start another screen and returns that Intent. */
    protected static Intent nextStarted(Activity activity) {
        // peek leaves the Intent queued while waiting, and getNext then takes it, so each call
        // returns the next screen started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the screen the Intent names, as the system would. */
    protected <T extends Activity> T follow(Intent intent, Class<T> type) {
        // Fails if the Intent names another screen; otherwise the same Intent, extras included,
        // starts the screen.
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + type.getName() + " but was " + intent.getComponent().getClassName());
        }
        return start(type, intent);
    }

    protected static String toast() {
        // Idling first lets pending toasts appear before the latest one is read.
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static void click(View view) {
        // Idle after the click so any work it posts to the main thread has run before the test
        // continues.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
