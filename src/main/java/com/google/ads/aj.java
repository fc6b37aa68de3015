/*
 * Implementations take two byte arrays and return nothing, so any result leaves only through side
 * effects.
 */
package com.google.ads;

/** One mixing step over a shared ag state. */
interface aj {
  void a(byte[] first, byte[] second);
}
