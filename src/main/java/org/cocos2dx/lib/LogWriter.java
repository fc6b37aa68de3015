/*
 * Adapts a Writer to the Android verbose log: characters collect in a buffer, and each newline,
 * flush or close emits the buffered text as one log line under a fixed tag.
 */
package org.cocos2dx.lib;

import android.util.Log;

import java.io.Writer;

class LogWriter extends Writer {
  private StringBuilder builder = new StringBuilder();

  @Override
  public void close() {
    this.flushBuilder();
  }

  @Override
  public void flush() {
    this.flushBuilder();
  }

  @Override
  public void write(char[] buf, int offset, int count) {
    for(int i = 0; i < count; ++i) {
      char c = buf[offset + i];
      if (c == '\n') {
        this.flushBuilder();
      } else {
        this.builder.append(c);
      }
    }
  }

  /**
   * An empty buffer logs nothing, so consecutive newlines produce no entries.
   */
  private void flushBuilder() {
    if (this.builder.length() > 0) {
      Log.v("GLSurfaceView", this.builder.toString());
      this.builder.delete(0, this.builder.length());
    }
  }
}
