/*
 * Checks that ImageLoaderJava shows a file image in an ImageView. When given a second view, it
 * shows that view on failure and hides it on success. Glide loads off the main thread, so each
 * check polls with waitFor, and Glide is torn down after each test so its shared instance starts
 * fresh.
 */
package com.fenvozo.ibo32pro.utils;

import static com.fenvozo.ibo32pro.TestSupport.waitFor;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void posterFromFileShowsInImageView() throws Exception {
        ImageView poster = view();
        ImageLoaderJava.loadImage(context, png(), poster);
        waitFor(() -> poster.getDrawable() != null);
    }

    @Test
    public void fallbackLogoShowsOnFailureAndHidesOnSuccess() throws Exception {
        ImageView poster = view(), logo = view();
        poster.setVisibility(View.GONE);
        logo.setVisibility(View.GONE);
        // The file is never created, so the load fails. The poster is still expected to turn
        // visible along with the logo.
        ImageLoaderJava.loadImage(context, new File(folder.getRoot(), "missing.png").getPath(), poster, logo);
        waitFor(() -> logo.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, poster.getVisibility());

        ImageLoaderJava.loadImage(context, png(), poster, logo);
        waitFor(() -> logo.getVisibility() == View.GONE);
        assertNotNull(poster.getDrawable());
    }

    ImageView view() {
        ImageView view = new ImageView(context);
        // A fixed 32 by 32 size gives Glide a target size without a layout pass.
        view.setLayoutParams(new ViewGroup.LayoutParams(32, 32));
        return view;
    }

    String png() throws Exception {
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An 8 by 8 bitmap is enough for a real PNG that decodes; PNG ignores the quality
            // value of 100.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
