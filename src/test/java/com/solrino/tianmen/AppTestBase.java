/*
 * Gives every job test the same start. Before each test the in-JVM backend is started and reset,
 * RxJava io work is redirected to the calling thread, and the Hawk flags is_first and
 * is_accept_loc are preset; afterwards the RxJava hooks are cleared. Tests drive the UI through
 * click, tap and next, which run the main looper on return so replies posted to it have landed
 * before any assertion. They reach the backend directly through service and login.
 */
package com.solrino.tianmen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.orhanobut.hawk.Hawk;
import com.solrino.tianmen.net.SuperParser;
import com.solrino.tianmen.net.netservice.LoginService;
import com.solrino.tianmen.ui.activity.MainActivity;
import com.solrino.tianmen.ui.activity.login.bean.LoginBean;
import com.solrino.tianmen.utils.UserInfoUtils;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import server.BackendServer;

/**
 * Shared set-up of the job tests: the backend stand-in in this JVM, requests run on the calling
 * thread, and helpers to start the app, move the clock and follow started screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** The seed user of stubs/server/seed.json. */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "abc123";

    @Before
    public void startBackend() {
        BackendServer.start();
        // The reset runs before every test, so data one test changes does not reach the next.
        BackendServer.reset();
        // Trampoline runs io-scheduled work at once on the subscribing thread. A request therefore
        // completes inside the call that makes it, and only what it posts to the main thread waits
        // for idle().
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        Hawk.put("is_first", false);
        Hawk.put("is_accept_loc", true);
    }

    @After
    public void resetRx() {
        // Drops the io scheduler handler so it cannot carry over into whatever runs next.
        RxJavaPlugins.reset();
    }

    /** Runs what is queued on the main looper, letting posted replies and delayed work arrive. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the clock on (past the double-click guard, timers, countdowns) and runs what falls due. */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the launcher screen as the program's start does. */
    protected static ActivityController<MainActivity> startApp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** Taps a view, first moving the clock past the double-click guard. */
    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void click(View view) {
        // The clock moves 600 ms before every click, so back-to-back clicks are always at least
        // 600 ms apart. The idle afterwards ensures the click's follow-up work has already run
        // when this returns.
        later(600);
        view.performClick();
        idle();
    }

    /** The screen the given activity started last, created and shown (null when none was started). */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent it returns. Each started screen can therefore
        // be taken only once, and a second call yields the next one or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        // Comparing class names makes a wrong screen fail here with both names in the message,
        // rather than later with a cast error.
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        // The activity is built from the started intent itself so its extras reach it. setup()
        // takes it through create, start and resume before the looper is idled.
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    /** The first TextView under root showing exactly this text, or null. */
    protected static TextView find(View root, String text) {
        // The search is depth-first over children in index order and needs an exact full-text
        // match. text must be non-null, since equals is called on it.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row or tile holding this view (its nearest ancestor that listens for clicks). */
    protected static void tap(View view) {
        // The view needs a clickable ancestor; otherwise the walk reaches a parent that is not a
        // View and the cast fails.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs the seed user in through the backend, stored as the app's login stores it. */
    protected static LoginBean login() {
        LoginService service = service(LoginService.class);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("user", PHONE);
        params.put("pass", PASSWORD);
        // blockingFirst waits for the reply on this thread, so a failed call throws here before
        // anything is saved.
        SuperParser<LoginBean> reply = service.login(params).blockingFirst();
        UserInfoUtils.saveUserInfo(reply.getData());
        return reply.getData();
    }

    /** One of the app's Retrofit services, called straight against the backend stand-in. */
    protected static <T> T service(Class<T> type) {
        // A fresh Retrofit is built on each call. The Gson converter maps JSON onto the service's
        // beans, and the RxJava2 adapter lets methods return Observables that blockingFirst can
        // wait on.
        return new Retrofit.Builder().baseUrl(BackendServer.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(type);
    }
}
