/*
 * Callable for Task.callInBackground whose mode chooses between saving an HTTP resource to a file
 * and returning the path, or a synchronous Lottie parse.
 */
package app.api;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import io.norsafen.exception.KnownRuntimeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

public final class DownloadTask implements Callable {

  public final int mode;
  public final String source;
  public final String target;

  public DownloadTask(String source, String target, int mode) {
    this.mode = mode;
    this.source = source;
    this.target = target;
  }

  @Override
  public final Object call() throws KnownRuntimeException, IOException, IllegalAccessException {
    // mode 0 downloads the url into the file path, any other mode parses Lottie JSON
    switch (mode) {
      case 0:
        if (source == null
            || target == null) {
          throw new KnownRuntimeException("url or filePath is null");
        }

        URL url;
        HttpURLConnection connection;
        url = new URL(source);
        // FirebasePerfUrlConnection.instrument records the request in Firebase Performance
        // Monitoring; getResponseCode then performs the request.
        connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

        int code = connection.getResponseCode();
        // Any status other than 200, including other 2xx codes such as 204, fails the task with
        // the code and message.
        if (code != HttpURLConnection.HTTP_OK) {
          throw new IllegalAccessException(
              "File access error code=" + code + " message=" + connection.getResponseMessage());
        } else {
          File targetFile = new File(target);
          if (targetFile.exists()) {
            // Deleting first removes a stale file before the new bytes are written.
            targetFile.delete();
          }

          OutputStream output = new FileOutputStream(targetFile);

          InputStream input = connection.getInputStream();
          byte[] bytes = new byte[4096];
          int length;

          // read returns -1 at the end of the stream, which ends the loop; each chunk is at most
          // 4096 bytes.
          while ((length = input.read(bytes)) > 0) {
            output.write(bytes, 0, length);
          }

          output.close();
          input.close();
          connection.disconnect();

          return target;
        }
      default:
        // Lottie's fromJsonStringSync takes the JSON text and a cache key, so here source holds
        // the JSON and target the key; the LottieResult is returned as is.
        return LottieCompositionFactory.fromJsonStringSync(source, target);
    }
  }
}
