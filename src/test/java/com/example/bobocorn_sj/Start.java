/*
 * Starts the activity that the manifest marks as launcher, after AppTest has pointed the app's
 * server settings at the test API server. It then prints the server URL, the activity class, and
 * the id, text and hint of each visible text view. It asserts nothing; the output shows what the
 * first screen displays.
 */
package com.example.bobocorn_sj;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The program's start (README): the API stand-in up, the app's server settings pointed at it,
 * the manifest's launcher activity started, and what the first screen shows printed.
 */
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(cls, launch).setup().get();
        System.out.println("API stand-in: " + api.url());
        System.out.println("First screen: " + cls.getName());
        print(first.getWindow().getDecorView(), "  ");
    }

    private static void print(View v, String indent) {
        // A hidden view is skipped together with all of its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Views without an id print an empty name, because NO_ID has no resource entry name.
            String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
            System.out.println(indent + v.getClass().getSimpleName() + " " + id + ": \"" + t.getText()
                    + "\"" + (t.getHint() == null ? "" : " hint \"" + t.getHint() + "\""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Children keep the parent's indent, so the output is a flat list in layout order.
                print(((ViewGroup) v).getChildAt(i), indent);
            }
        }
    }
}
