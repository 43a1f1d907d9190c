package com.Telvovan.zabanenglishdarsafar.util;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One MediaPlayer for the whole app: a new sound stops the one before it.
 */
public class SoundManager {
    private static MediaPlayer mediaPlayer;

    public static void playSound(String path) throws IOException {
        killMediaPlayer();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setDataSource(path);
        mediaPlayer.prepare();
        mediaPlayer.start();
    }

    public static void killMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
