/*
 * Plain mutable holder for a start and end position and one key character.
 */
package com.nd.commplatform.ui;

final class InputCursorState {
    public int start;
    public int end;
    public char key;
}
