/*
 * Runs a dedicated render thread that owns an EGL context and surface through an EglHelper and
 * drives a GLSurfaceView.Renderer. Every flag is read and written under the monitor of the shared
 * SPGLSurfaceView.sGLThreadManager. Caller-side methods set a flag, call notifyAll, and often wait
 * until guardedRun reflects the change, while guardedRun waits on the same monitor until an event
 * is queued or it can draw. Work that touches GL (running events, creating the surface, renderer
 * callbacks, swapping) happens after the lock is released. run wraps guardedRun and always reports
 * threadExiting to the manager, which sets exited and wakes every waiter.
 */
package org.cocos2dx.lib;

import android.opengl.GLSurfaceView;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

class GLThread extends Thread {
  final SPGLSurfaceView owner;
  /**
   * Set by the manager in threadExiting; every waiting caller loop checks it, so callers stop
   * blocking once the thread has gone.
   */
  boolean exited;
  /**
   * pauseRequested is what callers ask for and paused is what the loop has adopted, so
   * requestPause and requestResume can wait until the two agree.
   */
  private boolean pauseRequested;
  private boolean paused;
  /**
   * hasSurface is set by onPause and onResume; waitingForSurface is the loop's acknowledgement,
   * flipped and notified once the loop has seen hasSurface change.
   */
  private boolean hasSurface;
  private boolean waitingForSurface;
  private boolean hasEglContext;
  private boolean hasEglSurface;
  private boolean releaseEglRequested;
  /**
   * Set only one pass after a frame drawn following a resize; onWindowResize and requestResume
   * clear it and then wait for it.
   */
  private boolean renderComplete;
  private GLSurfaceView.Renderer renderer;
  /**
   * FIFO queue of Runnables: queueEvent appends, and the loop removes index 0 and runs it outside
   * the lock.
   */
  private ArrayList eventQueue = new ArrayList();
  private SPGLSurfaceView.EglHelper eglHelper;
  private int width = 0;
  private int height = 0;
  private boolean renderRequested = true;
  /**
   * setRenderMode accepts only 0 and 1. With 1, readyToDraw holds without a pending request, so
   * the loop draws on every pass; with 0, it draws only after requestRender, a resize or
   * requestResume sets renderRequested.
   */
  private int renderMode = 1;
  private boolean exitRequested;

  GLThread(SPGLSurfaceView view, GLSurfaceView.Renderer renderer) {
    super();
    this.owner = view;
    this.renderer = renderer;
  }

  /**
   * Clears the flag before destroying and does nothing when there is no surface, so the several
   * teardown paths in guardedRun can call it repeatedly.
   */
  private void stopEglSurface() {
    if (this.hasEglSurface) {
      this.hasEglSurface = false;
      this.eglHelper.destroySurface();
    }

  }

  /**
   * Finishes the context and returns ownership to the manager, which clears eglOwner if this
   * thread held it and wakes any waiters.
   */
  private void stopEglContext() {
    if (this.hasEglContext) {
      this.eglHelper.finish();
      this.hasEglContext = false;
      SPGLSurfaceView.sGLThreadManager.releaseEglContext(this);
    }

  }

  // Waits under the manager lock for work, then runs events or draws outside of it.
  private void guardedRun() throws InterruptedException {
    this.eglHelper = new SPGLSurfaceView.EglHelper(this.owner);
    this.hasEglContext = false;
    this.hasEglSurface = false;
    GL10 gl = null;
    // These flags are decided inside the lock and consumed after it, so the GL work at the bottom
    // of each pass runs without holding the manager monitor.
    boolean createEglContext = false;
    boolean createEglSurface = false;
    boolean lostEglContext = false;
    boolean sizeChanged = false;
    boolean wantRenderNotification = false;
    boolean doRenderNotification = false;
    int w = 0;
    int h = 0;
    Runnable event = null;
    // Set after a release request, it makes the next ready pass skip acquiring the context once.
    boolean needStart = false;

    try {
      while(true) {
        synchronized(SPGLSurfaceView.sGLThreadManager) {
          while(true) {
            // Exit is checked first; the finally block then tears down the surface and context
            // under the lock.
            if (this.exitRequested) {
              return;
            }

            // Queued events take priority over drawing: one event is taken per pass and run after
            // the lock is released.
            if (!this.eventQueue.isEmpty()) {
              event = (Runnable)this.eventQueue.remove(0);
              break;
            }

            // Adopting pauseRequested and notifying here is what lets requestPause and
            // requestResume stop waiting.
            if (this.paused != this.pauseRequested) {
              this.paused = this.pauseRequested;
              SPGLSurfaceView.sGLThreadManager.notifyAll();
            }

            // Raised by the manager's tryAcquireEglContext when another thread is refused the
            // context; both the surface and the context are dropped.
            if (this.releaseEglRequested) {
              this.stopEglSurface();
              this.stopEglContext();
              this.releaseEglRequested = false;
              needStart = true;
            }

            // Set by a failed swap in the previous pass, so the context is rebuilt from scratch on
            // the next ready pass.
            if (lostEglContext) {
              this.stopEglSurface();
              this.stopEglContext();
              lostEglContext = false;
            }

            // On pause the surface is always destroyed. The context is kept only when the owner
            // asks to preserve it and the manager reports isAdrenoOrUnlimited as false.
            if (this.hasEglSurface && this.paused) {
              this.stopEglSurface();
              if (!this.owner.mPreserveEGLContextOnPause || SPGLSurfaceView.sGLThreadManager.isAdrenoOrUnlimited()) {
                this.stopEglContext();
              }

              if (SPGLSurfaceView.sGLThreadManager.isMultiContextSupported()) {
                this.eglHelper.finish();
              }
            }

            // When hasSurface drops, any EGL surface is destroyed and waitingForSurface is raised;
            // onResume waits for this.
            if (!this.hasSurface && !this.waitingForSurface) {
              if (this.hasEglSurface) {
                this.stopEglSurface();
              }

              this.waitingForSurface = true;
              SPGLSurfaceView.sGLThreadManager.notifyAll();
            }

            // The reverse acknowledgement, which onPause waits for.
            if (this.hasSurface && this.waitingForSurface) {
              this.waitingForSurface = false;
              SPGLSurfaceView.sGLThreadManager.notifyAll();
            }

            // A frame drawn after a resize in the previous pass has now finished, so setting
            // renderComplete releases onWindowResize.
            if (doRenderNotification) {
              wantRenderNotification = false;
              doRenderNotification = false;
              this.renderComplete = true;
              SPGLSurfaceView.sGLThreadManager.notifyAll();
            }

            // After a release, needStart makes this pass skip acquiring the context once.
            // Otherwise the manager must grant ownership; if start throws, ownership is handed
            // back before rethrowing, so eglOwner does not point at a thread without a context.
            if (this.readyToDraw()) {
              if (!this.hasEglContext) {
                if (needStart) {
                  needStart = false;
                } else if (SPGLSurfaceView.sGLThreadManager.tryAcquireEglContext(this)) {
                  try {
                    this.eglHelper.start();
                  } catch (RuntimeException e) {
                    SPGLSurfaceView.sGLThreadManager.releaseEglContext(this);
                    throw e;
                  }

                  this.hasEglContext = true;
                  createEglContext = true;
                  SPGLSurfaceView.sGLThreadManager.notifyAll();
                }
              }

              // A new surface always forces a size change, so onSurfaceChanged runs before the
              // first frame on it.
              if (this.hasEglContext && !this.hasEglSurface) {
                this.hasEglSurface = true;
                createEglSurface = true;
                sizeChanged = true;
              }

              // A pending resize copies width and height into w and h under the lock; otherwise
              // the render request is consumed. Either way the loop leaves the lock to draw.
              if (this.hasEglSurface) {
                if (this.owner.mSizeChanged) {
                  sizeChanged = true;
                  w = this.width;
                  h = this.height;
                  wantRenderNotification = true;
                  this.owner.mSizeChanged = false;
                } else {
                  this.renderRequested = false;
                }

                SPGLSurfaceView.sGLThreadManager.notifyAll();
                break;
              }
            }

            // Nothing to do: sleep until a caller or the manager calls notifyAll.
            SPGLSurfaceView.sGLThreadManager.wait();
          }
        }

        // An event pass runs only the event and skips drawing; the next pass re-enters the lock.
        if (event != null) {
          event.run();
          event = null;
          continue;
        }

        // The surface is created first so the renderer callbacks get the GL object. A null result
        // breaks out of the loop, and the finally block tears everything down.
        if (createEglSurface) {
          gl = (GL10)this.eglHelper.createSurface(this.owner.getHolder());
          if (gl == null) {
            break;
          }

          // The manager inspects the renderer string once; that decides its later limited and
          // isAdrenoOrUnlimited answers.
          SPGLSurfaceView.sGLThreadManager.checkRenderer(gl);
          createEglSurface = false;
        }

        if (createEglContext) {
          this.renderer.onSurfaceCreated(gl, this.eglHelper.eglConfig);
          createEglContext = false;
        }

        // Uses the w and h captured under the lock, so a concurrent onWindowResize cannot change
        // them during the callback.
        if (sizeChanged) {
          this.eglHelper.prepareSurfaceChange();
          this.renderer.onSurfaceChanged(gl, w, h);
          sizeChanged = false;
        }

        this.renderer.onDrawFrame(gl);
        // A failed swap marks the context lost, and the next pass tears down both the surface and
        // the context.
        if (!this.eglHelper.swap()) {
          lostEglContext = true;
        }

        // The notification is deferred by one pass: the locked section of the next pass sets
        // renderComplete.
        if (wantRenderNotification) {
          doRenderNotification = true;
        }
      }
    } finally {
      // Runs under the manager lock because stopEglContext changes the manager's ownership state.
      synchronized(SPGLSurfaceView.sGLThreadManager) {
        this.stopEglSurface();
        this.stopEglContext();
      }
    }

  }

  /**
   * For example, the loop keeps waiting while width is 0 after creation, until onWindowResize
   * supplies a positive size.
   */
  private boolean readyToDraw() {
    return !this.paused && this.hasSurface && this.width > 0 && this.height > 0 && (this.renderRequested || this.renderMode == 1);
  }

  public void setRenderMode(int renderMode) {
    if (0 <= renderMode && renderMode <= 1) {
      synchronized(SPGLSurfaceView.sGLThreadManager) {
        this.renderMode = renderMode;
        SPGLSurfaceView.sGLThreadManager.notifyAll();
      }
    } else {
      throw new IllegalArgumentException("renderMode");
    }
  }

  /**
   * Blocks the caller until the loop has drawn a frame at the new size, or until the thread exits,
   * pauses, or owner.mGLThread can no longer draw. An interrupt re-sets the interrupt flag and the
   * wait continues.
   */
  public void onWindowResize(int w, int h) {
    synchronized(SPGLSurfaceView.sGLThreadManager) {
      this.width = w;
      this.height = h;
      this.owner.mSizeChanged = true;
      this.renderRequested = true;
      this.renderComplete = false;
      SPGLSurfaceView.sGLThreadManager.notifyAll();

      while(!this.exited && !this.paused && !this.renderComplete && this.owner.mGLThread != null && this.owner.mGLThread.ableToDraw()) {
        try {
          SPGLSurfaceView.sGLThreadManager.wait();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
    }

  }

  /**
   * Runnables run on this thread in FIFO order, ahead of any drawing.
   */
  public void queueEvent(Runnable r) {
    if (r == null) {
      throw new IllegalArgumentException("r must not be null");
    } else {
      synchronized(SPGLSurfaceView.sGLThreadManager) {
        this.eventQueue.add(r);
        SPGLSurfaceView.sGLThreadManager.notifyAll();
      }
    }
  }

  /**
   * Read by onWindowResize while it holds the manager lock.
   */
  public boolean ableToDraw() {
    return this.hasEglContext && this.hasEglSurface && this.readyToDraw();
  }

  public int getRenderMode() {
    synchronized(SPGLSurfaceView.sGLThreadManager) {
      return this.renderMode;
    }
  }

  public void requestRender() {
    synchronized(SPGLSurfaceView.sGLThreadManager) {
      this.renderRequested = true;
      SPGLSurfaceView.sGLThreadManager.notifyAll();
    }
  }

  /**
   * Sets hasSurface to true and blocks until the loop clears waitingForSurface, or until the
   * thread exits.
   */
  public void onPause() {
    synchronized(SPGLSurfaceView.sGLThreadManager) {
      this.hasSurface = true;
      SPGLSurfaceView.sGLThreadManager.notifyAll();

      while(this.waitingForSurface && !this.exited) {
        try {
          SPGLSurfaceView.sGLThreadManager.wait();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }

    }
  }

  /**
   * Sets hasSurface to false and blocks until the loop raises waitingForSurface, after it has
   * destroyed any EGL surface.
   */
  public void onResume() {
    synchronized(SPGLSurfaceView.sGLThreadManager) {
      this.hasSurface = false;
      SPGLSurfaceView.sGLThreadManager.notifyAll();

      while(!this.waitingForSurface && !this.exited) {
        try {
          SPGLSurfaceView.sGLThreadManager.wait();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }

    }
  }

  /**
   * Blocks until the loop has adopted the pause, or until the thread exits.
   */
  public void requestPause() {
    synchronized(SPGLSurfaceView.sGLThreadManager) {
      this.pauseRequested = true;
      SPGLSurfaceView.sGLThreadManager.notifyAll();

      while(!this.exited && !this.paused) {
        try {
          SPGLSurfaceView.sGLThreadManager.wait();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }

    }
  }

  /**
   * Also requests a frame. The wait ends as soon as the loop leaves the paused state or sets
   * renderComplete, or the thread exits.
   */
  public void requestResume() {
    synchronized(SPGLSurfaceView.sGLThreadManager) {
      this.pauseRequested = false;
      this.renderRequested = true;
      this.renderComplete = false;
      SPGLSurfaceView.sGLThreadManager.notifyAll();

      while(!this.exited && this.paused && !this.renderComplete) {
        try {
          SPGLSurfaceView.sGLThreadManager.wait();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }

    }
  }

  /**
   * Blocks until threadExiting has marked the thread exited.
   */
  public void requestExitAndWait() {
    synchronized(SPGLSurfaceView.sGLThreadManager) {
      this.exitRequested = true;
      SPGLSurfaceView.sGLThreadManager.notifyAll();

      while(!this.exited) {
        try {
          SPGLSurfaceView.sGLThreadManager.wait();
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }

    }
  }

  // Called with the manager lock already held.
  public void requestReleaseEglSurface() {
    this.releaseEglRequested = true;
    SPGLSurfaceView.sGLThreadManager.notifyAll();
  }

  @Override
  public void run() {
    this.setName("GLThread " + this.getId());

    try {
      this.guardedRun();
    } catch (InterruptedException e) {
      // An interrupt ends the thread quietly; the finally block still notifies the manager.
      return;
    } finally {
      SPGLSurfaceView.sGLThreadManager.threadExiting(this);
    }

  }
}
