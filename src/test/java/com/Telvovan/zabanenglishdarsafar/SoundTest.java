/*
 * Checks the download-then-play path of the speaker buttons against a local HTTP server bound to
 * the host and port named by url_sound. Before each test, ShadowMediaPlayer gets a provider that
 * records each data source it is asked about into played. The server counts requests and serves
 * files from stubs/sounds by request path, and cuts the body in half when truncate is set. Tests
 * tap a row, then check the speaker and progress views, the request count, the files folder and
 * played. Stopping the server after each test frees the port for the next one.
 */
package com.Telvovan.zabanenglishdarsafar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Telvovan.zabanenglishdarsafar.view.activity.PhraseActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * A speaker tap downloads the row's sound from the sound server (served here from stubs/sounds on
 * the address url_sound names) into the files folder and plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundTest {
    private HttpServer server;
    /**
     * JUnit makes a fresh instance per test, so this starts at zero in each one.
     */
    private int requests;
    /**
     * When true, the response header announces the full length but only half the bytes are
     * written, so the client gets a short body.
     */
    private boolean truncate;
    private final List<DataSource> played = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            // A 500 ms duration and no preparation delay, so a player is ready as soon as it is
            // prepared.
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        Uri url = Uri.parse(context.getString(R.string.url_sound));
        // Binding to url_sound's own host and port lets the app's URL reach this server unchanged;
        // if the port is taken, create throws and the test fails during setup.
        server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext("/", exchange -> {
            requests++;
            // The request path is appended to stubs/sounds, so /english/phrase_1.wav reads
            // stubs/sounds/english/phrase_1.wav; a missing file throws before any header is sent.
            byte[] body = Files.readAllBytes(new File("stubs/sounds" + exchange.getRequestURI().getPath()).toPath());
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                // With truncate, a 1000-byte file sends only 500 bytes after announcing 1000.
                out.write(body, 0, truncate ? body.length / 2 : body.length);
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Delay 0 stops the server at once, so the next test can bind the same port.
        server.stop(0);
    }

    private static View row(PhraseActivity activity, int position) {
        return ((RecyclerView) activity.findViewById(R.id.mRecycler_phrases)).getChildAt(position);
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 s), running queued main-looper tasks each time
     * so that work posted back after the download can run.
     */
    private static void waitUntilShown(View view) throws InterruptedException {
        for (int i = 0; i < 500 && view.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, view.getVisibility());
    }

    /**
     * Depth-first search for a TextView with exactly this text; a match counts only if isShown is
     * true, meaning the view and all its ancestors are visible and attached.
     */
    static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void speakerTapDownloadsThenPlaysFromTheFilesFolder() throws Exception {
        PhraseActivity activity = PhraseScreenTest.openPhraseCategory(0);
        View speaker = row(activity, 0).findViewById(R.id.mSpeaker_destination);
        // The file name joins the language, "phrase_" and the phrase number; row 0 of the airport
        // category is phrase 1.
        File file = new File(activity.getFilesDir(), "englishphrase_1.wav");

        row(activity, 0).findViewById(R.id.mLayout_destination_sound).performClick();
        // The tap hides the speaker and shows the progress bar synchronously, before any download
        // has finished.
        assertEquals(View.GONE, speaker.getVisibility());
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.mProgress_dest).getVisibility());
        waitUntilShown(speaker);
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.mProgress_dest).getVisibility());
        // An equal length shows the whole file was saved; there is one request, one playback from
        // the local path and one speaker animation.
        assertEquals(new File("stubs/sounds/english/phrase_1.wav").length(), file.length());
        assertEquals(1, requests);
        assertEquals(List.of(DataSource.toDataSource(file.getPath())), played);
        assertEquals(1, shadowOf(speaker).getAnimations().size());

        // The second tap finds the file already there: no new request, no hidden phase for the
        // speaker, a second playback and a second animation.
        row(activity, 0).findViewById(R.id.mLayout_destination_sound).performClick();
        assertEquals(View.VISIBLE, speaker.getVisibility());
        assertEquals(1, requests);
        assertEquals(2, played.size());
        assertEquals(2, shadowOf(speaker).getAnimations().size());
    }

    @Test
    public void offlineShowsTheSnackbarAndDownloadsNothing() {
        PhraseActivity activity = PhraseScreenTest.openPhraseCategory(0);
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the tap must not reach the server.
        shadowOf(manager).setActiveNetworkInfo(null);

        row(activity, 1).findViewById(R.id.mLayout_origin_sound).performClick();
        // Idling lets the snackbar get shown before the view tree is searched for its text.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsText(activity.getWindow().getDecorView(), activity.getString(R.string.error_connection)));
        assertEquals(0, requests);
        // Origin language persian and row 1 (phrase 2) give the name this file would have had if
        // it had been saved.
        assertFalse(new File(activity.getFilesDir(), "persianphrase_2.wav").exists());
        assertTrue(played.isEmpty());
    }

    @Test
    public void failedDownloadLeavesNoFile() throws Exception {
        // Set before the tap so that the first request gets a short body.
        truncate = true;
        PhraseActivity activity = PhraseScreenTest.openPhraseCategory(0);
        View speaker = row(activity, 1).findViewById(R.id.mSpeaker_origin);

        row(activity, 1).findViewById(R.id.mLayout_origin_sound).performClick();
        // The speaker returns even after a failed download, and the empty files folder shows that
        // no partial file was kept.
        waitUntilShown(speaker);
        assertEquals(1, requests);
        assertEquals(0, activity.getFilesDir().list().length);
    }
}
