/*
 * Arbitrates a single EGL context owner among GLThreads and caches what the GL renderer allows.
 * Its own monitor is the lock that every GLThread waits on. tryAcquireEglContext and
 * releaseEglContext are not synchronized themselves; GLThread calls them while already holding
 * that monitor. checkRenderer does its work once, on the first created surface, and sets the
 * limited and adrenoOrUnlimited flags that later pause and acquire decisions read.
 */
package org.cocos2dx.lib;

import javax.microedition.khronos.opengles.GL10;

class GLThreadManager {
  private static String TAG = "GLThreadManager";
  private GLThread eglOwner;
  private boolean limited;
  private boolean rendererChecked;
  private boolean glChecked;
  private int glVersionLimit;
  private boolean adrenoOrUnlimited;

  /**
   * Sets limited once when glVersionLimit is at least 131072; glChecked turns later calls into
   * no-ops.
   */
  private void determineMemory() {
    if (!this.glChecked) {
      if (this.glVersionLimit >= 131072) {
        this.limited = true;
      }

      this.glChecked = true;
    }

  }

  public synchronized void checkRenderer(GL10 gl) {
    if (!this.rendererChecked) {
      this.determineMemory();
      String renderer = gl.glGetString(GL10.GL_RENDERER);
      // Below that value, limited depends on whether the renderer string starts with a fixed
      // prefix.
      if (this.glVersionLimit < 131072) {
        this.limited = !renderer.startsWith("Q3Dimension MSM7500 ");
        this.notifyAll();
      }

      // True when not limited or when the renderer string starts with a given prefix; GLThread
      // then drops its context on pause.
      this.adrenoOrUnlimited = !this.limited || renderer.startsWith("Adreno");
      this.rendererChecked = true;
    }

  }

  public synchronized void threadExiting(GLThread thread) {
    thread.exited = true;
    if (this.eglOwner == thread) {
      this.eglOwner = null;
    }

    this.notifyAll();
  }

  public synchronized boolean isAdrenoOrUnlimited() {
    return this.adrenoOrUnlimited;
  }

  public synchronized boolean isMultiContextSupported() {
    this.determineMemory();
    return !this.limited;
  }

  /**
   * Grants ownership when the context is free or already held by this thread. Otherwise, when
   * limited, it returns true without changing the owner. When not limited, it asks the current
   * owner to release (that thread sees releaseEglRequested) and returns false, so the caller keeps
   * waiting.
   */
  public boolean tryAcquireEglContext(GLThread thread) {
    if (this.eglOwner == thread || this.eglOwner == null) {
      this.eglOwner = thread;
      this.notifyAll();
      return true;
    } else {
      this.determineMemory();
      if (this.limited) {
        return true;
      } else {
        if (this.eglOwner != null) {
          this.eglOwner.requestReleaseEglSurface();
        }

        return false;
      }
    }
  }

  public void releaseEglContext(GLThread thread) {
    if (this.eglOwner == thread) {
      this.eglOwner = null;
    }

    this.notifyAll();
  }
}
