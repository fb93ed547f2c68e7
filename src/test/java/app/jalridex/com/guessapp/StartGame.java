/*
 * Opens the main screen once under Robolectric's native graphics and saves a drawing of it as a
 * PNG. The beep is registered first for the same reason as in MainActivityTest.
 */
package app.jalridex.com.guessapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the game with Robolectric as the host: mvn -B test -Dtest=StartGame.
 * Writes a picture of the main screen to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGame {

    @Test
    public void start() throws Exception {
        MainActivityTest.registerBeep();
        View window = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        // The decor view has been measured during setup, so its size gives the bitmap's size.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (OutputStream out = new FileOutputStream("target/main-screen.png")) {
            // PNG is lossless, so the quality value has no effect; the stream closes even if
            // compress throws.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
