/*
 * Plain holder of three ints, reachable both as public fields and through getters and setters;
 * each is 0 until set.
 */
package com.valtaren.bean;

/**
 * The player's save data that the QQ sync sends and receives: experience, level and coins.
 */
public class UserInfo {
    public int exp;
    public int level;
    public int gold;

    public int getExp() {
        return exp;
    }

    public void setExp(int exp) {
        this.exp = exp;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }
}
