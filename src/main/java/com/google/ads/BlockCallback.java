/*
 * Implementations receive both byte arrays and return nothing.
 */
package com.google.ads;

/** One mixing step over a shared CipherState. */
interface BlockCallback {
  void apply(byte[] iv, byte[] message);
}
