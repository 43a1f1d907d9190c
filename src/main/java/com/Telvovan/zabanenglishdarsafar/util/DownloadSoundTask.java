package com.Telvovan.zabanenglishdarsafar.util;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Downloads one sound into getFilesDir(). The argument list holds the full URL first and the local
 * file name second. The bytes go to a ".part" file that is renamed only once the whole body has
 * arrived, so a failed or cancelled download leaves no file under the sound's name.
 */
public class DownloadSoundTask extends AsyncTask<List<String>, Void, Boolean> {
    private static final String TAG = DownloadSoundTask.class.getSimpleName();
    private AsyncDLResponse delegate;
    private Context context;

    public interface AsyncDLResponse {
        void processFinish();

        void processStart();
    }

    public DownloadSoundTask(AsyncDLResponse delegate, Context context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        delegate.processStart();
    }

    @Override
    protected Boolean doInBackground(List<String>... lists) {
        List<String> data = lists[0];
        File part = new File(context.getFilesDir(), data.get(1) + ".part");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(data.get(0)).openConnection();
            try {
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    return false;
                }
                InputStream input = connection.getInputStream();
                OutputStream output = new FileOutputStream(part);
                long received = 0;
                try {
                    byte[] buffer = new byte[4096];
                    int length;
                    while ((length = input.read(buffer)) != -1) {
                        if (isCancelled()) {
                            return false;
                        }
                        output.write(buffer, 0, length);
                        received += length;
                    }
                } finally {
                    output.close();
                    input.close();
                }
                // A body cut short of its Content-Length is a failed download.
                if (connection.getContentLength() != -1 && received != connection.getContentLength()) {
                    return false;
                }
                return part.renameTo(new File(context.getFilesDir(), data.get(1)));
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            Log.e(TAG, "" + e.getMessage());
            return false;
        } finally {
            part.delete();
        }
    }

    /**
     * Called on success and failure alike, so the caller always ends its download UI.
     */
    @Override
    protected void onPostExecute(Boolean downloaded) {
        delegate.processFinish();
    }
}
