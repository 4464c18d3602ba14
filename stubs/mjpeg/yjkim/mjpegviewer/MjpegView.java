/*
 * Stand-in for the MJPEG viewer library, which no registry serves: a small working replacement
 * with only the members that the app calls. Start(url) reads a multipart JPEG stream over HTTP on
 * a background thread, decodes each frame with BitmapFactory and shows the newest one.
 */
package yjkim.mjpegviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MjpegView extends ImageView {

    public MjpegView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void Start(final String url) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = new BufferedInputStream(connection.getInputStream())) {
                    byte[] jpeg;
                    while ((jpeg = nextJpeg(in)) != null) {
                        final Bitmap frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                        if (frame != null) {
                            post(() -> setImageBitmap(frame));
                        }
                    }
                }
            } catch (IOException e) {
                Log.e("MjpegView", "stream ended: " + e.getMessage());
            }
        }, "MjpegView").start();
    }

    /** Reads from the JPEG start marker FFD8 to the end marker FFD9; null at the end of the stream. */
    private static byte[] nextJpeg(InputStream in) throws IOException {
        int previous = -1;
        int current;
        while ((current = in.read()) != -1 && !(previous == 0xFF && current == 0xD8)) {
            previous = current;
        }
        if (current == -1) {
            return null;
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        jpeg.write(0xFF);
        jpeg.write(0xD8);
        previous = current;
        while ((current = in.read()) != -1) {
            jpeg.write(current);
            if (previous == 0xFF && current == 0xD9) {
                return jpeg.toByteArray();
            }
            previous = current;
        }
        return null;
    }
}
