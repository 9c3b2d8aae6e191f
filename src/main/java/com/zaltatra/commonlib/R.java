package com.zaltatra.commonlib;

public final class R {
}
