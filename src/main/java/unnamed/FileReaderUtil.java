/*
 * Reads a UTF-8 text file found under a root directory into one String.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public final class FileReaderUtil {

  public static String readFile(String rootPath, String path) {
    StringBuilder builder = new StringBuilder();
    BufferedReader reader = null;
    try {
      File file = new File(rootPath, path);
      // A missing file yields null, unlike a file that fails while being read.
      if (!file.exists()) {
        return null;
      }
      String line;
      reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
      while ((line = reader.readLine()) != null) {
        // readLine drops line terminators, so the lines are joined with no separator.
        builder.append(line);
      }
    } catch (IOException e) {
      //Iegnroed
    } finally {
      if (reader != null) {
        try {
          reader.close();
        } catch (Throwable ignored) {
        }
      }
    }
    // After an IOException, the text read up to that point is returned, possibly empty.
    return builder.toString();
  }
}
