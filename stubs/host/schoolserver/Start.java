/*
 * The start, in place of the app's host: opens one screen the way the device would, against the
 * school server stand-in, and prints what the screen shows. Robolectric stands in for the device.
 * The app's sign-in is not rebuilt, so the stand-in's student ids are stored as it would store them.
 * Run by stubs/start (bash stubs/start TimetableActivity); the test run does not pick this class.
 */
package schoolserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.sydabex.maitreeeducation.parentsapp.support.CommunicationManager;
import com.sydabex.maitreeeducation.parentsapp.support.SharedValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The file that VideoPlayActivity plays; the device's media framework stand-in knows it. */
    public static final String VIDEO = "https://archive.org/download/ksnn_compilation_master_the_internet/ksnn_compilation_master_the_internet_512kb.mp4";

    @Test
    public void open() throws Exception {
        SchoolServer server = new SchoolServer(URI.create(CommunicationManager.finalUrl).getPort());
        try {
            signIn(server);
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(VIDEO), new ShadowMediaPlayer.MediaInfo(60000, 0));
            Class<? extends Activity> screen = Class.forName("com.sydabex.maitreeeducation.parentsapp.view."
                    + System.getProperty("screen")).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen))
                    .setup().get();
            createSurfaces(activity.getWindow().getDecorView());
            await(() -> !server.requests.isEmpty() && !progressShowing() || activity.isFinishing());
            await(() -> false, 500);
            System.out.println("== " + screen.getSimpleName() + (activity.isFinishing() ? " (closed)" : ""));
            System.out.print(shown(activity.getWindow().getDecorView()));
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
            }
        } finally {
            server.stop();
        }
    }

    /** Stores the stand-in student's ids, as the app's sign-in would. */
    public static void signIn(SchoolServer server) {
        SharedValues sharedValues = SharedValues.getInstance(RuntimeEnvironment.getApplication());
        for (String key : new String[]{SharedValues.schoolId, SharedValues.branchId, SharedValues.yearId,
                SharedValues.studentId, SharedValues.classId, SharedValues.divisionId}) {
            sharedValues.saveData(key, server.student().get(key.toLowerCase()).getAsString());
        }
    }

    /** Runs the main looper, as the device would, until done holds or ten seconds pass. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        await(done, 10000);
    }

    private static void await(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.nanoTime() + millis * 1000000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    public static boolean progressShowing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** Tells each SurfaceView's callbacks that its surface exists, as the window would once shown. */
    public static void createSurfaces(View view) {
        if (view instanceof SurfaceView && !(view instanceof VideoView)) {
            SurfaceHolder holder = ((SurfaceView) view).getHolder();
            for (SurfaceHolder.Callback callback : shadowOf((SurfaceView) view).getFakeSurfaceHolder().getCallbacks()) {
                callback.surfaceCreated(holder);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            createSurfaces(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The shown views' texts and pictures, one line a view. */
    public static String shown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        Context context = view.getContext();
        String name = view.getClass().getSimpleName();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return name + ": " + ((TextView) view).getText() + "\n";
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            Drawable drawable = ((ImageView) view).getDrawable();
            int resId = shadowOf(drawable).getCreatedFromResId();
            return name + ": " + (resId > 0 ? context.getResources().getResourceEntryName(resId)
                    : "frame " + drawable.getIntrinsicWidth() + "x" + drawable.getIntrinsicHeight()) + "\n";
        }
        if (view instanceof VideoView) {
            return name + ": " + shadowOf((VideoView) view).getVideoURIString() + (((VideoView) view).isPlaying() ? " (playing)" : "") + "\n";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(shown(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
