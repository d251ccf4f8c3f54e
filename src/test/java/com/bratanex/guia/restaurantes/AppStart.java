package com.bratanex.guia.restaurantes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratanex.guia.restaurantes.activity.gr17home.views.GR17HomeActivity;
import com.bratanex.guia.restaurantes.activity.splash.views.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import replacement.backend.Backend;

/**
 * The program's start under its host (Robolectric): the replacement backend, then the launcher
 * activity with the real GRApplication, run to the Discover tab. Prints the visible texts of each
 * screen and saves a picture of it under target/start/. Not a test: README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws IOException {
        Backend backend = AppRunner.startBackend();
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AppRunner.runUntil(() -> splash.getFragmentManager().findFragmentByTag(SplashActivity.class.getName()) != null, 10000);
            show("1-splash", splash.getWindow().getDecorView());
            DialogFragment onBoarding = (DialogFragment) splash.getFragmentManager().findFragmentByTag(SplashActivity.class.getName());
            if (onBoarding != null) {
                show("2-onboarding", onBoarding.getDialog().getWindow().getDecorView());
                onBoarding.getView().findViewById(R.id.saltar).performClick();
            }
            GR17HomeActivity home = AppRunner.runUntilStarted(GR17HomeActivity.class, 20000);
            if (home == null) {
                System.out.println("The home screen did not open.");
                return;
            }
            AppRunner.runUntil(() -> discoverRows(home) > 0, 15000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            show("3-home-discover", home.getWindow().getDecorView());
        } finally {
            backend.stop();
            AppRunner.resetProcessState();
        }
    }

    static int discoverRows(Activity home) {
        ViewGroup rows = home.findViewById(R.id.rows_container);
        return rows == null ? 0 : rows.getChildCount();
    }

    private static void show(String name, View root) throws IOException {
        System.out.println("== " + name);
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) System.out.println("   " + text);
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   picture: " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }
}
