package com.fenvozo.ibo32pro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the screen tests share: a data folder that the stub server answers from, waiting, and reading rows and dialogs. */
public class TestSupport extends TemporaryFolder {
    public StubServer stub;

    /** Port 0 takes a free port; the stub stops after the test. */
    public StubServer start(int port) throws IOException {
        return stub = new StubServer(port, getRoot());
    }

    public void write(String name, String text) throws IOException {
        Files.writeString(new File(getRoot(), name).toPath(), text);
    }

    @Override
    protected void after() {
        if (stub != null) {
            stub.stop();
        }
        super.after();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static View row(RecyclerView recycler, int position) {
        recycler.scrollToPosition(position);
        idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(RecyclerView recycler, int position) {
        return ((TextView) row(recycler, position).findViewById(R.id.txt_name)).getText().toString();
    }

    public static View dialogView(AppCompatActivity activity, String tag) {
        idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).requireView();
    }

    public static void pin(AppCompatActivity activity, String pin) {
        View dlg = dialogView(activity, "lock");
        ((TextView) dlg.findViewById(R.id.et_pin)).setText(pin);
        dlg.findViewById(R.id.btn_ok).performClick();
        idle();
    }
}
