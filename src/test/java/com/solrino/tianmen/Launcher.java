/*
 * Starts the backend server, finds the activity that answers a launcher intent for this
 * application's package, and builds it through create, start and resume under Robolectric. It then
 * waits about two seconds in short steps, running the main looper after each, so replies from
 * background work reach the screen. Finally it prints the name of the activity and its view tree.
 * The tree is printed depth first with two more spaces per level, and each line gives a visible
 * view's class, resource id name and text.
 */
package com.solrino.tianmen;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/**
 * The host's part of the start: starts the backend stand-in, launches the manifest's launcher
 * activity under Robolectric and prints the screen it reaches. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        BackendServer.start();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first matching activity; if the manifest declares none, the list is
        // empty and this throws IndexOutOfBoundsException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        // Twenty rounds of sleeping 100 ms and then idling the main looper: the sleep gives other
        // threads real time to answer, and each idle runs whatever they posted to the main thread.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so children of a
        // gone container are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // NO_ID is -1, so views without an id print no "#" part; the resources check keeps idName
        // from being called on a view that has no resources.
        String id = view.getId() > 0 && view.getResources() != null ? " #" + idName(view) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String idName(View view) {
        try {
            // An id with no entry name, such as one made at runtime, makes getResourceEntryName
            // throw, and the number itself is printed instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return String.valueOf(view.getId());
        }
    }
}
