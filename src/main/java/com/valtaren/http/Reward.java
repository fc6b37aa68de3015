/*
 * An immutable pair of ints set once in the constructor, which takes num before type.
 */
package com.valtaren.http;

/**
 * A reward the reward server grants: its kind and amount.
 */
public class Reward {
    private final int num;
    private final int type;

    public Reward(int num, int type) {
        this.num = num;
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public int getType() {
        return type;
    }
}
