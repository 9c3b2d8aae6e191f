package com.zenrotia.user;

public final class R {
}
