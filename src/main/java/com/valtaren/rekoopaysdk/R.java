package com.valtaren.rekoopaysdk;

public final class R {
}
