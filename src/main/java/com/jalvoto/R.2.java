package com.jalvoto;

public final class R {
}
