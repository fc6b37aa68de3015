/*
 * Stand-in for China Mobile's game billing opening animation; the game only declares a field of it.
 */
package cn.emagsoftware.gamebilling.view;

public class OpeningAnimation {
}
